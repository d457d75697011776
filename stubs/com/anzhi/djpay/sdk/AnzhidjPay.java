// Stand-in for Anzhi's pay SDK: bills through the channel-pay stand-in and answers {"code":result}.
package com.anzhi.djpay.sdk;

import android.app.Activity;

import com.anzhi.djpay.sdk.inter.AnzhiDjCallback;
import com.anzhi.djpay.sdk.item.CPDJInfo;

import pay.ChannelPay;

public class AnzhidjPay {
	private static AnzhidjPay instance = new AnzhidjPay();
	private AnzhiDjCallback callback;

	public static AnzhidjPay getInstance() {
		return instance;
	}

	public void azinitSDK(Activity activity, CPDJInfo info, AnzhiDjCallback callback) {
		this.callback = callback;
	}

	public void pay(Activity activity, String name, float price, String desc, String code) {
		ChannelPay.pay("anzhi", new ChannelPay.Listener() {
			public void onResult(int result) {
				callback.onCallback(0, "{\"code\":" + result + "}");
			}
		}, name, "" + price, desc, code);
	}
}
