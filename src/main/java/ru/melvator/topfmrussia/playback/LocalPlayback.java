/*
 * Streams an internet radio station through ExoPlayer and handles audio focus, headphone events,
 * audio effects and recovery from stream errors. play() registers receivers, requests focus,
 * builds a fresh player with a buffer size taken from preferences, chooses the station's URL list
 * by the bitrate preference, and hands off to prepareExoPlayer. The inner listener then reacts to
 * state changes, ICY titles and source errors, either moving to the next URL or retrying the same
 * one until a reconnect deadline passes. State is shared through static fields (player, URL list
 * and index, title, bitrate, effects) and through PlaybackManager's static flags, and the
 * listeners call the callback without a null check, so setCallback must come before play.
 * releaseResources resets shared state, and stop() additionally drops receivers, audio focus and
 * effects.
 */
package ru.melvator.topfmrussia.playback;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.support.v4.media.session.PlaybackStateCompat;
import android.widget.Toast;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioListener;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.metadata.icy.IcyInfo;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;

import ru.melvator.topfmrussia.PlayerService;
import ru.melvator.topfmrussia.PlayerTools;
import ru.melvator.topfmrussia.Preferences;
import ru.melvator.topfmrussia.R;
import ru.melvator.topfmrussia.Radio;
import ru.melvator.topfmrussia.RadioLab;
import ru.melvator.topfmrussia.RadioWidget;
import ru.melvator.topfmrussia.RadioWidgetDark;
import ru.melvator.topfmrussia.RadioWidgetSmall;

/**
 * Registers itself as the focus listener in play() and abandons focus in stop().
 */
public class LocalPlayback implements Playback, AudioManager.OnAudioFocusChangeListener {

    private final static String TAG = "+++LocalPlayback";
    /**
     * User agent sent by both HTTP data source factories built in play().
     */
    private final static String USER_AGENT = "BASS/2.4";
    private final Context mContext;
    @SuppressLint("StaticFieldLeak")
    private static AudioManager mAudioManager;
    @SuppressLint("StaticFieldLeak")
    private static BluetoothAdapter mBluetoothAdapter;
    @SuppressLint("StaticFieldLeak")
    private static SimpleExoPlayer mExoPlayer;
    /**
     * Position in urlsRadio of the stream being prepared; play() resets it to 0 and onPlayerError
     * advances it when a source fails while the device is online.
     */
    private static int urlRadioIndex = 0;
    /**
     * Candidate stream URLs from splitting a station field on '$', so "a$b" gives two entries that
     * are tried in order.
     */
    private static String[] urlsRadio;
    /**
     * Wall-clock deadline in milliseconds for offline retries; with a reconnect size of 5 minutes
     * it is now + 5*1000*60 = now + 300000.
     */
    private long mStopReconnectTime = 0;
    private DataSource.Factory mDataSourceFactory;
    private static Callback mCallbackPlaybackManager;
    private WifiManager.WifiLock mWifiLock;
    /**
     * Lets getState tell a player released by releaseResources(true) (STOPPED) from one never
     * created (NONE).
     */
    private boolean mExoPlayerNullAndStopped = false;
    /**
     * Set when a transient focus loss interrupts playback, so that a later AUDIOFOCUS_GAIN knows
     * to restore it. Cleared on gain and on headphone unplug.
     */
    public static boolean sMusicBeforeChangeAudioFocus;
    /**
     * True from BUFFERING or READY until IDLE, pause or stop, and the basis of isPlaying().
     */
    private boolean mExoPlayerStateIsPlayOrBuffering = false;
    /**
     * Set on READY and cleared by releaseResources; offline errors trigger reconnects only when
     * the stream reached READY since the last release.
     */
    private boolean mExoPlayerStateIsPlaying = false;
    /**
     * Last state from onPlaybackStateChanged, reset to IDLE by releaseResources; the headset plug
     * receiver auto-starts only from IDLE.
     */
    private static int mRadioState = Player.STATE_IDLE;
    private static Equalizer sEqualizer;
    private static BassBoost sBassBoost;
    /**
     * Current ICY track title, or empty when there is none or playback stopped.
     */
    public static String metaData = "";
    /**
     * Display text such as "128 kbit/s", filled by MyAnalyticsListener and cleared on stop or
     * IDLE.
     */
    public static String mCurrentBitrate = "";
    /**
     * Stays false until the plug receiver's first delivery.
     */
    private boolean isFirstStart = false;
    /**
     * Tells focus regain to restore full volume instead of restarting the service.
     */
    private boolean mIsDuck = false;
    /**
     * Covers both registrations of mBecomingNoisyReceiver, so they are added and removed together.
     */
    private boolean mIsReceiversRegistered;
    private boolean isPlugReceiver = false;

