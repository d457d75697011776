/*
 * Runs one channel payment from the extras it was launched with. It sends the result to the
 * SdkInit callback and product that were current when it was created, then closes itself.
 */
package com.android.plugin.Billing;

import android.app.Activity;
import android.os.Bundle;

import pay.ChannelPay;

public class BillingActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Taken before paying so that a later payment changing SdkInit cannot redirect this
		// answer.
		final ChannelPay.Listener answer = SdkInit.answer(this);
		Bundle extras = getIntent().getExtras();
		ChannelPay.pay(extras.getString("billing"), new ChannelPay.Listener() {
			public void onResult(int result) {
				answer.onResult(result);
				finish();
			}
		}, extras.getString("goodsubid"), extras.getString("costmoney"), extras.getString("softcode"), extras.getString("softkey"), extras.getString("channelid"));
	}
}
