// Replacement of the B4A runtime's Notification, written from its callers in this project: it posts
// through NotificationManager and opens the given activity when tapped.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import anywheresoftware.b4a.BA;

public class NotificationWrapper {
    private int icon;
    private boolean light, onGoing, autoCancel, sound;
    private CharSequence title, body;
    private Class<?> activity;

    public void Initialize() {
        icon = 0;
        light = onGoing = autoCancel = sound = false;
    }

    public void setIcon(String drawable) {
        Context c = BA.applicationContext;
        icon = c.getResources().getIdentifier(drawable, "drawable", c.getPackageName());
    }

    public void setLight(boolean value) {
        light = value;
    }

    public void setOnGoingEvent(boolean value) {
        onGoing = value;
    }

    public void setAutoCancel(boolean value) {
        autoCancel = value;
    }

    public void setSound(boolean value) {
        sound = value;
    }

    public void SetInfoNew(BA ba, CharSequence title, CharSequence body, Object activity) {
        this.title = title;
        this.body = body;
        this.activity = (Class<?>) activity;
    }

    @SuppressWarnings("deprecation")
    public void Notify(int id) {
        Context c = BA.applicationContext;
        NotificationManager nm = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder b;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nm.createNotificationChannel(new NotificationChannel("default", "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
            b = new Notification.Builder(c, "default");
        } else {
            b = new Notification.Builder(c);
        }
        b.setSmallIcon(icon).setContentTitle(title).setContentText(body).setOngoing(onGoing).setAutoCancel(autoCancel)
                .setDefaults((sound ? Notification.DEFAULT_SOUND : 0) | (light ? Notification.DEFAULT_LIGHTS : 0))
                .setContentIntent(PendingIntent.getActivity(c, id, new Intent(c, activity), PendingIntent.FLAG_IMMUTABLE));
        nm.notify(id, b.build());
    }
}
