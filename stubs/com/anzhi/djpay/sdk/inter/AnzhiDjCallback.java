// Stand-in for Anzhi's pay SDK callback.
package com.anzhi.djpay.sdk.inter;

public interface AnzhiDjCallback {
	void onCallback(int payWay, String result);
}
