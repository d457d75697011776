/*
 * Starts a qq channel payment with the given code and the current SdkInit product's name and
 * price.
 */
package com.android.plugin.Billing;

import android.content.Context;

import pay.ChannelPay;

public class Tecent {
	public static void QQBillingReq(Context context, String code) {
		ChannelPay.pay("qq", SdkInit.answer(context), code, SdkInit.info.getProductName(), SdkInit.info.getprice());
	}
}
