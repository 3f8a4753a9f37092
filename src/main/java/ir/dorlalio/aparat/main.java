/*
 * Launches the app: on creation it runs the process globals of config and service_noti_coin once
 * per process, then starts service_noti_coin.
 */
package ir.dorlalio.aparat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class main extends Activity {
    private static boolean processGlobalsRun = false;

    public static Class<?> getObject() {
        return main.class;
    }

    public static void initializeProcessGlobals() {
        // The flag is set before the calls, so if one of them throws, later calls do not run the
        // globals again.
        if (main.processGlobalsRun == false) {
            main.processGlobalsRun = true;
            try {
                config._process_globals();
                service_noti_coin._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeProcessGlobals();
        // The globals run first, so config keys such as _apikey are already filled when the
        // service starts.
        startService(new Intent(this, service_noti_coin.class));
    }
}
