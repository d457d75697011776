// Stand-in for Gionee's offline game SDK settings.
package com.gionee.game.offlinesdk;

public class AppInfo {
	public void setApiKey(String apiKey) {
	}

	public void setPrivateKey(String privateKey) {
	}

	public void setSpecificPayMode() {
	}
}
