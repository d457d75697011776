// Stand-in for Anzhi's pay SDK settings.
package com.anzhi.djpay.sdk.item;

public class CPDJInfo {
	public void setOpenOfficialLogin(boolean open) {
	}

	public void setAppKey(String appKey) {
	}

	public void setSecret(String secret) {
	}

	public void setChannel(String channel) {
	}
}
