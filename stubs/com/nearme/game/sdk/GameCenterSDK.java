// Stand-in for OPPO's game SDK: bills through the channel-pay stand-in (cancelled is 1004), exit answers at once; keeps its last call.
package com.nearme.game.sdk;

import android.app.Activity;

import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.callback.SinglePayCallback;
import com.nearme.game.sdk.common.model.biz.PayInfo;

import pay.ChannelPay;

public class GameCenterSDK {
	private static GameCenterSDK instance = new GameCenterSDK();
	public String last;

	public static void init(String appSecret, Activity activity) {
		instance.last = "init";
	}

	public static GameCenterSDK getInstance() {
		return instance;
	}

	public void doSinglePay(Activity activity, PayInfo info, final SinglePayCallback callback) {
		last = "doSinglePay";
		ChannelPay.pay("oppo", new ChannelPay.Listener() {
			public void onResult(int result) {
				if (result == 1) {
					callback.onSuccess("result 1");
				} else {
					callback.onFailure("result " + result, result == 3 ? 1004 : result);
				}
			}
		}, info.orderId, info.appName, "" + info.price, info.productName, info.productDesc);
	}

	public void onPause() {
		last = "onPause";
	}

	public void onResume(Activity activity) {
		last = "onResume";
	}

	public void onExit(Activity activity, GameExitCallback callback) {
		last = "onExit";
		callback.exitGame();
	}
}
