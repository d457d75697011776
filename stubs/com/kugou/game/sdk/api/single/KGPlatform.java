// Stand-in for Kugou's game SDK: init answers the listener at once; keeps whether the guest entered.
package com.kugou.game.sdk.api.single;

import android.app.Application;

import com.kugou.game.sdk.api.common.OnPlatformEventListener;

public class KGPlatform {
	public static boolean guest = false;

	public static void setDebugMode(boolean debug) {
	}

	public static void init(Application application, SingleConfig config, OnPlatformEventListener listener) {
		guest = false;
		listener.onInitFinished();
	}

	public static void enterGameByGuest() {
		guest = true;
	}
}
