// Stand-in for Anzhi's user centre: init answers at once, exit answers the exit callback; keeps the login callback and the role info.
package com.anzhi.usercenter.sdk;

import android.app.Activity;

import com.anzhi.usercenter.sdk.inter.AnzhiCallback;
import com.anzhi.usercenter.sdk.inter.AzOutGameInter;
import com.anzhi.usercenter.sdk.inter.InitSDKCallback;
import com.anzhi.usercenter.sdk.inter.KeybackCall;
import com.anzhi.usercenter.sdk.inter.UploadScoreCallback;
import com.anzhi.usercenter.sdk.item.CPInfo;
import com.anzhi.usercenter.sdk.item.UserGameInfo;

public class AnzhiUserCenter {
	private static AnzhiUserCenter instance = new AnzhiUserCenter();
	public AnzhiCallback callback;
	public UserGameInfo gameInfo;
	private AzOutGameInter outGame;

	public static AnzhiUserCenter getInstance() {
		return instance;
	}

	public void azinitSDK(Activity activity, CPInfo info, InitSDKCallback init, AzOutGameInter outGame) {
		this.outGame = outGame;
		init.initSdkCallcack();
	}

	public void setKeybackCall(KeybackCall call) {
	}

	public void setCallback(AnzhiCallback callback) {
		this.callback = callback;
	}

	public void setUploadScoreCallback(UploadScoreCallback callback) {
	}

	public void setActivityOrientation(int orientation) {
	}

	public void submitGameInfo(Activity activity, UserGameInfo info) {
		gameInfo = info;
	}

	public void removeFloaticon(Activity activity) {
	}

	public void azoutGame() {
		outGame.azOutGameInter();
	}
}
