/*
 * At process start, loads the fee settings first and then initializes the jinlipay and kugou SDKs.
 */
package org.belvaren.MainActivity;

import android.app.Application;

import com.android.plugin.Billing.FeeModuleInfo;

public class CmgameApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		FeeModuleInfo.init(this);
		jinlipay.initsdk(this);
		kugou.init(this);
	}
}
