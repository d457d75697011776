/*
 * Starts a gfan channel payment with the product's code, name and price. The result is answered
 * through SdkInit.answer.
 */
package com.android.plugin.Billing;

import android.content.Context;

import pay.ChannelPay;

public class Gfan {
	public static void Gfan_pay(Context context, ReqCallBack callback, OperatorParameter opt, FeeInfo info) {
		ChannelPay.pay("gfan", SdkInit.answer(context), info.getcode(), info.getProductName(), info.getprice());
	}
}
