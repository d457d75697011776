// Stand-in for Kugou's game SDK event listener.
package com.kugou.game.sdk.api.common;

public interface OnPlatformEventListener {
	void onInitFinished();
}
