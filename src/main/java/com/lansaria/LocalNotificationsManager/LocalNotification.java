/*
 * Posts a status-bar notification when this broadcast arrives, using the app name as title and the
 * intent's "message" extra as text. Tapping it opens MainActivity with a marker extra, and any
 * notifications the app posted before are cleared first.
 */
package com.lansaria.LocalNotificationsManager;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lansaria.ridewiththefrog.MainActivity;
import com.lansaria.ridewiththefrog.R;

public class LocalNotification extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		String title = context.getString(R.string.app_name);
		// The broadcast must carry extras, because getExtras() returns null otherwise and this
		// line then throws.
		String message = intent.getExtras().getString("message");
		// The action string becomes the notification tag, which with id 0 identifies the posted
		// notification.
		String notificationId = intent.getAction();

		Intent launchIntent = new Intent(context, MainActivity.class);

		launchIntent.putExtra("StartFromLocalNotification",	"LAUNCH_GAME_FROM_LOCAL_NOTIFICATION_REMINDER");

		Log.wtf("LocalNotification", message);

		// Request code 0 with FLAG_CANCEL_CURRENT replaces any earlier pending intent, so the
		// launch extra is always current.
		Notification notification = new Notification.Builder(context)
				.setContentTitle(title)
				.setContentText(message)
				.setSmallIcon(R.drawable.ic_notify)
				.setContentIntent(PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_CANCEL_CURRENT))
				.getNotification();

		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.cancelAll();

		// These flags repeat the alert sound until the user reacts, and dismiss the notification
		// when it is tapped.
		notification.flags = Notification.FLAG_INSISTENT | Notification.FLAG_AUTO_CANCEL;
		notificationManager.notify(notificationId, 0, notification);
	}
}
