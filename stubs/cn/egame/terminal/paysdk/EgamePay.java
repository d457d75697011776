// Stand-in for China Telecom's Egame pay SDK: bills through the channel-pay stand-in.
package cn.egame.terminal.paysdk;

import android.app.Activity;

import java.util.Map;

import pay.ChannelPay;

public class EgamePay {
	public static void pay(Activity activity, final Map<String, String> params, final EgamePayListener listener) {
		ChannelPay.pay("ct", new ChannelPay.Listener() {
			public void onResult(int result) {
				if (result == 1) {
					listener.paySuccess(params);
				} else if (result == 3) {
					listener.payCancel(params);
				} else {
					listener.payFailed(params, result);
				}
			}
		}, params.get("toolsAlias"));
	}
}
