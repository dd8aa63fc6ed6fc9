package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the lyrics server: GET /lyrics?artist=A&amp;title=T on 127.0.0.1 answers the
 * lyrics from a data file (stubs/lyrics.txt: blocks of "Artist - Title" then the text, separated
 * by a line "---"), or the server's "Sorry, We don't have lyrics for this song yet." text.
 */
public final class LyricsServer implements AutoCloseable {
    static final String NO_LYRICS = "Sorry, We don't have lyrics for this song yet.";
    private final HttpServer mServer;
    private final Map<String, String> mLyrics = new HashMap<>();

    public LyricsServer(Path dataFile) throws IOException {
        for (String block : Files.readString(dataFile, StandardCharsets.UTF_8).split("\n---\n")) {
            int newline = block.indexOf('\n');
            mLyrics.put(block.substring(0, newline).trim().toLowerCase(), block.substring(newline + 1).trim());
        }
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/lyrics", exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            String key = (query.get("artist") + " - " + query.get("title")).toLowerCase();
            UpdateServer.send(exchange, mLyrics.getOrDefault(key, NO_LYRICS));
        });
        mServer.start();
    }

    public int port() {
        return mServer.getAddress().getPort();
    }

    @Override
    public void close() {
        mServer.stop(0);
    }
}
