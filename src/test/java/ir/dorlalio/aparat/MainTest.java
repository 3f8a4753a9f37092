/*
 * Launches main through Robolectric and checks both effects of onCreate: config's process globals
 * have run (the "amar" key is set), and service_noti_coin is the next service started.
 */
package ir.dorlalio.aparat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Test
    public void launchingMainRunsTheProcessGlobalsAndStartsTheService() {
        Robolectric.buildActivity(main.class).setup();
        assertEquals("amar", config._amarkey);
        assertEquals(service_noti_coin.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }
}
