/*
 * Base for tasks driven by an intent. execute stores the receiver and then calls the subclass
 * step, which can report progress through sendUpdate.
 */
package com.android.plugin.Billing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

public abstract class BillingBasicTask {
	private ResultReceiver receiver;

	public void execute(Intent intent, Context context, ResultReceiver receiver) {
		this.receiver = receiver;
		BillingperformExecute(intent, context, receiver);
	}

	protected abstract void BillingperformExecute(Intent intent, Context context, ResultReceiver receiver);

	/**
	 * Needs execute to have run first, because receiver stays null until then.
	 */
	protected void sendUpdate(int code, Bundle data) {
		receiver.send(code, data);
	}
}
