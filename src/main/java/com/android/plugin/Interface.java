/*
 * Shares the "mode" setting, which FeeModuleInfo.init copies into mode. TestException returns true
 * when goods appears in the settings' "exception" array; a missing array gives false.
 */
package com.android.plugin;

import android.content.Context;

import com.android.plugin.Billing.FeeModuleInfo;
import com.android.plugin.Billing.ReqCallBack;

import org.json.JSONArray;

public class Interface {
	public static int mode = 0;

	public static boolean TestException(Context context, int goods, ReqCallBack callback) {
		JSONArray exception = FeeModuleInfo.info.optJSONArray("exception");
		for (int i = 0; exception != null && i < exception.length(); i++) {
			if (exception.optInt(i) == goods) {
				return true;
			}
		}
		return false;
	}
}
