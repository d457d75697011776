/*
 * Opens the system package installer on the plugin APK stored in the app's private files
 * directory. FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start it.
 */
package com.android.plugin.Billing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class Installer {
	public static void installreq(Context context) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(context.getFilesDir(), PayReq.pluginName)), "application/vnd.android.package-archive");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
