// Stand-in for Kugou's game SDK settings.
package com.kugou.game.sdk.api.single;

public class SingleConfig {
	public void setMerchantId(int merchantId) {
	}

	public void setAppId(int appId) {
	}

	public void setAppKey(String appKey) {
	}

	public void setGameId(int gameId) {
	}

	public void setSupportForceUpdate(boolean support) {
	}

	public void setCode(String code) {
	}

	public void setActivityOrientation(int orientation) {
	}
}
