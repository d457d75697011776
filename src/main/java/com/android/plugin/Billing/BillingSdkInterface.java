/*
 * Channel id constants, plus a lookup of the "class" setting from the loaded fee settings.
 */
package com.android.plugin.Billing;

public class BillingSdkInterface {
	public static final int wdj_id = 1;
	public static final int xiaomi_id = 2;
	public static final int jf_id = 3;

	public static String getclass() {
		return FeeModuleInfo.info.optString("class");
	}
}
