/*
 * Runs the radio player as a media browser service. It owns the media session, hands that
 * session's transport callbacks to a PlaybackManager, and reacts to the manager's ServiceCallback
 * events by updating session state, metadata, the control notification and the service's started
 * and foreground status. Bound activities get the local MyBinder and call the effect, timer and
 * random-play methods directly, while media browser clients get the framework binder. A Cast
 * session listener swaps the shared static playback between local and cast implementations through
 * the manager. The sleep timer and the last playback state are kept here, so the timer's end and
 * task removal can decide whether to pause or stop.
 */
package ru.melvator.topfmrussia;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.MediaBrowserServiceCompat;
import androidx.media.session.MediaButtonReceiver;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.ArrayList;
import java.util.List;

import ru.melvator.topfmrussia.playback.CastPlayback;
import ru.melvator.topfmrussia.playback.LocalPlayback;
import ru.melvator.topfmrussia.playback.Playback;
import ru.melvator.topfmrussia.playback.PlaybackManager;

public class PlayerService extends MediaBrowserServiceCompat implements PlaybackManager.ServiceCallback {

    public static final String ACTION_PLAYBACK = "ru.melvator.topfmrussia.ACTION_PLAYBACK";

    private PlaybackStateCompat.Builder mStateBuilder;
    private MediaSessionCompat mediaSession;
    private ControlNotification mControlNotification;
    private PlaybackManager mPlaybackManager;
    /**
     * Static, so the playback chosen here, local or cast, outlives a single service instance;
     * onCreate reuses it when it is set, and the four effect methods below forward to whichever
     * one it currently holds.
     */
    private static Playback playback;

    /**
     * Milliseconds left on the sleep timer, rewritten once a minute by onTick; isTimer says
     * whether a countdown is running.
     */
    public static long timer;
    /**
     * Static, so at most one countdown exists across instances; startTimer cancels the previous
     * one before creating another.
     */
    private static CountDownTimer sCountDownTimer;
    public static boolean isTimer;

    private static final String TAG = "+++SERVICE";
    /**
     * Set after onPlaybackStart has issued a start request; cleared on pause and stop so the next
     * start issues it again.
     */
    private boolean isForegroundService = false;


    private SessionManager mSessionManager;
    private SessionManagerListener<CastSession> mSessionManagerListener;
    private Bundle mSessionExtras;
    public static final String CONNECTED_CAST_DEVICE_NAME =
            "ru.melvator.topfmrussia.CAST_DEVICE_NAME";
    /**
     * Public static flag, set true when a Cast session starts and false when it ends.
     */
    public static boolean isCasting;
    private MediaRouter mMediaRouter;
    /**
     * Last state code from onPlaybackStateUpdated, read when the sleep timer finishes and by
     * onTaskRemoved.
     */
    private int mPlaybackState;


    private IBinder mBinder = new MyBinder();


    /**
     * Returned for in-process binds so callers can reach this instance and its public methods
     * directly.
     */
    class MyBinder extends Binder {
        PlayerService getService() {
            return PlayerService.this;
        }
    }

    public void changeBassBoost(int strength) {
        playback.changeBassBoost(strength);
    }

    public void changePreset(short value) {
        playback.changePreset(value);
    }

    public void manageAudioEffect(Boolean isOn) {
        playback.manageAudioEffect(isOn);
    }


    public void changeEqualizer(short band, short value) {
        playback.changeEqualizer(band, value);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Media browser clients bind with SERVICE_INTERFACE and need the framework's binder; any
        // other action gets the local MyBinder.
        if (SERVICE_INTERFACE.equals(intent.getAction())) {
            return super.onBind(intent);
        }
        return mBinder;
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Returning true makes the system call onRebind rather than onBind when a client binds
        // again after all clients have unbound.
        return true;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mediaSession = new MediaSessionCompat(this, "melvator.topfm");
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);


        // Declares which transport controls the session accepts; this initial state is later
        // replaced by the states passed to onPlaybackStateUpdated.
        mStateBuilder = new PlaybackStateCompat.Builder().setActions(
                PlaybackStateCompat.ACTION_STOP |
                        PlaybackStateCompat.ACTION_PLAY |
                        PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS |
                        PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                        PlaybackStateCompat.ACTION_PLAY_PAUSE
        );

        mediaSession.setPlaybackState(mStateBuilder.build());

        // A playback left in the static field by an earlier instance, for example a CastPlayback,
        // is kept rather than replaced.
        if (playback == null) {
            playback = new LocalPlayback(this);
        }
        // The manager gets this service both as context and as ServiceCallback, and its session
        // callback routes transport controls into it.
        mPlaybackManager = new PlaybackManager(this, this, playback);
        mediaSession.setCallback(mPlaybackManager.getMediaSessionCallback());

        setSessionToken(mediaSession.getSessionToken());

        Intent intent = new Intent(getApplicationContext(), RadioListActivity.class);

