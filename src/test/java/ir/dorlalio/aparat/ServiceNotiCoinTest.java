/*
 * Checks service_noti_coin against a local TestServer. Before each test the user is signed in as
 * u1 with counters amar_noti 5 and amar_like 2. Each poll posts those values, turns every element
 * of the JSON array reply into a notification, and stores the element's amar in one of the two
 * counters. Polls happen on start and on each time tick. Destroying the service sets an alarm that
 * starts it again.
 */
package ir.dorlalio.aparat;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.net.URLEncoder;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ServiceNotiCoinTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final TestServer server;

    public ServiceNotiCoinTest() throws Exception {
        server = new TestServer();
    }

    @Before
    public void signedIn() throws Exception {
        // Clearing processBA makes each create() set the service up afresh, rather than reusing
        // the state of an earlier test.
        service_noti_coin.processBA = null;
        BA.applicationContext = app;
        main.initializeProcessGlobals();
        // The service reads its server from this setting, so it must point at this test's server.
        config._setsetting(null, "baseurl", server.url());
        config._setsetting(null, "MeUserId", "u1");
        config._setsetting(null, config._apikey, "k");
        config._setsetting(null, "amar_noti", "5");
        config._setsetting(null, "amar_like", "2");
    }

    private ServiceController<service_noti_coin> start() {
        return Robolectric.buildService(service_noti_coin.class).create().startCommand(0, 1);
    }

    private List<Notification> posted() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void eachElementOfTheAnswerBecomesANotificationAndItsCounterIsStored() throws Exception {
        server.reply(200, "[{\"count_sefaresh\":3,\"txt\":\"ali\",\"txt2\":\"748\",\"username\":\"sara\",\"amar\":12},"
                + "{\"count_sefaresh\":25,\"txt\":\"x\",\"txt2\":\"4\",\"username\":\" u2 \",\"amar\":7}]");
        start();
        TestServer.await(10000, () -> posted().size() == 2);
        // The field name is built from character codes with _ctc, the same way the code under test
        // builds it.
        String field = URLEncoder.encode(config._strutil._ctc("115,119,103,116,123"), UTF_8);
        // The single form field carries user id, amar_noti and amar_like joined by commas:
        // "u1,5,2".
        assertEquals(field + "=" + URLEncoder.encode("u1,5,2", UTF_8), server.bodies.get(0));
        Set<String> shown = new HashSet<>();
        for (Notification n : posted()) {
            shown.add(n.extras.getCharSequence(Notification.EXTRA_TITLE) + "|" + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        // The element with count_sefaresh 3 gives a notification titled with its username, whose
        // text names its txt. The element with 25 gives the other kind, with the count in Persian
        // digits, and its username " u2 " is trimmed and its digits converted.
        assertEquals(Set.of("sara|کاربر 'ali' پروفایل شما را ♥ کرد", "u۲|دریافت ۲۵ سکه بابت اشتراک اپلیکیشن فالوئرگیر"), shown);
        // amar_like takes the amar of the first element (12) and amar_noti that of the second (7).
        assertEquals("12", config._getsetting(null, "amar_like"));
        assertEquals("7", config._getsetting(null, "amar_noti"));
    }

    @Test
    public void anEmptyArrayOrAReplyThatIsNoArrayChangesNothing() throws Exception {
        // The first poll gets an empty array; the time-tick poll gets an object, which is not an
        // array.
        server.reply(200, "[]").reply(200, "{\"amar\":9}");
        BA.lastException = null;
        start();
        // The condition is always false, so this simply runs the looper for 500 ms, letting the
        // first poll finish before the tick.
        TestServer.await(500, () -> false);
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        // The object reply fails to parse as an array, and the JSONException is recorded in
        // BA.lastException.
        TestServer.await(10000, () -> BA.lastException instanceof JSONException);
        assertEquals(2, server.bodies.size());
        assertTrue(posted().isEmpty());
        assertEquals("5", config._getsetting(null, "amar_noti"));
        // Neither reply changed the counters.
        assertEquals("2", config._getsetting(null, "amar_like"));
    }

    @Test
    public void aTimeTickIsPolledOnlyWhenSignedIn() throws Exception {
        start();
        // Starting while signed in registers exactly one time-tick receiver.
        assertEquals(1, tickReceivers());
        TestServer.await(10000, () -> server.bodies.size() == 1);
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        // The tick causes a second post, so each tick means one poll.
        TestServer.await(10000, () -> server.bodies.size() == 2);
        assertEquals(2, server.bodies.size());

        service_noti_coin.processBA = null;
        config._setsetting(null, "MeUserId", "");
        // With MeUserId empty, create registers no receiver; the count stays at the one left over
        // from the first service.
        Robolectric.buildService(service_noti_coin.class).create();
        assertEquals(1, tickReceivers());
    }

    private long tickReceivers() {
        return shadowOf(app).getRegisteredReceivers().stream().filter(w -> w.intentFilter.hasAction(Intent.ACTION_TIME_TICK)).count();
    }

    @Test
    public void destroyingTheServiceStartsItAgain250SecondsLater() throws Exception {
        long before = System.currentTimeMillis();
        // Destroying the service schedules its restart through StartServiceAt.
        start().destroy();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        // The trigger time must lie 250000 ms after some moment between before and now.
        assertTrue(alarm.triggerAtTime >= before + 250000 && alarm.triggerAtTime <= System.currentTimeMillis() + 250000);
        // Cleared so the next started service can only come from the alarm.
        shadowOf(app).clearStartedServices();
        alarm.operation.send();
        TestServer.await(1000, () -> shadowOf(app).peekNextStartedService() != null);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(service_noti_coin.class.getName(), started.getComponent().getClassName());
        // The restart goes through the service's _BR receiver, whose intent travels as the
        // b4a_internal_intent extra.
        assertEquals(service_noti_coin.service_noti_coin_BR.class.getName(),
                ((Intent) started.getParcelableExtra("b4a_internal_intent")).getComponent().getClassName());
    }
}
