/*
 * Robolectric tests check that the launcher intent starts MainActivity and that a "daily"
 * broadcast to LocalNotification posts one reminder notification. The reminder must replace all
 * others, carry the expected title, text and flags, and open MainActivity with a marker extra when
 * tapped.
 */
package com.lansaria.ridewiththefrog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.lansaria.LocalNotificationsManager.LocalNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	Context app = RuntimeEnvironment.getApplication();
	NotificationManager manager = app.getSystemService(NotificationManager.class);

	Notification remind() {
		app.sendBroadcast(new Intent(app, LocalNotification.class).setAction("daily").putExtra("message", "Ride now"));
		// The broadcast is queued on the main looper, so without idling it the receiver would not
		// have run and no notification would exist yet.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(manager).getNotification("daily", 0);
	}

	@Test
	public void launcherStartsMainActivity() {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		// setup() drives create, start and resume, so any exception in MainActivity startup fails
		// this test.
		Robolectric.buildActivity(MainActivity.class, launch).setup();
	}

	@Test
	public void reminderReplacesOtherNotifications() {
		manager.notify("old", 1, new Notification());
		Notification notification = remind();
		// The notification posted before the reminder makes a size of 1 show that it was cleared.
		assertEquals(1, shadowOf(manager).size());
		assertEquals("Ride with the Frog", shadowOf(notification).getContentTitle());
		assertEquals("Ride now", shadowOf(notification).getContentText());
		// Exact equality also requires that no other flag is set.
		assertEquals(Notification.FLAG_INSISTENT | Notification.FLAG_AUTO_CANCEL, notification.flags);
	}

	@Test
	public void tapOpensMainActivity() {
		Intent tap = shadowOf(remind().contentIntent).getSavedIntent();
		assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
		assertEquals("LAUNCH_GAME_FROM_LOCAL_NOTIFICATION_REMINDER", tap.getStringExtra("StartFromLocalNotification"));
	}
}
