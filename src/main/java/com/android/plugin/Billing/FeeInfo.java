/*
 * Read-only view of one product entry from the fee settings. Each getter reads one JSON key with
 * optInt or optString, so a missing key gives 0 or an empty string instead of an error.
 */
package com.android.plugin.Billing;

import org.json.JSONObject;

public class FeeInfo {
	private JSONObject product;

	/**
	 * product must be non-null. GetFeeInfo passes optJSONObject's result, which is null for an
	 * index past the end, and every getter would then throw NullPointerException.
	 */
	public FeeInfo(JSONObject product) {
		this.product = product;
	}

	public int getgoods() {
		return product.optInt("goods");
	}

	public String getcode() {
		return product.optString("code");
	}

	public String getProductName() {
		return product.optString("name");
	}

	public String getprice() {
		return product.optString("price");
	}

	public int getrepeat() {
		return product.optInt("repeat");
	}

	public int getdsf() {
		return product.optInt("dsf");
	}

	public String getsuccesstips() {
		return product.optString("successtips");
	}

	public String getfailtips() {
		return product.optString("failtips");
	}

	public String getcanceltips() {
		return product.optString("canceltips");
	}

	public String getum_success() {
		return product.optString("um_success");
	}

	public String getum_fail() {
		return product.optString("um_fail");
	}

	public String getum_cancel() {
		return product.optString("um_cancel");
	}

	public String getum_eventtype() {
		return product.optString("um_eventtype");
	}
}
