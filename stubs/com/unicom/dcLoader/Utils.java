// Stand-in for China Unicom's pay SDK: bills through the channel-pay stand-in; flag 1 paid, 2 failed, 3 cancelled.
package com.unicom.dcLoader;

import android.content.Context;

import pay.ChannelPay;

public class Utils {
	public interface UnipayPayResultListener {
		void PayResult(String paycode, int flag, int amount, String desc);
	}

	private static Utils instance = new Utils();

	public static Utils getInstances() {
		return instance;
	}

	public boolean isInit() {
		return true;
	}

	public void pay(Context context, final String paycode, final UnipayPayResultListener listener) {
		ChannelPay.pay("cu", new ChannelPay.Listener() {
			public void onResult(int result) {
				listener.PayResult(paycode, result, 0, "result " + result);
			}
		}, paycode);
	}
}
