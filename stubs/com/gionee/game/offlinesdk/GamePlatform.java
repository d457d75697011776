// Stand-in for Gionee's offline game SDK: bills the order through the channel-pay stand-in.
package com.gionee.game.offlinesdk;

import android.app.Activity;
import android.app.Application;

import pay.ChannelPay;

public class GamePlatform {
	private static GamePlatform instance;

	public static void init(Application application, AppInfo info) {
		instance = new GamePlatform();
	}

	public static GamePlatform getInstance() {
		return instance;
	}

	public void pay(Activity activity, OrderInfo order, final PayCallback callback) {
		ChannelPay.pay("gionee", new ChannelPay.Listener() {
			public void onResult(int result) {
				if (result == 1) {
					callback.onSuccess();
				} else {
					callback.onFail("" + result, "result " + result);
				}
			}
		}, order.cpOrderNum, order.productName, order.totalFee);
	}
}
