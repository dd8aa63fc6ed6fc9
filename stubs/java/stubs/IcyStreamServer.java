/*
 * Serves each accepted loopback connection on its own daemon pool thread: it records the request
 * line, looks for the metadata request among the headers, writes the response headers, then writes
 * four frames of audio per chunk, inserting a title block after every metaInt audio bytes, and
 * sleeps while it is ahead of the fixed byte rate. close() stops accepting, closes open client
 * sockets, then interrupts the pool.
 */
package stubs;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for an internet radio station: a Shoutcast-like HTTP/1.0 server on 127.0.0.1 sending
 * silent MPEG-1 Layer III frames (128 kbit/s, 44.1 kHz) in real time, with the ICY title
 * "StreamTitle='...';" every metaInt bytes when the player asks with "Icy-MetaData: 1". Each
 * answer ends after maxMillis. A plain ServerSocket keeps the header names lower-case
 * ("icy-metaint"), as real stations send them and as the JDK's case-sensitive header map needs.
 */
public final class IcyStreamServer implements AutoCloseable {
    private static final int FRAME_LENGTH = 417;
    private static final byte[] FRAME = new byte[FRAME_LENGTH];
    private static final int BYTES_PER_SECOND = 16000;
    static {
        FRAME[0] = (byte) 0xFF; // sync
        FRAME[1] = (byte) 0xFB; // MPEG-1, Layer III, no CRC
        FRAME[2] = (byte) 0x90; // 128 kbit/s, 44100 Hz
    }

    private final ServerSocket mServerSocket;
    private final ExecutorService mExecutor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "IcyStreamServer");
        thread.setDaemon(true);
        return thread;
    });
    private final int mMetaInt;
    private final long mMaxMillis;
    private volatile String mStreamTitle;
    private volatile boolean mClosed;
    private final List<Socket> mClients = new CopyOnWriteArrayList<>();
    /** The request line of each request. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    public IcyStreamServer(String streamTitle, int metaInt, long maxMillis) throws IOException {
        mStreamTitle = streamTitle;
        mMetaInt = metaInt;
        mMaxMillis = maxMillis;
        mServerSocket = new ServerSocket(0, 8, InetAddress.getLoopbackAddress());
        mExecutor.execute(() -> {
            while (!mClosed) {
                try {
                    Socket socket = mServerSocket.accept();
                    mClients.add(socket);
                    mExecutor.execute(() -> serve(socket));
                } catch (IOException | RuntimeException e) {
                    return;
                }
            }
        });
    }

    public String url() {
        return "http://127.0.0.1:" + mServerSocket.getLocalPort() + "/stream";
    }

    public void setStreamTitle(String title) {
        mStreamTitle = title;
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
            requests.add(in.readLine());
            boolean withMeta = false;
            for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                withMeta |= line.toLowerCase(Locale.ROOT).replace(" ", "").equals("icy-metadata:1");
            }
            OutputStream out = s.getOutputStream();
            out.write(("HTTP/1.0 200 OK\r\nContent-Type: audio/mpeg\r\nicy-name: Stub Radio\r\nicy-br: 128\r\n"
                    + (withMeta ? "icy-metaint: " + mMetaInt + "\r\n" : "") + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
            long start = System.currentTimeMillis();
            long sent = 0;
            int sinceMeta = 0;
            while (!mClosed && System.currentTimeMillis() - start < mMaxMillis) {
                ByteArrayOutputStream chunk = new ByteArrayOutputStream();
                for (int audio = 0; audio < 4 * FRAME_LENGTH; ) {
                    int offset = (int) ((sent + audio) % FRAME_LENGTH);
                    int n = Math.min(FRAME_LENGTH - offset, withMeta ? mMetaInt - sinceMeta : FRAME_LENGTH);
                    chunk.write(FRAME, offset, n);
                    audio += n;
                    sinceMeta += n;
                    if (withMeta && sinceMeta == mMetaInt) {
                        chunk.write(metadataBlock(mStreamTitle));
                        sinceMeta = 0;
                    }
                }
                out.write(chunk.toByteArray());
                out.flush();
                sent += 4 * FRAME_LENGTH;
                long ahead = sent * 1000 / BYTES_PER_SECOND - (System.currentTimeMillis() - start);
                if (ahead > 0) Thread.sleep(ahead);
            }
        } catch (IOException | InterruptedException e) {
            // the player went away or the server closes
        } finally {
            mClients.remove(socket);
        }
    }

    private static byte[] metadataBlock(String title) {
        byte[] text = ("StreamTitle='" + title + "';").getBytes(StandardCharsets.UTF_8);
        int blocks = (text.length + 15) / 16;
        byte[] block = new byte[1 + 16 * blocks];
        block[0] = (byte) blocks;
        System.arraycopy(text, 0, block, 1, text.length);
        return block;
    }

    @Override
    public void close() throws IOException {
        mClosed = true;
        mServerSocket.close();
        for (Socket socket : mClients) {
            socket.close();
        }
        mExecutor.shutdownNow();
    }
}
