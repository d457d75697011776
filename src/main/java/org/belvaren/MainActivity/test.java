/*
 * Forwards a message to a method on a Unity game object through UnitySendMessage.
 */
package org.belvaren.MainActivity;

import com.unity3d.player.UnityPlayer;

public class test {
	public static void SendMsgForTest(String gameObject, String method, String msg) {
		UnityPlayer.UnitySendMessage(gameObject, method, msg);
	}
}
