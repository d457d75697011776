// Stand-in for the Unity engine: keeps and logs each message sent to the game.
package com.unity3d.player;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer {
	public static List<String> messages = new ArrayList<String>();

	/**
	 * Real Unity calls the named object's method; this stub only logs and records the message.
	 */
	public static void UnitySendMessage(String gameObject, String method, String msg) {
		Log.e("Unity", gameObject + " " + method + " " + msg);
		messages.add(gameObject + " " + method + " " + msg);
	}
}
