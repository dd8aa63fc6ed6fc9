/*
 * Builds and posts the media-style playback notification for PlayerService. startNotification
 * makes the service foreground with it, updateNotification reposts it under the same id while
 * started, and stopNotification leaves the foreground and removes it. Each build reads the current
 * metadata and playback state through a controller on the session token, and the station from
 * Preferences, so callers pass only the token and the no-internet flag. The buttons send media
 * button intents back to the session.
 */
package ru.melvator.topfmrussia;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.core.app.NotificationCompat;
import androidx.media.session.MediaButtonReceiver;

/**
 * The media notification of PlayerService: station, track and previous / play-pause / next. It
 * keeps the service in the foreground from startNotification until stopNotification.
 */
public class ControlNotification {
    /**
     * Channel used from Android 8 on; created in the constructor.
     */
    private static final String CHANNEL_ID = "ru.melvator.topfmrussia.playback";
    /**
     * The same id for startForeground, notify and cancel, so each update replaces the one
     * notification.
     */
    private static final int NOTIFICATION_ID = 101;

    /**
     * True from startNotification until stopNotification; updates before that are dropped.
     */
    public static boolean isNotificationStart;

    private final PlayerService mService;
    private final NotificationManager mNotificationManager;

    public ControlNotification(PlayerService service) {
        mService = service;
        mNotificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_LOW posts without sound; creating a channel that already exists again has
            // no effect.
            mNotificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    service.getString(R.string.playback_channel), NotificationManager.IMPORTANCE_LOW));
        }
    }

    public void startNotification(MediaSessionCompat.Token token) {
        // startForeground also posts the notification; the first build never shows the no-internet
        // text.
        mService.startForeground(NOTIFICATION_ID, buildNotification(token, false));
        isNotificationStart = true;
    }

    public void updateNotification(MediaSessionCompat.Token token, boolean noInternet) {
        if (isNotificationStart) {
            mNotificationManager.notify(NOTIFICATION_ID, buildNotification(token, noInternet));
        }
    }

    public void stopNotification() {
        // Cleared so later updateNotification calls post nothing.
        isNotificationStart = false;
        mService.stopForeground(true);
        mNotificationManager.cancel(NOTIFICATION_ID);
    }

    private Notification buildNotification(MediaSessionCompat.Token token, boolean noInternet) {
        MediaControllerCompat controller = new MediaControllerCompat(mService, token);
        Radio radio = RadioLab.get(mService).getRadio(Preferences.getStationPlay(mService));

        String text = "";
        MediaMetadataCompat metadata = controller.getMetadata();
        String title = metadata != null ? metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE) : null;
        // The no-internet message takes precedence over track info; with an empty or missing
        // title, the text stays empty. For example, artist A and title T give "A - T".
        if (noInternet) {
            text = mService.getString(R.string.no_internet);
        } else if (title != null && !title.isEmpty()) {
            text = metadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST) + " - " + title;
        }
        PlaybackStateCompat state = controller.getPlaybackState();
        // Buffering counts as playing, so the middle button offers pause while the stream loads.
        boolean isPlaying = state != null && (state.getState() == PlaybackStateCompat.STATE_PLAYING
                || state.getState() == PlaybackStateCompat.STATE_BUFFERING);

        // RadioActivity reads these extras to open the playing station.
        Intent intent = new Intent(mService, RadioActivity.class);
        intent.putExtra("notification", true);
        intent.putExtra("radioId", radio.getId());
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its extras
        // with the current station on each build.
        PendingIntent contentIntent = PendingIntent.getActivity(mService, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Actions are previous, play/pause and next; compact view indices 0, 1 and 2 show all
        // three. Swiping the notification away sends a stop media button to the session.
        return new NotificationCompat.Builder(mService, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_play)
                .setLargeIcon(BitmapFactory.decodeResource(mService.getResources(), radio.getImageResourceId()))
                .setContentTitle(radio.getName())
                .setContentText(text)
                .setContentIntent(contentIntent)
                .setDeleteIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(mService, PlaybackStateCompat.ACTION_STOP))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .addAction(R.drawable.ic_previous_accent, mService.getString(R.string.action_previous),
                        MediaButtonReceiver.buildMediaButtonPendingIntent(mService, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS))
                .addAction(isPlaying ? R.drawable.ic_pause : R.drawable.ic_play,
                        mService.getString(isPlaying ? R.string.action_pause : R.string.action_play),
                        MediaButtonReceiver.buildMediaButtonPendingIntent(mService,
                                isPlaying ? PlaybackStateCompat.ACTION_PAUSE : PlaybackStateCompat.ACTION_PLAY))
                .addAction(R.drawable.ic_next_accent, mService.getString(R.string.action_next),
                        MediaButtonReceiver.buildMediaButtonPendingIntent(mService, PlaybackStateCompat.ACTION_SKIP_TO_NEXT))
                .setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                        .setMediaSession(token)
                        .setShowActionsInCompactView(0, 1, 2))
                .build();
    }
}
