/*
 * Reads SMS popup settings. Returns null both when "popup" is absent and when a key is missing, so
 * a null check covers both cases.
 */
package com.android.plugin.Billing;

import org.json.JSONObject;

public class PopupInfo {
	private static String get(String key) {
		JSONObject popup = FeeModuleInfo.info.optJSONObject("popup");
		return popup == null ? null : popup.optString(key, null);
	}

	public static String getcmd() {
		return get("cmd");
	}

	public static String getcode() {
		return get("code");
	}

	public static String getdesc() {
		return get("desc");
	}
}
