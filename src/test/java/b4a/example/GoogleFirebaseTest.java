/*
 * Checks googlefirebase under Robolectric, on a fresh instance per test that is initialized with a
 * BA built from the test application. The tests cover round trips of its text codecs, known
 * digests, the ranges of its random codes, its table builder, and which of its checks end the
 * process. Process kills are observed through ShadowProcess.
 */
package b4a.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Process;

import anywheresoftware.b4a.BA;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class GoogleFirebaseTest {
    private final googlefirebase fb = new googlefirebase();

    @Before
    public void initialize() throws Exception {
        // This BA constructor also sets BA.applicationContext, which the checks below need.
        fb._initialize(new BA(RuntimeEnvironment.getApplication(), null, null, "ir.dorlalio.aparat", "ir.dorlalio.aparat.test"));
    }

    @Test
    public void textCodecsGiveTheInputBack() throws Exception {
        assertEquals("AB", fb._ctc("67,68"));
        assertEquals("سلام A1", fb._inc(fb._toc("سلام A1")));
        assertEquals("سلام A1", fb._getfirebase(fb._setfirebase("سلام A1")));
        // "", "null", "0" and a run of zero-width non-joiners all count as empty, so each returns
        // the default.
        for (String empty : new String[]{"", "null", "0", "\u200C\u200C"}) assertEquals("d", fb._nulll(empty, "d"));
        // A value with trailing non-joiners is not empty; it comes back with the non-joiner
        // removed.
        assertEquals("x", fb._nulll("x\u200C", "d"));
    }

    @Test
    public void hashes() throws Exception {
        // These are the standard MD5 and SHA-1 test values for "abc"; an empty input to
        // FireBaseCode gives null.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", fb._firebasecodesearch("abc"));
        assertNull(googlefirebase.FireBaseCode(""));
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", googlefirebase.getSHA1("abc"));
        // Each byte becomes two lower-case hex digits: 10 gives "0a" and -1 gives "ff".
        assertEquals("0aff", googlefirebase.bytes2Hex(new byte[]{10, -1}));
        assertEquals("Null", fb._detectionkey());
    }

    @Test
    public void randomCodesStayInTheirRanges() throws Exception {
        for (int i = 0; i < 50; i++) {
            int index = Integer.parseInt(fb._firebaseindex());
            // Fifty draws each time, so a value outside the range fails the test with high
            // probability.
            assertTrue(index >= 1 && index <= 8);
            assertTrue(fb._firebaseindexsms().matches("[1-9][0-9]{5}"));
            assertTrue(fb._firebasechr().matches("[A-Za-z0-9]{6}"));
        }
    }

    @Test
    public void tables() throws Exception {
        // For the two level values tested, the first argument picks the table and the remaining
        // twelve fill it; level 7 with empty inputs gives "".
        assertEquals("0,1,0,1,0,0,0,0,0,0,0,1,0,1,1,1,1,1", fb._attact(4, "1", "0", "0", "1", "2", "0", "0", "0", "0", "0", "0", "0", "5"));
        assertEquals("", fb._attact(7, "", "", "", "", "", "", "", "", "", "", "", "", ""));
        assertTrue(fb._autobon().getObject().contains("mom"));
        assertFalse(fb._isadmin("someone"));
    }

    @Test
    public void theChecksRefuseThisBuild() throws Exception {
        int pid = Process.myPid();
        // A message of this length passes the check and leaves the process alive.
        fb._getalertmsg("x".repeat(11288));
        assertFalse(ShadowProcess.wasKilled(pid));
        // Passing the app's own package name with fb._like ends the process.
        fb._setgoogle(RuntimeEnvironment.getApplication().getPackageName(), fb._like);
        assertTrue(ShadowProcess.wasKilled(pid));
        // The recorded kills are cleared so the next check is seen on its own.
        ShadowProcess.clearKilledProcesses();
        fb._getalertmsg("short");
        assertTrue(ShadowProcess.wasKilled(pid));
        ShadowProcess.clearKilledProcesses();
        // Asking for an asset that does not exist also ends the process.
        fb._alertmsgs("missing.bin");
        assertTrue(ShadowProcess.wasKilled(pid));
    }
}
