package ir.dorlalio.aparat;

import static android.os.Looper.getMainLooper;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** An HTTP server on 127.0.0.1 for the tests: answers with the replies queued (else 200 "[]") and keeps what it was sent. */
class TestServer implements AutoCloseable {
    final List<String> bodies = new CopyOnWriteArrayList<>();
    volatile Headers headers;
    private final Queue<Object[]> replies = new ConcurrentLinkedQueue<>();
    private final HttpServer server;

    TestServer() throws IOException {
        // Port 0 lets the system choose a free port, which url then reads back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            // Only the latest request's headers are kept.
            headers = ex.getRequestHeaders();
            bodies.add(new String(ex.getRequestBody().readAllBytes(), UTF_8));
            // Replies are used once each, in the order they were queued.
            Object[] r = replies.isEmpty() ? new Object[]{200, "[]"} : replies.poll();
            byte[] b = ((String) r[1]).getBytes(UTF_8);
            // For an empty body the length is 0, which the JDK server sends as a chunked response
            // with no data.
            ex.sendResponseHeaders((int) r[0], b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        server.start();
    }

    TestServer reply(int status, String body) {
        replies.add(new Object[]{status, body});
        return this;
    }

    String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        // Stops at once without waiting; later requests fail to connect.
        server.stop(0);
    }

    /** Runs the main looper until done holds or ms pass. */
    static void await(long ms, BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each idle and every 20 ms; on timeout await returns
        // without failing, so callers assert afterwards.
        for (long end = System.currentTimeMillis() + ms; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(getMainLooper()).idle();
        }
    }
}
