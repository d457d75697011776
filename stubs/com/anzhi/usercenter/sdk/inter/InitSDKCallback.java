// Stand-in for Anzhi's user centre callback.
package com.anzhi.usercenter.sdk.inter;

public interface InitSDKCallback {
	void initSdkCallcack();
}