        // Tapping the session, for example from the notification, opens RadioListActivity;
        // FLAG_UPDATE_CURRENT reuses an existing PendingIntent with request code 99 and updates
        // its extras.
        PendingIntent pending = PendingIntent.getActivity(getApplicationContext(), 99 /*request code*/, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        mediaSession.setSessionActivity(pending);
        mediaSession.setActive(true);

        mControlNotification = new ControlNotification(this);
        mSessionExtras = new Bundle();
        // Cast is wired up only when Play services are available; otherwise mSessionManager stays
        // null, which onDestroy checks before removing the listener.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) ==
                ConnectionResult.SUCCESS) {
            mSessionManager = CastContext.getSharedInstance(this).getSessionManager();
            mSessionManagerListener = new SessionManagerListenerImpl();
            mSessionManager.addSessionManagerListener(mSessionManagerListener, CastSession.class);
        }
        mMediaRouter = MediaRouter.getInstance(getApplicationContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling first stops the static countdown from firing into a destroyed service.
        if (isTimer) stopTimer();
        mediaSession.release();

        if (mSessionManager != null)
            mSessionManager.removeSessionManagerListener(mSessionManagerListener,
                    CastSession.class);
    }

    @Nullable
    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
        return new BrowserRoot("_ROOT_", null);
    }

    //Заполнение MediaBrouser
    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        List<MediaBrowserCompat.MediaItem> mediaItems = new ArrayList<>();

        List<Radio> listRadio = RadioLab.get(this).getRadios();
        MediaBrowserCompat.MediaItem mediaItem;

        for (int i = 0; i < listRadio.size(); i++) {
            Radio radio = listRadio.get(i);
            // Each station becomes a playable item whose media id is its index in getRadios as a
            // string, so ids follow list order; the station name goes in the description and the
            // now-playing text in the title.
            MediaDescriptionCompat mediaDescriptionCompat = new MediaDescriptionCompat.Builder()
                    .setDescription(radio.getName())
                    .setTitle(radio.getNowPlay())
                    .setMediaId(Integer.toString(i))
                    .build();
            mediaItem = new MediaBrowserCompat.MediaItem(mediaDescriptionCompat, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
            mediaItems.add(mediaItem);
        }

        result.sendResult(mediaItems);
    }

    @Override
    public void onPlaybackStart() {
        mediaSession.setActive(true);
        // Starting the service as well as binding it keeps it running after clients unbind; on API
        // 26+ startForegroundService is used for the start request, and the flag prevents repeated
        // requests while playing.
        if (!isForegroundService) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(new Intent(this, PlayerService.class));
            } else {
                startService(new Intent(this, PlayerService.class));
            }
            isForegroundService = true;
        }
    }

    @Override
    public void onPlaybackStop() {
        if (isTimer) stopTimer();

        stopForeground(true);
        isForegroundService = false;
        RadioListActivity.isAppStart = false;

        // The session is released in onDestroy, not here: a bound client keeps the service alive
        // after stopSelf, and onPlaybackStart makes the session active again.
        mediaSession.setActive(false);

        if (mControlNotification != null)
            mControlNotification.stopNotification();
        stopSelf();
    }


    @Override
    public void onPlaybackMetadataUpdated(String title) {
        Radio radio = RadioLab.get(this).getRadio(Preferences.getStationPlay(this));
        MediaMetadataCompat.Builder metadataBuilder = new MediaMetadataCompat.Builder();

        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM, radio.getName())
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION,
                        0)
                .putLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER, 1);

        // "stop" is a marker value: artist and title are cleared and no album art is set.
        if (title.equals("stop")) {
            metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, "")
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, "");
        } else {
            metadataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART,
                    BitmapFactory.decodeResource(getResources(), radio.getImageResourceId()));
            // Splits once on the first " - ", so "Artist - Song - Remix" gives artist "Artist" and
            // title "Song - Remix"; text without the separator leaves both fields empty.
            String[] arraySong = title.split(" - ", 2);
            if (arraySong.length > 1) {
                metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, arraySong[0])
                        .putString(MediaMetadataCompat.METADATA_KEY_TITLE, arraySong[1]);
            } else {
                metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, "")
                        .putString(MediaMetadataCompat.METADATA_KEY_TITLE, "");
            }
        }
        mediaSession.setMetadata(metadataBuilder.build());

        mControlNotification.updateNotification(mediaSession.getSessionToken(), false);
    }

    @Override
    public void onPlaybackNoInternet() {
        // The notification gets the no-internet flag only when it is already shown, so this
        // callback never creates one.
        if (ControlNotification.isNotificationStart) {
            mControlNotification.updateNotification(mediaSession.getSessionToken(), true);
        }
    }

    @Override
    public void onPlaybackPause(Boolean isAllButtonsUnactive) {
        if (isTimer) stopTimer();

        // On API 26+ the notification is detached and kept after leaving the foreground; on older
        // versions it is removed only when isAllButtonsUnactive is true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(STOP_FOREGROUND_DETACH);
        } else {
            stopForeground(isAllButtonsUnactive);
        }
        isForegroundService = false;
        mControlNotification.updateNotification(mediaSession.getSessionToken(), false);
    }

    @Override
    public void onPlaybackStateUpdated(PlaybackStateCompat newState) {
        mediaSession.setPlaybackState(newState);
        mControlNotification.updateNotification(mediaSession.getSessionToken(), false);

        // Обновить текущее состояние воспроизведения
        mPlaybackState = newState.getState();
    }

    public void startTimer(int minute) {
        isTimer = true;
        final Intent intentUpdateTimer = new Intent("ru.melvator.topfmrussia.TIMER_ICON");
        if (sCountDownTimer != null) {
            sCountDownTimer.cancel();
        }
        // Counts minute * 60000 ms with a tick each minute; for 30 minutes that is 1,800,000 ms,
        // and each tick stores the remaining milliseconds in timer and broadcasts TIMER_ICON.
        sCountDownTimer = new CountDownTimer(minute * 60000, 60000) {

            @Override
            public void onTick(long l) {
                timer = l;
                sendBroadcast(intentUpdateTimer);
            }

            @Override
            public void onFinish() {
                isTimer = false;
                sendBroadcast(intentUpdateTimer);
                // At the end, playback is paused only if it is playing or buffering; an already
                // paused or stopped player is left alone.
                if (mPlaybackState == PlaybackStateCompat.STATE_PLAYING ||
                        mPlaybackState == PlaybackStateCompat.STATE_BUFFERING) {
                    mPlaybackManager.onPauseInPlayback(true);
                }
            }

        };
        sCountDownTimer.start();
    }

    public void stopTimer() {
        isTimer = false;
        if (sCountDownTimer != null) {
            sCountDownTimer.cancel();
        }
        // Sent after isTimer is cleared, so receivers reading it see the timer as off.
        Intent intentTimer = new Intent("ru.melvator.topfmrussia.TIMER_ICON");
        sendBroadcast(intentTimer);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);

        // Swiping the task away leaves the service running only in STATE_PLAYING; buffering,
        // paused or stopped states stop it.
        if (mPlaybackState == PlaybackStateCompat.STATE_PLAYING) return;

        stopSelf();
    }

    @Override
    public int onStartCommand(Intent startIntent, int flags, int startId) {

        // startIntent is null when the system recreates a sticky service, so the action check is
        // guarded.
        if (startIntent != null) {
            String action = startIntent.getAction();
            if (ACTION_PLAYBACK.equals(action)) {
                mPlaybackManager.onPlayInPlayback();
            }
        }

        // Passes any media button key event in the intent on to the session's callback.
        MediaButtonReceiver.handleIntent(mediaSession, startIntent);

        // Runs on every start request, including those sent by onPlaybackStart.
        mControlNotification.startNotification(mediaSession.getSessionToken());

        // START_STICKY asks the system to recreate the service after it is killed, which then
        // arrives here with a null intent.
        return START_STICKY;
    }

    public void startRandom() {
        mPlaybackManager.playRandom();
    }

    /**
     * Only the start and end of a Cast session change playback; the other callbacks are empty, so
     * suspension or resumption leaves the current playback in place.
     */
    private class SessionManagerListenerImpl implements SessionManagerListener<CastSession> {
        @Override
        public void onSessionEnded(CastSession session, int error) {
            isCasting = false;
            // The device name extra is removed and the extras republished, so session clients no
            // longer see a connected device name.
            mSessionExtras.remove(CONNECTED_CAST_DEVICE_NAME);
            mediaSession.setExtras(mSessionExtras);
            onPlaybackPause(false);
            // The static playback field and the manager get the same new instance, so effect calls
            // reach the playback in use.
            playback = new LocalPlayback(PlayerService.this);
            // Undoes the setMediaSessionCompat call made in onSessionStarted.
            mMediaRouter.setMediaSessionCompat(null);
            mPlaybackManager.switchToPlayback(playback, false);
        }

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
        }

        @Override
        public void onSessionStarted(CastSession session, String sessionId) {

            isCasting = true;
            // The device's friendly name is stored in the session extras under
            // CONNECTED_CAST_DEVICE_NAME for session clients to read.
            mSessionExtras.putString(CONNECTED_CAST_DEVICE_NAME,
                    session.getCastDevice().getFriendlyName());
            mediaSession.setExtras(mSessionExtras);

            playback = new CastPlayback(PlayerService.this);
            mMediaRouter.setMediaSessionCompat(mediaSession);
            mPlaybackManager.switchToPlayback(playback, true);
        }

        @Override
        public void onSessionSuspended(CastSession session, int reason) {
        }

        @Override
        public void onSessionStarting(CastSession session) {
        }

        @Override
        public void onSessionStartFailed(CastSession session, int error) {
        }

        @Override
        public void onSessionEnding(CastSession session) {
        }

        @Override
        public void onSessionResuming(CastSession session, String sessionId) {
        }

        @Override
        public void onSessionResumeFailed(CastSession session, int error) {
        }
    }

}
