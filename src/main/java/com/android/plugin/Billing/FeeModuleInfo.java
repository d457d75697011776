/*
 * Loads feeinfo.json from the app assets into a shared static JSON object, which the other
 * settings readers query. init must run before any of them; the application start does this first.
 */
package com.android.plugin.Billing;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.plugin.Interface;

import java.util.Scanner;

import org.json.JSONObject;

public class FeeModuleInfo {
	public static JSONObject info = new JSONObject();
	public static boolean bIsDsfPayment = false;

	public static void init(Context context) {
		try {
			// The \A delimiter matches only at the start of input, so next() returns the whole
			// file as one token.
			info = new JSONObject(new Scanner(context.getAssets().open("feeinfo.json"), "UTF-8").useDelimiter("\\A").next());
		} catch (Exception e) {
			Log.e("billing", " _____________ feeinfo.json " + e);
		}
		// Runs even when loading failed, so from an empty object the flag becomes false and mode
		// 0.
		bIsDsfPayment = info.optInt("dsf") == 1;
		Interface.mode = info.optInt("mode");
	}

	public static FeeInfo GetFeeInfo(String channel, int index) {
		// Throws NullPointerException if the channel has no array in the settings.
		return new FeeInfo(info.optJSONArray(channel).optJSONObject(index));
	}

	public static String getsdkUid() {
		return info.optString("uid");
	}

	public static int getcid() {
		return info.optInt("cid");
	}

	public static int getsingle() {
		return info.optInt("single");
	}

	public static void ShowToast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}
}
