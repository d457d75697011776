/*
 * Tests app-level wiring: settings and SDKs loaded when the application starts, the splash
 * hand-off to the game screen and the Unity message bridge.
 */
package org.belvaren.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import com.android.plugin.Billing.FeeModuleInfo;
import com.android.plugin.Billing.GameCase;
import com.gionee.game.offlinesdk.GamePlatform;
import com.kugou.game.sdk.api.single.KGPlatform;
import com.unity3d.player.UnityPlayer;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.Robolectric;

public class AppTest extends GameCase {
	@Test
	public void appStartLoadsSettingsAndSdks() {
		// The application's onCreate has already run FeeModuleInfo.init, so settings can be read
		// without setup.
		assertEquals("10", FeeModuleInfo.GetFeeInfo("mm", 2).getprice());
		assertEquals("金币大包", FeeModuleInfo.GetFeeInfo("mm", 2).getProductName());
		assertNotNull(GamePlatform.getInstance());
		assertTrue(KGPlatform.guest);
	}

	@Test
	public void splashOpensGameScreen() throws Exception {
		anzhipay splash = Robolectric.setupActivity(anzhipay.class);
		assertNotNull(((ImageView) shadowOf(splash).getContentView()).getDrawable());
		// Nothing starts while the splash delay is still running.
		assertNull(shadowOf(splash).getNextStartedActivity());
		// A real sleep lets the splash delay pass; only then is LogoActivity1 started.
		Thread.sleep(4000);
		assertEquals(LogoActivity1.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void bridgeReachesUnity() {
		test.SendMsgForTest("GameObject", "OnCallback", "106");
		assertEquals(Arrays.asList("GameObject OnCallback 106"), UnityPlayer.messages);
	}
}
