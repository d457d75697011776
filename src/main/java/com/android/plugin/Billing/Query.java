/*
 * Reports a purchase event to the configured server as a GET request on a new thread, so the
 * caller never waits. Failures are only logged.
 */
package com.android.plugin.Billing;

import android.content.Context;
import android.util.Log;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class Query {
	public static void SendEventToiFreeServer(Context context, final String price, final String name, final String extra) {
		new Thread(new Runnable() {
			public void run() {
				try {
					// Every value is URL-encoded and a null extra becomes empty. For example,
					// price 5, a name and null extra give "?price=5&name=…&extra=".
					String url = FeeModuleInfo.info.optString("server") + "?price=" + URLEncoder.encode(price, "UTF-8")
							+ "&name=" + URLEncoder.encode(name, "UTF-8") + "&extra=" + URLEncoder.encode(extra == null ? "" : extra, "UTF-8");
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					// getResponseCode is the call that actually sends the request; the code is
					// only logged.
					Log.e("Query", " _____________ " + url + " " + conn.getResponseCode());
					conn.disconnect();
				} catch (Exception e) {
					Log.e("Query", " _____________ " + e);
				}
			}
		}).start();
	}
}
