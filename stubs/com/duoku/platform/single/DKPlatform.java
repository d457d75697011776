// Stand-in for Baidu's game SDK: init answers function code 5001, the game's init, pause and exit answer at once; keeps its last call.
package com.duoku.platform.single;

import android.app.Activity;

import com.duoku.platform.single.callback.IDKSDKCallBack;

public class DKPlatform {
	private static DKPlatform instance = new DKPlatform();
	public String last;

	public static DKPlatform getInstance() {
		return instance;
	}

	public void init(Activity activity, boolean landscape, DKPlatformSettings.SdkMode mode, Object arg3, Object arg4, IDKSDKCallBack callback) {
		last = "init";
		callback.onResponse("{\"function_code\":5001}");
	}

	public void invokeBDInit(Activity activity, IDKSDKCallBack callback) {
		last = "invokeBDInit";
	}

	public void bdgameInit(Activity activity, IDKSDKCallBack callback) {
		last = "bdgameInit";
		callback.onResponse(last);
	}

	public void bdgamePause(Activity activity, IDKSDKCallBack callback) {
		last = "bdgamePause";
		callback.onResponse(last);
	}

	public void bdgameExit(Activity activity, IDKSDKCallBack callback) {
		last = "bdgameExit";
		callback.onResponse(last);
	}

	public void resumeBaiduMobileStatistic(Activity activity) {
		last = "resumeBaiduMobileStatistic";
	}

	public void pauseBaiduMobileStatistic(Activity activity) {
		last = "pauseBaiduMobileStatistic";
	}
}
