/*
 * Kugou platform listener that starts login once the SDK reports that initialization has finished.
 */
package org.belvaren.MainActivity;

import com.kugou.game.sdk.api.common.OnPlatformEventListener;

public class SDKEventListener implements OnPlatformEventListener {
	public SDKEventListener(CmgameApplication application) {
	}

	public void onInitFinished() {
		kugou.login();
	}
}
