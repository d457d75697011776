/*
 * Base for the Robolectric billing tests. It implements ReqCallBack by writing the last outcome
 * into answer. Before each test it presets ChannelPay to fail, clears recorded charges and Unity
 * messages, and starts a new game activity.
 */
package com.android.plugin.Billing;

import analytics.Analytics;
import com.unity3d.player.UnityPlayer;
import org.belvaren.MainActivity.LogoActivity1;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import pay.ChannelPay;

@RunWith(RobolectricTestRunner.class)
public abstract class GameCase implements ReqCallBack {
	protected LogoActivity1 activity;
	protected String answer;

	@Before
	public void start() {
		// 2 makes every payment fail unless a test sets another result.
		ChannelPay.result = 2;
		// Cleared so a test can assert that a path never called ChannelPay.
		ChannelPay.way = null;
		Analytics.charges.clear();
		UnityPlayer.messages.clear();
		activity = Robolectric.setupActivity(LogoActivity1.class);
	}

	public void paySuccess(int goods) {
		answer = "paySuccess " + goods;
	}

	public void payFail() {
		answer = "payFail";
	}

	public void payCancel() {
		answer = "payCancel";
	}
}
