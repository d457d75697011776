/*
 * Tests the Push task's actions. Each run executes Push with an intent whose "action" extra picks
 * the behavior, and checks that the task reported code 0, echoing the action and the original
 * intent. "push" shows a notification that opens the game, "browser" opens a URL and clears it,
 * and "install" starts the package installer.
 */
package com.android.plugin.Billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import org.belvaren.MainActivity.LogoActivity1;
import org.junit.Test;
import org.robolectric.shadows.ShadowNotificationManager;

public class PushTest extends GameCase {
	private String report;

	private void run(String action, String extra, String value) {
		run(new Intent().putExtra("action", action).putExtra(extra, value));
	}

	private void run(Intent intent) {
		// Cleared so a run that reports nothing fails the echo check.
		report = null;
		String action = intent.getStringExtra("action");
		Push.getPushInstance(activity).execute(intent, activity, new ResultReceiver(null) {
			protected void onReceiveResult(int code, Bundle data) {
				// Captures the code, the bundle's action and the action of the intent carried back
				// in the bundle.
				report = code + " " + data.getString("action") + " " + ((Intent) data.getParcelable("intent")).getStringExtra("action");
			}
		});
		assertEquals("0 " + action + " " + action, report);
	}

	@Test
	public void pushShowsNotificationUntilBrowserOpens() {
		ShadowNotificationManager notifications = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE));
		run(new Intent().putExtra("action", "push").putExtra("title", "新活动").putExtra("content", "点击领取"));
		Notification notification = notifications.getNotification(0);
		assertEquals("新活动 点击领取", notification.extras.getString(Notification.EXTRA_TITLE) + " " + notification.extras.getString(Notification.EXTRA_TEXT));
		assertEquals(LogoActivity1.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
		Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("http://localhost/news"));
		// Registers a handler for the URL so the started view intent resolves.
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(view, new ResolveInfo());
		// An empty browser value opens nothing and leaves the notification in place.
		run("browser", "browser", "");
		assertEquals(1, notifications.size());
		// A real URL clears the notification and starts the view intent for it.
		run("browser", "browser", "http://localhost/news");
		assertEquals(0, notifications.size());
		assertEquals(view.getData(), shadowOf(activity).getNextStartedActivity().getData());
	}

	@Test
	public void installStartsPackageInstaller() {
		run("install", "install", "");
		Intent install = shadowOf(activity).getNextStartedActivity();
		assertEquals(activity.getFilesDir() + "/alipay_plugin_20120428msp.apk", install.getData().getPath());
		assertEquals("application/vnd.android.package-archive", install.getType());
		// Exactly one activity is started.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
