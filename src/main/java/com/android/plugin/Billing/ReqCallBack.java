/*
 * Game-side outcome callback; paySuccess carries the product's goods number.
 */
package com.android.plugin.Billing;

public interface ReqCallBack {
	public void paySuccess(int goods);
	public void payFail();
	public void payCancel();
}
