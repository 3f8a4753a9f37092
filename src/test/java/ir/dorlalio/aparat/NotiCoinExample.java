/*
 * Run by hand against the server named by -Dbaseurl. It signs in user u1 with an api key, launches
 * main, starts the service main asked for, and prints the notifications that appear after the
 * start and after one time tick, along with the two stored counters.
 */
package ir.dorlalio.aparat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The README's start command: a signed-in user's app against the server at -Dbaseurl (left out of the test run). */
@RunWith(RobolectricTestRunner.class)
public class NotiCoinExample {
    private final Application app = RuntimeEnvironment.getApplication();
    private int shown;

    @Test
    public void run() throws Exception {
        // BA.applicationContext must be set before any setting is written, since config reads it.
        BA.applicationContext = app;
        // The globals fill config._apikey; without them the key would be stored under "".
        main.initializeProcessGlobals();
        config._setsetting(null, "baseurl", System.getProperty("baseurl"));
        config._setsetting(null, "MeUserId", "u1");
        config._setsetting(null, config._apikey, "key");
        Robolectric.buildActivity(main.class).setup();
        // The service is built from the intent main started, so it gets the same start it would
        // have in the app.
        Robolectric.buildService(service_noti_coin.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        print("after start");
        // The service answers each time tick, so one broadcast causes one more poll.
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        print("after a TIME_TICK");
    }

    private void print(String when) throws Exception {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Waits up to 3 s for more notifications than have been printed so far; on a timeout it
        // prints whatever is there and does not fail.
        TestServer.await(3000, () -> shadowOf(nm).getAllNotifications().size() > shown);
        List<Notification> all = shadowOf(nm).getAllNotifications();
        System.out.println(when + ": " + (all.size() - shown) + " new notifications");
        for (Notification n : all.subList(shown, all.size())) {
            System.out.println("  " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + " | " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        // Remembering the count makes the next print show only the new notifications.
        shown = all.size();
        System.out.println("  amar_noti=" + config._getsetting(null, "amar_noti") + " amar_like=" + config._getsetting(null, "amar_like"));
    }
}
