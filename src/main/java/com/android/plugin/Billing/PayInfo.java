/*
 * Reads payment account values from the "pay" settings object on each call. A missing key gives an
 * empty string; a missing "pay" object makes every getter throw.
 */
package com.android.plugin.Billing;

public class PayInfo {
	private static String get(String key) {
		return FeeModuleInfo.info.optJSONObject("pay").optString(key);
	}

	public static String get_notifyurl() {
		return get("notifyurl");
	}

	public static String get_partner() {
		return get("partner");
	}

	public static String get_seller() {
		return get("seller");
	}

	public static String get_privatekey() {
		return get("privatekey");
	}

	public static String get_publickey() {
		return get("publickey");
	}
}
