// Stand-in for OPPO's game SDK order.
package com.nearme.game.sdk.common.model.biz;

public class PayInfo {
	public String orderId, appName, productName, productDesc;
	public int price;

	public PayInfo(String orderId, String appName, int price) {
		this.orderId = orderId;
		this.appName = appName;
		this.price = price;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setCallbackUrl(String callbackUrl) {
	}
}
