package ru.melvator.topfmrussia.host;

import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import java.nio.ByteBuffer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * Robolectric's ShadowAudioTrack accepts every write and reports every written frame as already
 * played, so ExoPlayer's audio clock jumps to the end of whatever it decoded and it falls back to
 * BUFFERING (underrun) right after the first READY. This shadow plays PCM in (fake) real time:
 * the playback head advances with SystemClock.uptimeMillis() while playing, and writes only fill
 * the track's buffer (bufferSizeInFrames), like a real AudioTrack in non-blocking mode.
 *
 * <p>Use with {@code @Config(shadows = RealtimeShadowAudioTrack.class)}.
 */
@Implements(AudioTrack.class)
public class RealtimeShadowAudioTrack extends ShadowAudioTrack {
    @RealObject private AudioTrack track;
    private long writtenFrames;
    private double playedFrames;
    private long lastUptimeMs = -1;
    private boolean playing;

    private synchronized void advance() {
        long now = SystemClock.uptimeMillis();
        if (playing && lastUptimeMs >= 0) {
            playedFrames = Math.min(writtenFrames,
                    playedFrames + (now - lastUptimeMs) * (double) track.getSampleRate() / 1000.0);
        }
        lastUptimeMs = now;
    }

    private int frameSize() {
        int bytesPerSample;
        switch (track.getAudioFormat()) {
            case AudioFormat.ENCODING_PCM_8BIT: bytesPerSample = 1; break;
            case AudioFormat.ENCODING_PCM_FLOAT:
            case AudioFormat.ENCODING_PCM_32BIT: bytesPerSample = 4; break;
            case AudioFormat.ENCODING_PCM_24BIT_PACKED: bytesPerSample = 3; break;
            default: bytesPerSample = 2;
        }
        return Math.max(1, track.getChannelCount() * bytesPerSample);
    }

    /** Bytes that fit into the track's buffer right now (whole frames). */
    private synchronized int writable(int requested) {
        advance();
        long free = track.getBufferSizeInFrames() - (writtenFrames - (long) playedFrames);
        long bytes = Math.max(0, Math.min(requested, free * frameSize()));
        return (int) (bytes - bytes % frameSize());
    }

    private synchronized int accepted(int bytes) {
        if (bytes > 0) writtenFrames += bytes / frameSize();
        return bytes;
    }

    @Implementation
    @Override
    protected int native_write_native_bytes(ByteBuffer data, int position, int size, int format, boolean blocking) {
        int n = writable(size);
        return n == 0 ? 0 : accepted(super.native_write_native_bytes(data, position, n, format, blocking));
    }

    @Implementation
    @Override
    protected int native_write_byte(byte[] data, int offset, int size, int format, boolean blocking) {
        int n = writable(size);
        return n == 0 ? 0 : accepted(super.native_write_byte(data, offset, n, format, blocking));
    }

    @Implementation
    @Override
    protected int getPlaybackHeadPosition() {
        advance();
        return (int) playedFrames;
    }

    @Implementation
    @Override
    protected void play() {
        advance();
        super.play();
        playing = true;
    }

    @Implementation
    protected void native_pause() {
        advance();
        playing = false;
    }

    @Implementation
    protected void native_stop() {
        advance();
        playing = false;
    }

    @Implementation
    @Override
    protected void flush() {
        super.flush();
        synchronized (this) {
            writtenFrames = 0;
            playedFrames = 0;
        }
    }
}
