/*
 * Confirmation dialog for SMS billing. init sets the texts, the number and the message, and show
 * adds the buttons. Confirming sends the SMS and waits for its sent broadcast before calling back.
 * init must run before show, because show uses the builder that init creates.
 */
package com.android.plugin.Fee;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.SmsManager;

public class CommonDialog {
	/**
	 * Only two outcomes exist, so a declined dialog is reported as payFailed.
	 */
	public interface BillingCallback {
		public void paySucceed();
		public void payFailed();
	}

	/**
	 * The same action is used in the sent PendingIntent and in the receiver filter, which ties the
	 * receiver to the send result.
	 */
	private static final String SENT = "com.android.plugin.Fee.SMS_SENT";
	private Context context;
	private AlertDialog.Builder builder;
	private ProgressDialog loading;
	private String ok, cancel, cmd, code;

	public CommonDialog(Context context) {
		this.context = context;
		loading = new ProgressDialog(context);
	}

	/**
	 * cmd is the message text and code the destination number, as passed to sendTextMessage below.
	 */
	public void init(String title, String message, String ok, String cancel, boolean cancelable, String cmd, String code) {
		builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(cancelable);
		this.ok = ok;
		this.cancel = cancel;
		this.cmd = cmd;
		this.code = code;
	}

	public void setLoadingTitle(String title) {
		loading.setTitle(title);
	}

	public void setLoadingMessage(String message) {
		loading.setMessage(message);
	}

	/**
	 * If the dialog is cancelable and closed with back, neither callback runs, because only the
	 * two buttons are handled.
	 */
	public void show(final BillingCallback callback) {
		builder.setPositiveButton(ok, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				loading.show();
				// Registered before sending so the sent broadcast cannot arrive before anyone
				// listens.
				context.registerReceiver(new BroadcastReceiver() {
					public void onReceive(Context c, Intent intent) {
						// Unregisters on the first result, so each receiver answers once; each
						// confirm registers a new one.
						context.unregisterReceiver(this);
						loading.dismiss();
						// RESULT_OK from the SMS system means the message was sent. Any error
						// code, for example a generic failure, goes to payFailed.
						if (getResultCode() == Activity.RESULT_OK) {
							callback.paySucceed();
						} else {
							callback.payFailed();
						}
					}
				}, new IntentFilter(SENT));
				// The delivery intent is null, so only the sent status is tracked, not delivery.
				SmsManager.getDefault().sendTextMessage(code, null, cmd, PendingIntent.getBroadcast(context, 0, new Intent(SENT), 0), null);
			}
		}).setNegativeButton(cancel, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				callback.payFailed();
			}
		}).show();
	}
}
