/*
 * Checks sign_u and user_f, which post to a URL and hand their result to the sub named by
 * config._callbacksub on config._callbackmodule. The Screen object stands in for the calling
 * screen and stores that result. Each helper clears the result, sends the request and runs the
 * main looper until the result arrives.
 */
package ir.dorlalio.aparat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.BA;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequestClassesTest {
    /** The calling screen's part: it receives the answer in its sub, as config._callbacksub names it. */
    public static class Screen {
        /**
         * The result field is cleared before each request, so a non-null value always belongs to
         * the current one.
         */
        volatile String answer;

        public String _answer(String s) {
            answer = s;
            return "";
        }
    }

    private final Screen screen = new Screen();
    private final BA ba = new BA(RuntimeEnvironment.getApplication(), null, null, "ir.dorlalio.aparat", "ir.dorlalio.aparat.test");

    @Before
    public void screenWaitsForTheAnswer() {
        // Set before each test, so both classes send this cookie and reply to Screen._answer.
        config._cookie = "session=42";
        config._callbackmodule = screen;
        config._callbacksub = "answer";
    }

    private String sign(String query, String url) throws Exception {
        screen.answer = null;
        sign_u s = new sign_u();
        s._initialize(ba);
        s._sendpostrequest(query, url);
        // Waits up to 10 s, idling the main looper so that the posted callback runs.
        TestServer.await(10000, () -> screen.answer != null);
        return screen.answer;
    }

    private String user(String url) throws Exception {
        screen.answer = null;
        user_f u = new user_f();
        u._initialize(ba);
        u._sendpostrequest(url);
        TestServer.await(10000, () -> screen.answer != null);
        return screen.answer;
    }

    @Test
    public void signUSendsTheBrowserHeadersAndHandsOnTheReply() throws Exception {
        // The replies are used in order: the first request gets 200 with JSON, the second gets
        // 404.
        try (TestServer server = new TestServer().reply(200, "{\"ok\":1}").reply(404, "")) {
            // On 200 the body is handed on unchanged.
            assertEquals("{\"ok\":1}", sign("?q=1", server.url()));
            // headers holds the most recent request's headers, here those of the call just made.
            assertEquals("session=42", server.headers.getFirst("Cookie"));
            assertTrue(server.headers.getFirst("User-Agent").startsWith("Mozilla/5.0"));
            // An error status is handed on as its number in text.
            assertEquals("404", sign("", server.url()));
            server.close();
            // Once the server has stopped the request cannot connect, and the result is "0".
            assertEquals("0", sign("", server.url()));
        }
    }

    @Test
    public void userFMapsTheErrorBodyToACode() throws Exception {
        try (TestServer server = new TestServer().reply(200, "[1]").reply(403, "{\"status\":403}").reply(401, "{\"status\":401}")
                .reply(400, "{\"message\":\"\\u0648\\u06cc\\u062f\\u06cc\\u0648 \\u0631\\u0648 \\u0642\\u0628\\u0644\\u0627\"}")) {
            // An empty URL gives "" without any request reaching the server.
            assertEquals("", user(""));
            assertEquals(0, server.bodies.size());
            assertEquals("[1]", user(server.url()));
            // Error bodies carrying a status give that status as text, here 403 and then 401.
            assertEquals("403", user(server.url()));
            assertEquals("401", user(server.url()));
            // A 400 whose message the class recognises is turned into "relike".
            assertEquals("relike", user(server.url()));
        }
    }
}
