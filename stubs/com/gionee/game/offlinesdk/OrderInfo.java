// Stand-in for Gionee's offline game SDK order.
package com.gionee.game.offlinesdk;

public class OrderInfo {
	String cpOrderNum, productName, totalFee;

	public void setCpOrderNum(String cpOrderNum) {
		this.cpOrderNum = cpOrderNum;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setTotalFee(String totalFee) {
		this.totalFee = totalFee;
	}

	public void setPayMethod(int payMethod) {
	}
}
