/*
 * Tests each channel entry class (anzhi, baidu, jinli, oppo) against SDK test doubles. Pay calls
 * are checked through the arguments ChannelPay recorded, and outcomes through toasts and the
 * UnitySendMessage log. Lifecycle calls are checked through the last method each platform double
 * saw.
 */
package org.belvaren.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.Analytics;
import android.os.Looper;
import com.android.plugin.Billing.GameCase;
import com.anzhi.usercenter.sdk.AnzhiUserCenter;
import com.duoku.platform.single.DKPlatform;
import com.nearme.game.sdk.GameCenterSDK;
import com.unity3d.player.UnityPlayer;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import pay.ChannelPay;

public class EntriesTest extends GameCase {
	/**
	 * Feeds a JSON result to the callback anzhi registered and idles the looper so the posted
	 * toast and message run. It then checks that exactly one Unity message was sent.
	 */
	private void login(String result, String toast, String sent) {
		UnityPlayer.messages.clear();
		AnzhiUserCenter.getInstance().callback.onCallback(null, result);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("GameObject OnCallback " + sent), UnityPlayer.messages);
	}

	@Test
	public void anzhiLogsInPaysAndQuits() {
		anzhipay splash = Robolectric.setupActivity(anzhipay.class);
		anzhipay.anzhiinitce.initSDK(splash);
		// A login with code 200 sends 106; a login with code 201 and a logout both send 105.
		login("{\"callback_key\":\"key_login\",\"code\":200}", "游戏无账号体系！", "106");
		assertNotNull(AnzhiUserCenter.getInstance().gameInfo);
		login("{\"callback_key\":\"key_login\",\"code\":201}", "登录账号与上次不符，请重新登录", "105");
		login("{\"callback_key\":\"key_logout\"}", "已退出账户 ！", "105");
		UnityPlayer.messages.clear();
		anzhipay.doPay(activity, 2, "Shop");
		// The price goes in as a decimal string, so 10 becomes "10.0", and the product name
		// appears before and after it.
		assertEquals(Arrays.asList("金币大包", "10.0", "金币大包", "003"), Arrays.asList(ChannelPay.order));
		ChannelPay.result = 1;
		anzhipay.doPay(activity, 2, "Shop");
		anzhipay.quitgame(activity);
		assertTrue(splash.isFinishing());
		// Only the successful payment sends a message to the shop object; the earlier failed
		// payment sent nothing.
		assertEquals(Arrays.asList("Shop OnCallback 2", "GameObject OnCallback exit"), UnityPlayer.messages);
	}

	@Test
	public void baiduInitPauseExit() {
		baidu.initSDK(activity);
		assertEquals("resumeBaiduMobileStatistic", DKPlatform.getInstance().last);
		baidu.baidupause(activity);
		assertEquals("bdgamePause", DKPlatform.getInstance().last);
		baidu.baiduexit(activity, "Menu");
		assertEquals("pauseBaiduMobileStatistic", DKPlatform.getInstance().last);
		assertEquals(Arrays.asList("GameObject OnCallback baiduok", "Menu OnCallback exit"), UnityPlayer.messages);
	}

	@Test
	public void jinliPays() {
		jinlipay.doPay(activity, 2, "Shop");
		// The first argument must be that fixed prefix followed by digits.
		assertTrue(ChannelPay.order[0].matches("50b36e69c5ff\\d+"));
		assertEquals(Arrays.asList("金币大包", "10"), Arrays.asList(ChannelPay.order).subList(1, 3));
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		ChannelPay.result = 1;
		jinlipay.doPay(activity, 2, "Shop");
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("Shop OnCallback 2"), UnityPlayer.messages);
	}

	@Test
	public void oppoPaysAndExits() {
		oppo.initSDK(activity);
		oppo.doPay(activity, 4, "Shop");
		assertEquals("10", ChannelPay.order[2]);
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		ChannelPay.result = 3;
		oppo.doPay(activity, 2, "Shop");
		// For product 2, positions 2 to 4 hold "1000", the name and goods 3.
		assertEquals(Arrays.asList("1000", "金币大包", "3"), Arrays.asList(ChannelPay.order).subList(2, 5));
		assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
		ChannelPay.result = 1;
		oppo.doPay(activity, 2, "Shop");
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		// Only the success records a charge; the failure and cancel before it recorded none.
		assertEquals(Arrays.asList("金币大包 10 3 ZFB_success_3 第三方支付"), Analytics.charges);
		oppo.onResume(activity);
		assertEquals("onResume", GameCenterSDK.getInstance().last);
		oppo.oppoexit(activity, "Menu");
		assertEquals("onPause", GameCenterSDK.getInstance().last);
		assertEquals(Arrays.asList("Shop OnCallback 2", "Menu OnCallback exit"), UnityPlayer.messages);
	}
}
