/*
 * Plays the chosen radio station on a Cast receiver through the current session's
 * RemoteMediaClient, so PlaybackManager can drive it like any other Playback. play and pause send
 * the station to the receiver as a live audio/mpeg stream. Status updates from the receiver come
 * back through the client callback, are mapped onto PlaybackStateCompat values in
 * mCastPlaybackState and reported to the shared Callback. start registers that client callback and
 * stop removes it, so receiver updates are only seen between those two calls; the effect and
 * position methods do nothing here.
 */
package ru.melvator.topfmrussia.playback;

import android.content.Context;
import android.net.Uri;
import android.support.v4.media.session.PlaybackStateCompat;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadOptions;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;

import ru.melvator.topfmrussia.Preferences;
import ru.melvator.topfmrussia.R;
import ru.melvator.topfmrussia.Radio;
import ru.melvator.topfmrussia.RadioLab;

public class CastPlayback implements Playback {

    private static final String TAG = "+++CastPlayback";

    private final Context mContext;
    private final RemoteMediaClient mRemoteMediaClient;
    private final RemoteMediaClient.Callback mRemoteMediaClientListener;

    /**
     * Last mapped PlaybackStateCompat value, returned as is by getState; it stays 0 (STATE_NONE)
     * until play, stop or a handled status update sets it.
     */
    private int mCastPlaybackState;

    /**
     * Static, so the callback most recently set on any instance is the one every instance
     * notifies.
     */
    private static Callback mCallbackPlaybackManager;

    /**
     * Needs a Cast session to be current at construction: the client is taken from it once and
     * kept for the object's whole life.
     */
    public CastPlayback(Context context) {
        mContext = context.getApplicationContext();
        CastSession castSession = CastContext.getSharedInstance(mContext).getSessionManager().getCurrentCastSession();
        mRemoteMediaClient = castSession.getRemoteMediaClient();
        mRemoteMediaClientListener = new RemoteMediaClientCallbackImpl();
    }

    private class RemoteMediaClientCallbackImpl extends RemoteMediaClient.Callback {

        @Override
        public void onStatusUpdated() {
            super.onStatusUpdated();
            // Every status push from the receiver is turned into a local state here.
            updatePlaybackState();
        }

        @Override
        public void onMetadataUpdated() {
            super.onMetadataUpdated();
        }
    }

    // Метод формирования медиа данных для загрузки на сервер чтобы начать воспроизведение
    private MediaInfo buildMediaInfo() {
        // Получаем радиостанцию которую играет
        Radio radio = RadioLab.get(mContext).getRadio(Preferences.getStationPlay(mContext));

        // Формируем обложку
        MediaMetadata mediaMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MUSIC_TRACK);
        mediaMetadata.putString(MediaMetadata.KEY_ALBUM_TITLE, mContext.getString(R.string.app_name));
        mediaMetadata.putString(MediaMetadata.KEY_TITLE, radio.getName());
        // The cover address is the station's image name with a .webp suffix under a fixed path;
        // the receiver fetches the image itself.
        String radioImagePath = "https://radio-images.example/pic/topfmrus/" + radio.getImageName() + ".webp";

        mediaMetadata.addImage(new WebImage(Uri.parse(radioImagePath)));

        // The station URL serves as the content ID, and STREAM_TYPE_LIVE marks the stream as
        // having no fixed duration to seek in.
        return new MediaInfo.Builder(radio.getURL())
                .setContentType("audio/mpeg")
                .setStreamType(MediaInfo.STREAM_TYPE_LIVE)
                .setMetadata(mediaMetadata)
                .build();
    }

    // Начало трансляцию нужно передать медиа данные
    private void loadRemoteMedia(boolean autoPlay) {
        // Loading replaces whatever the receiver is playing; with autoPlay false the station is
        // loaded but left paused.
        mRemoteMediaClient.load(buildMediaInfo(),
                new MediaLoadOptions.Builder()
                        .setAutoplay(autoPlay)
                        .build());
    }

    // Получаем статус воспроизведения сервер Cast и передаем соответсвующему UI/
    private void updatePlaybackState() {
        int status = mRemoteMediaClient.getPlayerState();
        mRemoteMediaClient.getIdleReason();

        // Only paused, playing and buffering are mapped; any other receiver state keeps the
        // previous value and sends no notification.
        switch (status) {
            case MediaStatus.PLAYER_STATE_PAUSED:
                mCastPlaybackState = PlaybackStateCompat.STATE_PAUSED;
                if (mCallbackPlaybackManager != null)
                    mCallbackPlaybackManager.onPlaybackStatusChanged();
                break;
            case MediaStatus.PLAYER_STATE_PLAYING:
                mCastPlaybackState = PlaybackStateCompat.STATE_PLAYING;
                if (mCallbackPlaybackManager != null)
                    mCallbackPlaybackManager.onPlaybackStatusChanged();
                break;
            case MediaStatus.PLAYER_STATE_BUFFERING:
                mCastPlaybackState = PlaybackStateCompat.STATE_BUFFERING;
                if (mCallbackPlaybackManager != null)
                    mCallbackPlaybackManager.onPlaybackStatusChanged();
                break;
            default:
                break;
        }

        // На все остальные состояния * сервер Cast мы не реагируем *
    }

    // Здесь реализуем все остальные методы с заглушками.
    // Они могут быть реализованы, однако локальный плеер для этого лучше подходит

    @Override
    public void start() {
        mRemoteMediaClient.registerCallback(mRemoteMediaClientListener);
    }

    @Override
    public void stop() {
        // Unregistering first means receiver updates after this point no longer overwrite the
        // STOPPED state set below.
        mRemoteMediaClient.unregisterCallback(mRemoteMediaClientListener);
        // Мы перешли в состояние остановки.
        mCastPlaybackState = PlaybackStateCompat.STATE_STOPPED;
        if (mCallbackPlaybackManager != null) {
            mCallbackPlaybackManager.onPlaybackStatusChanged();
        }
    }

    // Заглушка
    @Override
    public long getCurrentStreamPosition() {
        // A live stream has no meaningful position, so 0 is reported.
        return 0;
    }

    @Override
    public void manageAudioEffect(Boolean enableAudioEffect) {
    }

    @Override
    public void changeEqualizer(short bandNumber, short level) {
    }

    @Override
    public void changeBassBoost(int level) {
    }

    @Override
    public void changePreset(short iNumberPreset) {
    }

    @Override
    public int getState() {
        return mCastPlaybackState;
    }

    @Override
    public boolean isConnected() {
        CastSession castSession = CastContext.getSharedInstance(mContext).getSessionManager().getCurrentCastSession();
        // Looks up the session anew on each call instead of relying on the client stored at
        // construction.
        return castSession != null && castSession.isConnected();
    }

    @Override
    public boolean isPlaying() {
        return isConnected() && mRemoteMediaClient.isPlaying();
    }

    @Override
    public void pause() {
        // Without a media session on the receiver, the station is loaded paused, so a later play
        // has something ready.
        if (mRemoteMediaClient.hasMediaSession()) {
            mRemoteMediaClient.pause();

        } else {
            loadRemoteMedia(false);
        }
    }

    @Override
    public void play() {
        loadRemoteMedia(true);

        // Reported as buffering at once; when the receiver later reports playing,
        // updatePlaybackState replaces this value.
        mCastPlaybackState = PlaybackStateCompat.STATE_BUFFERING;
        if (mCallbackPlaybackManager != null) {
            mCallbackPlaybackManager.onPlaybackStatusChanged();
        }
    }

    @Override
    public void setCallback(Callback callback) {
        mCallbackPlaybackManager = callback;
    }
}