    public LocalPlayback(Context context) {
        // The application context is what receivers are registered on and intents are sent from
        // for the object's whole life.
        this.mContext = context.getApplicationContext();
        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        final WifiManager wm = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        if (wm != null) {
            // Held while streaming: prepareExoPlayer acquires it and releaseResources releases it
            // when held. Not reference-counted, as a failover or retry acquires it again.
            mWifiLock = wm.createWifiLock(WifiManager.WIFI_MODE_FULL, "topfm_lock");
            mWifiLock.setReferenceCounted(false);
        }
    }

    /**
     * Applies the saved bass boost strength. It returns true only when the effect exists, supports
     * strength, and setStrength throws none of the three caught exceptions; manageAudioEffect
     * treats false as a reason to close the effect session.
     */
    private Boolean checkEffectAndIfOkChangeBassBoost() {
        if (sBassBoost != null && sBassBoost.getStrengthSupported()) {
            try {
                sBassBoost.setStrength((short) Preferences.getBassBoost(mContext));
                return true;
            } catch (IllegalArgumentException l) {
                l.printStackTrace();
            } catch (IllegalStateException i) {
                i.printStackTrace();
            } catch (UnsupportedOperationException u) {
                u.printStackTrace();
            }
        }
        return false;
    }

    @Override
    @SuppressLint("BatteryLife")
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                // A gain only acts if playback was interrupted by a transient loss or duck.
                if (sMusicBeforeChangeAudioFocus) {
                    sMusicBeforeChangeAudioFocus = false;
                    // After a duck the player kept running, so restoring volume is enough; after a
                    // pause the service is asked to start playback again.
                    if (mIsDuck) {
                        mIsDuck = false;
                        mExoPlayer.setVolume(1f);
                    } else {
                        Intent i = new Intent(mContext, PlayerService.class);
                        i.setAction("ru.melvator.topfmrussia.ACTION_PLAYBACK");
                        // From Android O the service must be started as a foreground service when
                        // the app may be in the background.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            mContext.startForegroundService(i);
                        } else {
                            mContext.startService(i);
                        }
                    }
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (isPlaying()) {
                    sMusicBeforeChangeAudioFocus = true;
                    mCallbackPlaybackManager.onPauseInPlayback(false);
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                if (isPlaying()) {
                    sMusicBeforeChangeAudioFocus = true;
                    mIsDuck = true;
                    mExoPlayer.setVolume(0.1f);
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                if (isPlaying()) {
                    mCallbackPlaybackManager.onPauseInPlayback(true);
                }
                break;
        }
    }

    @Override
    public void setCallback(Callback callback) {
        // Writes the static callback, so every instance uses the most recent one.
        this.mCallbackPlaybackManager = callback;
    }

    @Override
    public void start() {
    }

    /**
     * Added in play() as player listener and metadata output, and removed in releaseResources.
     */
    @SuppressLint("BatteryLife")
    private final class ExoPlayerEventListener implements Player.EventListener, MetadataOutput {

