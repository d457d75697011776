/*
 * Wraps the "operator" settings object, read when the instance is created, so it must be built
 * after FeeModuleInfo.init. Getters return an empty string for a missing key.
 */
package com.android.plugin.Billing;

import org.json.JSONObject;

public class OperatorParameter {
	/**
	 * Null when the settings have no "operator" object; every getter then throws.
	 */
	private JSONObject operator = FeeModuleInfo.info.optJSONObject("operator");

	/**
	 * channel picks a value inside the nested "company" object; throws if that object is absent.
	 */
	public String getcompany(String channel) {
		return operator.optJSONObject("company").optString(channel);
	}

	public String getGameName() {
		return operator.optString("gamename");
	}

	public String getcid() {
		return operator.optString("cid");
	}

	public String getpid() {
		return operator.optString("pid");
	}

	public String getsoftcode() {
		return operator.optString("softcode");
	}

	public String getchannelid() {
		return operator.optString("channelid");
	}

	public String getsoftkey() {
		return operator.optString("softkey");
	}

	public String gettel() {
		return operator.optString("tel");
	}
}
