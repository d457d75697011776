// Stand-in for Anzhi's role info.
package com.anzhi.usercenter.sdk.item;

public class UserGameInfo {
	public void setAppName(String appName) {
	}

	public void setGameArea(String gameArea) {
	}

	public void setGameLevel(String gameLevel) {
	}

	public void setMemo(String memo) {
	}

	public void setNickName(String nickName) {
	}

	public void setUid(String uid) {
	}

	public void setUserRole(String userRole) {
	}
}
