// Replacement of the B4A runtime's keywords, written from its callers in this project.
package anywheresoftware.b4a.keywords;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.Log;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Locale;
import java.util.Random;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    /**
     * Fixed at 1 in this stub; in B4A, Density is the device's display scale, so here dip values
     * equal pixels.
     */
    public static final float Density = 1f;
    public static final FileObject File = new FileObject();
    public static final RegexObject Regex = new RegexObject();
    public static final DateTimeObject DateTime = new DateTimeObject();
    public static final ApplicationObject Application = new ApplicationObject();
    private static final Random random = new Random();

    public static char Chr(int code) {
        return (char) code;
    }

    public static int Asc(char c) {
        return c;
    }

    // max is excluded.
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static void ExitApplication() {
        Process.killProcess(Process.myPid());
    }

    // No progress dialog is shown by the modules of this project, so there is none to hide.
    public static void ProgressDialogHide() {
    }

    public static void LogImpl(String id, String message, int color) {
        Log.i("B4A", message);
    }

    public static Exception LastException(BA ba) {
        return BA.lastException;
    }

    public static List ArrayToList(Object[] array) {
        return AbsObjectWrapper.ConvertToWrapper(new List(), Arrays.asList(array));
    }

    // Calls sub _<sub> of a code module (a Class) or of a class module (an object) later, on the main thread.
    public static void CallSubDelayed2(BA ba, Object module, String sub, Object arg) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Class<?> cls = module instanceof Class ? (Class<?>) module : module.getClass();
            try {
                for (Method m : cls.getMethods()) {
                    if (m.getName().equals("_" + sub.toLowerCase(Locale.ROOT)) && m.getParameterCount() == 1) {
                        m.invoke(module instanceof Class ? null : module, arg);
                        return;
                    }
                }
                throw new RuntimeException("Sub " + sub + " was not found.");
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        });
    }

    // Starts a service (its class, or "" for the calling one) at a time, through its <service>_BR receiver.
    public static void StartServiceAt(BA ba, Object service, long time, boolean duringSleep) throws ClassNotFoundException {
        Class<?> cls = service instanceof Class ? (Class<?>) service : Class.forName(ba.className);
        Context context = BA.applicationContext;
        Intent intent = new Intent(context, Class.forName(cls.getName() + "$" + cls.getSimpleName() + "_BR"));
        PendingIntent pi = PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(duringSleep ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC, time, pi);
    }

    public static class FileObject {
        public String getDirInternal() {
            return BA.applicationContext.getFilesDir().toString();
        }

        public String getDirInternalCache() {
            return BA.applicationContext.getCacheDir().toString();
        }

        public String getDirAssets() {
            return "AssetsDir";
        }

        public void Copy(String dir1, String name1, String dir2, String name2) throws java.io.IOException {
            try (InputStream in = dir1.equals(getDirAssets()) ? BA.applicationContext.getAssets().open(name1) : new FileInputStream(new java.io.File(dir1, name1));
                 OutputStream out = new FileOutputStream(new java.io.File(dir2, name2))) {
                in.transferTo(out);
            }
        }

        public long Size(String dir, String name) {
            return new java.io.File(dir, name).length();
        }
    }

    public static class RegexObject {
        public String[] Split(String pattern, String text) {
            return text.split(pattern);
        }
    }

    public static class DateTimeObject {
        public static final long TicksPerSecond = 1000;

        public long getNow() {
            return System.currentTimeMillis();
        }
    }

    public static class ApplicationObject {
        public String getPackageName() {
            return BA.applicationContext.getPackageName();
        }
    }
}
