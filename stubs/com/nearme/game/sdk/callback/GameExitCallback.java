// Stand-in for OPPO's game SDK exit callback.
package com.nearme.game.sdk.callback;

public interface GameExitCallback {
	void exitGame();
}
