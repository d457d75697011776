/*
 * Forwards a successful purchase to Analytics.charge; the context is not passed on.
 */
package com.android.plugin.Billing;

import android.content.Context;

import analytics.Analytics;

public class Statistics {
	public static void TalkingPaysuccess(Context context, String name, String price, int goods, String event, String paytype) {
		Analytics.charge(name, price, goods, event, paytype);
	}
}
