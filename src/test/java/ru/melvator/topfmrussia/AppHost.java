package ru.melvator.topfmrussia;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Looper;
import android.support.v4.media.session.MediaControllerCompat;
import android.view.View;
import android.widget.ImageView;

import androidx.media.MediaBrowserServiceCompat;

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import ru.melvator.topfmrussia.host.BoundServiceGlue;
import ru.melvator.topfmrussia.playback.LocalPlayback;
import ru.melvator.topfmrussia.playback.PlaybackManager;
import stubs.IcyStreamServer;
import stubs.StubNetwork;

/**
 * What Android gives the app and Robolectric does not: a fresh process state for each test (the
 * app's singletons and static playback state), the network routed to the stubs, the bound
 * PlayerService, an MP3 decoder, and started-service intents delivered to the service.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {
    protected Application app;
    protected ServiceController<PlayerService> service;
    protected IcyStreamServer stream;

    @Before
    public void setUpHost() throws Exception {
        app = RuntimeEnvironment.getApplication();
        for (Class<?> singleton : new Class<?>[]{RadioLab.class, AlarmLab.class, AlarmMyManager.class}) {
            ReflectionHelpers.setStaticField(singleton, "s" + singleton.getSimpleName(), null);
        }
        ReflectionHelpers.setStaticField(LyricsLoader.class, "sLyricsLoader", null);
        ReflectionHelpers.setStaticField(PlayerService.class, "playback", null);
        ReflectionHelpers.setStaticField(PlayerService.class, "isTimer", false);
        ReflectionHelpers.setStaticField(PlaybackManager.class, "mPlaybackState", 1);
        ReflectionHelpers.setStaticField(PlaybackManager.class, "isRandom", false);
        ReflectionHelpers.setStaticField(LocalPlayback.class, "metaData", "");
        ReflectionHelpers.setStaticField(LocalPlayback.class, "mCurrentBitrate", "");
        ReflectionHelpers.setStaticField(RadioListActivity.class, "isAppStart", false);
        ReflectionHelpers.setStaticField(ControlNotification.class, "isNotificationStart", false);
        RadioLab.saveFavoriteList.clear();

        StubNetwork.install();
        StubNetwork.clearRoutes();
        registerMp3Decoder();
        service = BoundServiceGlue.createBindable(PlayerService.class);
    }

    @After
    public void tearDownHost() throws Exception {
        Object player = ReflectionHelpers.getStaticField(LocalPlayback.class, "mExoPlayer");
        if (player != null) {
            ((com.google.android.exoplayer2.Player) player).release();
            ReflectionHelpers.setStaticField(LocalPlayback.class, "mExoPlayer", null);
        }
        Object randomTimer = ReflectionHelpers.getStaticField(PlaybackManager.class, "sRandomTimer");
        if (randomTimer != null) ((android.os.CountDownTimer) randomTimer).cancel();
        if (stream != null) stream.close();
    }

    private static void registerMp3Decoder() {
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, "audio/mpeg");
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder()
                .setName("stub.mp3.decoder")
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(format)
                        .build())
                .build());
        // Silence in, silence out: one MP3 frame decodes to 1152 stereo 16-bit samples.
        ShadowMediaCodec.addDecoder("stub.mp3.decoder", new ShadowMediaCodec.CodecConfig(8192, 4608,
                (in, out) -> {
                    in.position(in.limit());
                    out.put(new byte[Math.min(out.remaining(), 4608)]);
                }));
        MediaCodecUtil.clearDecoderInfoCache();
    }

    /** Points the station at the local stream stub, through the app's own update path. */
    protected void pointAtStream(int radioId, String title) throws Exception {
        stream = new IcyStreamServer(title, 8192, 60_000);
        RadioLab.get(app).updateURLRadio(PlayerTools.coding(stream.url()), String.valueOf(radioId));
    }

    /**
     * Lets the main looper and ExoPlayer's thread run, the fake clock moving with the wall clock,
     * and hands PlayerService the intents it was started with, until the condition holds.
     */
    protected boolean pumpUntil(BooleanSupplier condition, long wallMillis) throws InterruptedException {
        long last = System.currentTimeMillis();
        long deadline = last + wallMillis;
        while (System.currentTimeMillis() < deadline) {
            deliverStartedServices();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(10);
            long now = System.currentTimeMillis();
            ShadowLooper.idleMainLooper(Math.max(1, now - last), TimeUnit.MILLISECONDS);
            last = now;
        }
        deliverStartedServices();
        return condition.getAsBoolean();
    }

    /** The station screen of a station, connected to PlayerService. */
    protected RadioActivity openStation(int radioId) throws InterruptedException {
        RadioActivity activity = Robolectric.buildActivity(RadioActivity.class,
                RadioActivity.newIntent(app, radioId, 0, 0)).setup().get();
        assertTrue(pumpUntil(() -> MediaControllerCompat.getMediaController(activity) != null, 5000));
        return activity;
    }

    protected boolean pumpUntilPlaying(String title) throws InterruptedException {
        return pumpUntil(() -> PlaybackManager.mPlaybackState == 3 && title.equals(LocalPlayback.metaData), 20000);
    }

    /** Plays the station, pointed at the stream stub, from its station screen. */
    protected RadioActivity playFromStationScreen(int radioId, String title) throws Exception {
        pointAtStream(radioId, title);
        RadioActivity activity = openStation(radioId);
        activity.findViewById(R.id.button_playstop).performClick();
        assertTrue(pumpUntilPlaying(title));
        return activity;
    }

    protected static int imageOf(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    protected void idle() {
        deliverStartedServices();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int mBroadcastsSeen;

    /**
     * Android delivers an explicit broadcast to its receiver whatever the receiver's filter says;
     * Robolectric only when the filter matches, and the widgets' filters list only
     * APPWIDGET_UPDATE. The app's own explicit broadcasts (its own actions, or none, as the
     * alarm's) are handed to their receiver here.
     */
    private void deliverExplicitBroadcasts() {
        java.util.List<Intent> sent = shadowOf(app).getBroadcastIntents();
        for (; mBroadcastsSeen < sent.size(); mBroadcastsSeen++) {
            Intent intent = sent.get(mBroadcastsSeen);
            if (intent.getComponent() != null && (intent.getAction() == null
                    || intent.getAction().startsWith("ru.melvator.topfmrussia."))) {
                try {
                    ((android.content.BroadcastReceiver) Class.forName(intent.getComponent().getClassName())
                            .getDeclaredConstructor().newInstance()).onReceive(app, intent);
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
        }
    }

    private int mServicesSeen;

    private void deliverStartedServices() {
        deliverExplicitBroadcasts();
        java.util.List<Intent> started = shadowOf(app).getAllStartedServices();
        for (; mServicesSeen < started.size(); mServicesSeen++) {
            Intent intent = started.get(mServicesSeen);
            // Robolectric lists binds with the starts; a media browser's bind starts nothing.
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(PlayerService.class.getName())
                    && !MediaBrowserServiceCompat.SERVICE_INTERFACE.equals(intent.getAction())) {
                service.get().onStartCommand(intent, 0, 1);
            }
        }
    }
}
