package ru.pelraro.testing;

import android.net.Uri;

import com.my.mail.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ad server for tests: an HTTP server on this machine, at the port of the app's {@code ad_server_url}
 * setting, answering each path with the body a test gives it (404 for other paths).
 */
public class LocalAdServer extends ExternalResource {

    /**
     * Concurrent collections, because the handler runs on the server's threads while the test
     * thread calls serve, remove and requests.
     */
    private final Map<String, String> mBodies = new ConcurrentHashMap<>();
    private final List<String> mRequests = Collections.synchronizedList(new ArrayList<>());
    private HttpServer mServer;

    public void serve(String path, String body) {
        mBodies.put(path, body);
    }

    public void remove(String path) {
        mBodies.remove(path);
    }

    /** The paths requested so far. */
    public List<String> requests() {
        // Returns the live list, so later requests appear in it.
        return mRequests;
    }

    @Override
    protected void before() throws Throwable {
        Uri uri = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.ad_server_url));
        // Binds to the host and port of ad_server_url, so the app's requests reach this server; a
        // backlog of 0 uses the system default.
        mServer = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        mServer.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Every request is recorded, 404s included, because the tests count fetch attempts.
            mRequests.add(path);
            String body = mBodies.get(path);
            byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            // A length of -1 means no body; 0 would announce a chunked body of any length.
            exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        mServer.start();
    }

    @Override
    protected void after() {
        // A delay of 0 closes the server without waiting for open exchanges.
        mServer.stop(0);
    }
}