        //Metadata handler
        @Override
        public void onMetadata(Metadata metadata) {
            // StreamTitle StreamUrl
            for (int i = 0; i < metadata.length(); i++) {
                Metadata.Entry entry = metadata.get(i);
                // Only IcyInfo entries are used; other metadata types are skipped.
                if (entry instanceof IcyInfo) {
                    IcyInfo data = (IcyInfo) metadata.get(i);
                    // A missing title or one starting with "{" is treated as no title, e.g.
                    // "{...}" leaves metaData empty.
                    if (data.title == null || data.title.startsWith("{")) {
                        metaData = "";
                    } else {
                        metaData = data.title;
                    }
                    mCallbackPlaybackManager.onPlaybackMetadaChanged(metaData);
                    // UI and the three widget classes are told to refresh only while
                    // PlaybackManager reports playing.
                    if (PlaybackManager.mPlaybackState == PlaybackStateCompat.STATE_PLAYING) {
                        Intent uiUpdate = new Intent("ru.melvator.topfmrussia.UPDATE_UI");
                        mContext.sendBroadcast(uiUpdate);
                        Intent widgetUpdate = new Intent(mContext, RadioWidget.class);
                        widgetUpdate.setAction("ru.melvator.topfmrussia.UPDATE_UI");
                        mContext.sendBroadcast(widgetUpdate);
                        Intent widgetUpdateDark = new Intent(mContext, RadioWidgetDark.class);
                        widgetUpdateDark.setAction("ru.melvator.topfmrussia.UPDATE_UI");
                        mContext.sendBroadcast(widgetUpdateDark);
                        Intent widgetUpdateSmall = new Intent(mContext, RadioWidgetSmall.class);
                        widgetUpdateSmall.setAction("ru.melvator.topfmrussia.UPDATE_UI");
                        mContext.sendBroadcast(widgetUpdateSmall);
                    }
                }
            }
        }

