/*
 * Both paths answer from two volatile strings that serve() replaces, initially an empty version
 * and an empty JSON array; send(), also used by LyricsServer, writes any body as UTF-8 text with
 * status 200.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the station-update server: on 127.0.0.1 it serves /wrk/10000ru.log (the version
 * line) and /wrk/10000ru.json (the change list), both as the caller sets them.
 */
public final class UpdateServer implements AutoCloseable {
    private final HttpServer mServer;
    private volatile String mVersion = "";
    private volatile String mChanges = "[]";
    /** Requests for the version line. */
    public final AtomicInteger versionRequests = new AtomicInteger();

    public UpdateServer() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/wrk/10000ru.log", exchange -> {
            versionRequests.incrementAndGet();
            send(exchange, mVersion);
        });
        mServer.createContext("/wrk/10000ru.json", exchange -> send(exchange, mChanges));
        mServer.start();
    }

    public void serve(String version, String changesJson) {
        mVersion = version;
        mChanges = changesJson;
    }

    public int port() {
        return mServer.getAddress().getPort();
    }

    static void send(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        mServer.stop(0);
    }
}
