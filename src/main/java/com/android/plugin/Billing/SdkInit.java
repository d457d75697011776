/*
 * Keeps the current payment's callback, product and context in static fields. Its listeners turn
 * channel result codes into toasts, statistics and callback calls. Every result sets isLaunching
 * back to true.
 */
package com.android.plugin.Billing;

import android.content.Context;

import mm.purchasesdk.OnPurchaseListener;
import pay.ChannelPay;

public class SdkInit {
	public static boolean isLaunching = true;
	public static ReqCallBack callback;
	public static FeeInfo info;
	public static Context mcontext;

	/**
	 * Only code 1 counts as success here. Every other code is reported as payFail, with no cancel
	 * case.
	 */
	public static OnPurchaseListener mListener = new OnPurchaseListener() {
		public void onBillingFinish(int code) {
			if (code == 1) {
				callback.paySuccess(info.getgoods());
			} else {
				callback.payFail();
			}
			isLaunching = true;
		}
	};

	public static ChannelPay.Listener answer(final Context context) {
		// Copies the statics now, so a later payment that overwrites them cannot redirect this
		// listener's answer.
		final ReqCallBack callback = SdkInit.callback;
		final FeeInfo info = SdkInit.info;
		return new ChannelPay.Listener() {
			public void onResult(int result) {
				isLaunching = true;
				// 1 is success and 2 is failure. Any other code, for example 3, is treated as a
				// cancel, with the cancel tips.
				switch (result) {
				case 1:
					PayReq.ShowToast(context,true,info.getgoods(),info.getProductName(),info.getprice(),info.getsuccesstips(),info.getum_success(),info.getum_eventtype());
					callback.paySuccess(info.getgoods());
					break;
				case 2:
					PayReq.ShowToast(context,false,info.getgoods(),info.getProductName(),info.getprice(),info.getfailtips(),info.getum_fail(),info.getum_eventtype());
					callback.payFail();
					break;
				default:
					PayReq.ShowToast(context,false,info.getgoods(),info.getProductName(),info.getprice(),info.getcanceltips(),info.getum_cancel(),info.getum_eventtype());
					callback.payCancel();
					break;
				}
			}
		};
	}
}