        @Override
        public void onPlaybackStateChanged(int state) {
            // The callback runs before the flags below change, so isPlaying() inside it still
            // reflects the previous state.
            mRadioState = state;
            mCallbackPlaybackManager.onPlaybackStatusChanged();
            // IDLE releases the effects, clears title and bitrate, and sends the "stop" marker to
            // the callback.
            if (state == Player.STATE_IDLE) {
                if (sEqualizer != null) {
                    sEqualizer.release();
                }
                if (sBassBoost != null) {
                    sBassBoost.release();
                }
                mExoPlayerStateIsPlayOrBuffering = false;
                metaData = "";
                mCurrentBitrate = "";
                mCallbackPlaybackManager.onPlaybackMetadaChanged("stop");
            } else if (state == Player.STATE_BUFFERING) {
                mExoPlayerStateIsPlayOrBuffering = true;
                mCallbackPlaybackManager.onPlaybackMetadaChanged("");
            } else if (state == Player.STATE_READY) {
                mExoPlayerStateIsPlayOrBuffering = true;
                mExoPlayerStateIsPlaying = true;
                PlaybackManager.isReconnect = false;
                mCallbackPlaybackManager.onPlaybackMetadaChanged(metaData);
            }
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            error.printStackTrace(pw);
            switch (error.type) {
                case ExoPlaybackException.TYPE_SOURCE:
                    // Offline path: a reconnect is attempted only if the stream had reached READY
                    // and the reconnect preference is on; otherwise playback stops with a
                    // no-internet toast.
                    if (!PlayerTools.isOnline(mContext)) {
                        if (mExoPlayerStateIsPlaying && Preferences.getIsNeedReconnect(mContext)) {
                            // The first offline error sets the deadline and retries the same URL.
                            // Later errors retry immediately each time until the deadline passes,
                            // then give up.
                            if (!PlaybackManager.isReconnect) {
                                PlaybackManager.isReconnect = true;
                                mStopReconnectTime = System.currentTimeMillis() + Preferences.getReconnectTimeSize(mContext) * 1000 * 60;
                                prepareExoPlayer();
                            } else {
                                if (System.currentTimeMillis() < mStopReconnectTime) {
                                    prepareExoPlayer();
                                } else {
                                    Toast.makeText(mContext, R.string.no_internet, Toast.LENGTH_SHORT).show();
                                    // Pause with true, report the status, then release the player
                                    // and Wi-Fi lock; this is the same give-up sequence as in the
                                    // other failure branches.
                                    mCallbackPlaybackManager.onPauseInPlayback(true);
                                    mCallbackPlaybackManager.onPlaybackStatusChanged();
                                    releaseResources(true);
                                }
                            }
                        } else {
                            Toast.makeText(mContext, R.string.no_internet, Toast.LENGTH_SHORT).show();
                            mCallbackPlaybackManager.onPauseInPlayback(true);
                            mCallbackPlaybackManager.onPlaybackStatusChanged();
                            releaseResources(true);
                        }
                    } else {
                        // Online path: the current server failed, so the next URL is tried. With 3
                        // URLs, failures move index 0→1→2, and at 3 == length playback stops with
                        // server_unavailable.
                        urlRadioIndex++;
                        if (urlRadioIndex < urlsRadio.length) {
                            prepareExoPlayer();
                        } else {
                            Toast.makeText(mContext, R.string.server_unavailable, Toast.LENGTH_SHORT).show();
                            mCallbackPlaybackManager.onPauseInPlayback(true);
                            mCallbackPlaybackManager.onPlaybackStatusChanged();
                            releaseResources(true);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Static because it writes only the static bitrate text.
     */
    private static class MyAnalyticsListener implements AnalyticsListener {

        @Override
        public void onDownstreamFormatChanged(EventTime eventTime, MediaLoadData mediaLoadData) {
            // Only bitrates between 1 and 999999 bps are shown, and other values keep the previous
            // text. Integer division turns 128000 into "128 kbit/s".
            if (mediaLoadData.trackFormat != null && mediaLoadData.trackFormat.bitrate > 0 && mediaLoadData.trackFormat.bitrate < 1000000) {
                mCurrentBitrate = mediaLoadData.trackFormat.bitrate / 1000 + " kbit/s";
            }
        }
    }

    private final ExoPlayerEventListener mEventListener = new ExoPlayerEventListener();
    private final MyAnalyticsListener mAnalyticsListener = new MyAnalyticsListener();

    /**
     * Runs when the player reports its audio session id, which is the point at which effects can
     * be attached.
     */
    private final AudioListener mAudioListener = new AudioListener() {
        @Override
        public void onAudioSessionIdChanged(int audioSessionId) {
            // The in-app equalizer attaches its own effects. Otherwise, for type 1, the session is
            // handed to an external equalizer only if some activity resolves the control-panel
            // intent.
            if (Preferences.getEqualizerEnable(mContext)) {
                manageAudioEffect(true);
            } else {
                // Type 1: system-wide equalizer app handles the session
                if (Preferences.getEqualizerType(mContext) == 1) {
                    Intent allAppEqualizer = new Intent(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL);
                    if (mContext.getPackageManager().resolveActivity(allAppEqualizer, 0) != null) {
                        Intent i = new Intent(AudioEffect.ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION);
                        i.putExtra(AudioEffect.EXTRA_AUDIO_SESSION, audioSessionId);
                        i.putExtra(AudioEffect.EXTRA_PACKAGE_NAME, mContext.getPackageName());
                        i.putExtra(AudioEffect.EXTRA_CONTENT_TYPE, AudioEffect.CONTENT_TYPE_MUSIC);
                        mContext.sendBroadcast(i);
                    }
                }
            }
        }
    };

    /**
     * Receives both ACTION_AUDIO_BECOMING_NOISY and ACTION_CLOSE_AUDIO_EFFECT_CONTROL_SESSION, as
     * registered in registerReceiverHeadsetPlugUnplugAndBluetooth.
     */
    private final BroadcastReceiver mBecomingNoisyReceiver =
            new BroadcastReceiver() {
                @SuppressLint("InlinedApi")
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Unplugging pauses only when the preference allows. The focus flag is cleared
                    // so that a later focus gain does not resume playback.
                    if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction()) & Preferences.getHeadphonesUnplug(mContext)) {
                        sMusicBeforeChangeAudioFocus = false;
                        if (isPlaying()) {
                            mCallbackPlaybackManager.onPauseInPlayback(true);
                        }
                    } else if (AudioEffect.ACTION_CLOSE_AUDIO_EFFECT_CONTROL_SESSION.equals(intent.getAction())) {
                        if (sEqualizer != null) {
                            sEqualizer.release();
                        }
                        if (sBassBoost != null) {
                            sBassBoost.release();
                        }
                        if (mExoPlayer != null && mExoPlayer.getAudioSessionId() != 0) {
                            sEqualizer = new Equalizer(0, mExoPlayer.getAudioSessionId());
                            sEqualizer.setEnabled(true);

                            sBassBoost = new BassBoost(0, mExoPlayer.getAudioSessionId());
                            sBassBoost.setEnabled(true);
                        }
                        changeBassBoost(Preferences.getBassBoost(mContext));
                        ArrayList<Integer> values = Preferences.getEqualizerValues(mContext);
                        // The list index is the band number, so the saved values must be in band
                        // order.
                        for (short i = 0; i < values.size(); i++) {
                            int value = values.get(i);
                            changeEqualizer(i, (short) value);
                        }
                    }
                }
            };
    /**
     * Plug state 1 means connected. Auto-start needs the preference, an idle player, and a
     * delivery after the first one; state 0 is left to the becoming-noisy receiver.
     */
    private final BroadcastReceiver mHeadsetPlugReceiver =
            new BroadcastReceiver() {
                @SuppressLint("InlinedApi")
                @Override
                public void onReceive(Context context, Intent intent) {
                    int state;
                    if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
                        state = intent.getIntExtra("state", -1);
                        switch (state) {
                            case 0:
                                break;
                            case 1:
                                if (Preferences.getHeadphonesPlug(context)) {
                                    if (mRadioState == Player.STATE_IDLE && isFirstStart) {
                                        Intent i = new Intent(context, PlayerService.class);
                                        i.setAction("ru.melvator.topfmrussia.ACTION_PLAYBACK");
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                            context.startForegroundService(i);
                                        } else {
                                            context.startService(i);
                                        }
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    // The sticky broadcast delivered on registration is ignored
                    isFirstStart = true;
                }
            };

    @Override
    public void pause() {
        mExoPlayerStateIsPlayOrBuffering = false;
        if (mExoPlayer != null) {
            mExoPlayer.stop();
        }
        releaseResources(false);
    }

    @Override
    public void play() {
        Radio radio;
        radio = RadioLab.get(mContext).getRadio(Preferences.getStationPlay(mContext));
        // Receivers are registered before the focus request, so they stay registered even when
        // focus is denied.
        registerReceiverHeadsetPlugUnplugAndBluetooth();
        int audioFocusResult = mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (audioFocusResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            // Any previous player is released before a new one is built, so only one player exists
            // at a time.
            releaseResources(false);
            if (mExoPlayer != null) {
                mExoPlayer.release();
            }
            // Only the buffer needed before playback starts comes from preferences, in seconds: 3
            // becomes 3000 ms. The other durations use the library defaults.
            DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                    .setBufferDurationsMs(
                            DefaultLoadControl.DEFAULT_MIN_BUFFER_MS,
                            DefaultLoadControl.DEFAULT_MAX_BUFFER_MS,
                            Preferences.getBufferSize(mContext) * 1000,
                            DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS
                    ).build();

            mExoPlayer = new SimpleExoPlayer.Builder(mContext).setLoadControl(loadControl).build();
            mExoPlayer.addMetadataOutput(mEventListener);
            mExoPlayer.addListener(mEventListener);
            mExoPlayer.addAnalyticsListener(mAnalyticsListener);
            mExoPlayer.addAudioListener(mAudioListener);

            // The default URL list is used first. Bitrate 0 switches to the low list and 2 to the
            // high list unless that station field is the literal "null"; 1 and any other value
            // keep the default list.
            urlsRadio = radio.getURL().split("\\$");
            urlRadioIndex = 0;
            int bitrate = Preferences.getBitrate(mContext);
            switch (bitrate) {
                case 0:
                    if (!radio.getmURL_low().equals("null")) {
                        urlsRadio = radio.getmURL_low().split("\\$");
                    }
                    break;

                case 1:
                    break;

                case 2:
                    if (!radio.getmURL_high().equals("null")) {
                        urlsRadio = radio.getmURL_high().split("\\$");
                    }
                    break;
            }
            // A single URL uses the default HTTP timeouts. Several URLs use a 1000 ms connect
            // timeout and 8000 ms read timeout with cross-protocol redirects off, so a failing
            // entry hands over to the next one sooner.
            if (urlsRadio.length == 1) {
                mDataSourceFactory =
                        new DefaultDataSourceFactory(
                                mContext, new DefaultHttpDataSourceFactory(USER_AGENT));
            } else {
                mDataSourceFactory =
                        new DefaultDataSourceFactory(
                                mContext, new DefaultHttpDataSourceFactory(USER_AGENT, 1000, 8000, false));
            }
            prepareExoPlayer();
            // Stored so that stop() can cancel a running Bluetooth discovery.
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
    }

    /**
     * Requires urlsRadio, an in-range urlRadioIndex and mDataSourceFactory, all set by play();
     * onPlayerError checks the bound before calling.
     */
    private void prepareExoPlayer() {
        BaseMediaSource mediasource;
        Uri uri = Uri.parse(urlsRadio[urlRadioIndex]);
        MediaItem mediaItem = MediaItem.fromUri(uri);
        // HLS is chosen when "m3u8" appears anywhere in the URL, and progressive loading
        // otherwise.
        if (urlsRadio[urlRadioIndex].contains("m3u8")) {
            mediasource = new HlsMediaSource.Factory(mDataSourceFactory).createMediaSource(mediaItem);
        } else {
            mediasource = new ProgressiveMediaSource.Factory(mDataSourceFactory).createMediaSource(mediaItem);
        }
        if (mExoPlayer != null) {
            mExoPlayer.setMediaSource(mediasource);
            mExoPlayer.prepare();
            mExoPlayer.play();
        }
        // The lock is acquired even without a player; being non-counted, repeated acquires from
        // retries need only one release.
        mWifiLock.acquire();
    }

    @Override
    public void stop() {
        mExoPlayerStateIsPlayOrBuffering = false;
        releaseResources(true);
        unregisterReceiverBecomingNoisy();
        if (isPlugReceiver) {
            mContext.unregisterReceiver(mHeadsetPlugReceiver);
            isPlugReceiver = false;
        }
        if (mAudioManager != null) {
            mAudioManager.abandonAudioFocus(this);
        }
        if (mBluetoothAdapter != null && mBluetoothAdapter.isDiscovering()) {
            mBluetoothAdapter.cancelDiscovery();
        }
        if (sEqualizer != null) {
            sEqualizer.release();
        }
        if (sBassBoost != null) {
            sBassBoost.release();
        }
    }

    private void unregisterReceiverBecomingNoisy() {
        if (mIsReceiversRegistered) {
            mIsReceiversRegistered = false;
            mContext.unregisterReceiver(mBecomingNoisyReceiver);
        }
    }

    private void registerReceiverHeadsetPlugUnplugAndBluetooth() {
        // The plug receiver is added only if the preference is on at registration time and has its
        // own flag, cleared in stop().
        if (!mIsReceiversRegistered) {
            mContext.registerReceiver(
                    mBecomingNoisyReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
            mContext.registerReceiver(
                    mBecomingNoisyReceiver, new IntentFilter(AudioEffect.ACTION_CLOSE_AUDIO_EFFECT_CONTROL_SESSION));

            mIsReceiversRegistered = true;
            if (Preferences.getHeadphonesPlug(mContext) && !isPlugReceiver) {
                mContext.registerReceiver(
                        mHeadsetPlugReceiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
                isPlugReceiver = true;
            }
        }
    }

    /**
     * With releasePlayer true, an external type-1 equalizer is told the session is closing while
     * the session id is still readable, before the player is stopped and released. Either way, the
     * Wi-Fi lock is dropped and shared state returns to idle and stopped with empty texts.
     */
    private void releaseResources(boolean releasePlayer) {
        if (releasePlayer && mExoPlayer != null) {
            if (Preferences.getEqualizerType(mContext) == 1) {
                Intent i = new Intent(AudioEffect.ACTION_CLOSE_AUDIO_EFFECT_CONTROL_SESSION);
                i.putExtra(AudioEffect.EXTRA_AUDIO_SESSION, mExoPlayer.getAudioSessionId());
                i.putExtra(AudioEffect.EXTRA_PACKAGE_NAME, mContext.getPackageName());
                mContext.sendBroadcast(i);
            }
            mExoPlayer.stop();
            mExoPlayer.release();
            mExoPlayer.removeListener(mEventListener);
            mExoPlayer.removeMetadataOutput(mEventListener);
            mExoPlayer.removeAnalyticsListener(mAnalyticsListener);
            mExoPlayer.removeAudioListener(mAudioListener);
            mExoPlayer = null;
            mExoPlayerNullAndStopped = true;
        }
        if (mWifiLock.isHeld()) {
            mWifiLock.release();
        }
        mRadioState = Player.STATE_IDLE;
        PlaybackManager.mPlaybackState = PlaybackStateCompat.STATE_STOPPED;
        metaData = "";
        mCurrentBitrate = "";
        mExoPlayerStateIsPlaying = false;
        PlaybackManager.isReconnect = false;
    }

    @Override
    public boolean isPlaying() {
        // Also true while buffering, not only while audio is audible.
        return mExoPlayer != null && mExoPlayerStateIsPlayOrBuffering;
    }

    @Override
    public long getCurrentStreamPosition() {
        return mExoPlayer != null
                ? mExoPlayer.getCurrentPosition() : 0;
    }

    @Override
    public int getState() {
        if (mExoPlayer == null) {
            return mExoPlayerNullAndStopped ? PlaybackStateCompat.STATE_STOPPED : PlaybackStateCompat.STATE_NONE;
        }
        switch (mExoPlayer.getPlaybackState()) {
            case Player.STATE_IDLE:
            case Player.STATE_ENDED:
                return PlaybackStateCompat.STATE_PAUSED;
            case Player.STATE_BUFFERING:
                return PlaybackStateCompat.STATE_BUFFERING;
            case Player.STATE_READY:
                return mExoPlayer.getPlayWhenReady() ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
            default:
                return PlaybackStateCompat.STATE_NONE;
        }
    }

    @Override
    public boolean isConnected() {
        return true;
    }

    @Override
    public void changeEqualizer(short band, short value) {
        if (mExoPlayer != null && mExoPlayer.getAudioSessionId() != 0) {
            try {
                sEqualizer.setBandLevel(band, value);
            } catch (IllegalArgumentException l) {
                l.printStackTrace();
            } catch (IllegalStateException i) {
                i.printStackTrace();
            } catch (UnsupportedOperationException u) {
                u.printStackTrace();
            }
        }
    }

    @Override
    public void changePreset(short preset) {
        if (sEqualizer != null) {
            try {
                sEqualizer.usePreset(preset);
            } catch (IllegalArgumentException l) {
                l.printStackTrace();
            } catch (IllegalStateException i) {
                i.printStackTrace();
            } catch (UnsupportedOperationException u) {
                u.printStackTrace();
            }
        }
    }

    @Override
    public void manageAudioEffect(Boolean enable) {
        if (mExoPlayer != null && mExoPlayer.getAudioSessionId() != 0) {
            if (enable) {
                if (sEqualizer != null) {
                    sEqualizer.release();
                }
                if (sBassBoost != null) {
                    sBassBoost.release();
                }
                sEqualizer = new Equalizer(0, mExoPlayer.getAudioSessionId());
                sEqualizer.setEnabled(true);

                sBassBoost = new BassBoost(0, mExoPlayer.getAudioSessionId());
                sBassBoost.setEnabled(true);

                if (checkEffectAndIfOkChangeBassBoost()) {
                    ArrayList<Integer> values = Preferences.getEqualizerValues(mContext);
                    for (short i = 0; i < values.size(); i++) {
                        int value = values.get(i);
                        changeEqualizer(i, (short) value);
                    }
                } else {
                    Intent i = new Intent(AudioEffect.ACTION_CLOSE_AUDIO_EFFECT_CONTROL_SESSION);
                    i.putExtra(AudioEffect.EXTRA_AUDIO_SESSION, mExoPlayer.getAudioSessionId());
                    i.putExtra(AudioEffect.EXTRA_PACKAGE_NAME, mContext.getPackageName());
                    mContext.sendBroadcast(i);
                }
            } else {
                if (sEqualizer != null) {
                    sEqualizer.release();
                }
                if (sBassBoost != null) {
                    sBassBoost.release();
                }
            }
        }
    }

    @Override
    public void changeBassBoost(int strength) {
        if (isPlaying() && sBassBoost != null && sBassBoost.getStrengthSupported()) {
            try {
                sBassBoost.setStrength((short) strength);
            } catch (IllegalArgumentException l) {
                l.printStackTrace();
            } catch (IllegalStateException i) {
                i.printStackTrace();
            } catch (UnsupportedOperationException u) {
                u.printStackTrace();
            }
        }
    }
}
