// Stand-in for Anzhi's user centre settings.
package com.anzhi.usercenter.sdk.item;

public class CPInfo {
	public void setAppKey(String appKey) {
	}

	public void setSecret(String secret) {
	}

	public void setChannel(String channel) {
	}

	public void setGameName(String gameName) {
	}

	public void setGameType(int gameType) {
	}

	public void setRank(boolean rank) {
	}

	public void setBindAccount(boolean bind) {
	}
}
