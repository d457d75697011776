/*
 * Returns the given text's bytes, encoded in the platform default charset.
 */
package com.android.plugin.Billing;

public class Base64 {
	public static byte[] decode(String text) {
		return text.getBytes();
	}
}
