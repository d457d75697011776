// Stand-in for China Mobile's game billing SDK: bills through the channel-pay stand-in.
package cn.cmgame.billing.api;

import android.content.Context;

import pay.ChannelPay;

public class GameInterface {
	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object arg2);
	}

	public static void doBilling(Context context, boolean useSms, boolean isRepeated, final String billingIndex, String cpparam, final IPayCallback callback) {
		ChannelPay.pay("cm", new ChannelPay.Listener() {
			public void onResult(int result) {
				callback.onResult(result, billingIndex, "result " + result);
			}
		}, billingIndex, "" + isRepeated);
	}
}
