/*
 * Home-screen widget provider that mirrors the player with a play/pause button, the current
 * station's name and icon, and a status line. onUpdate builds the full views for each widget id,
 * adding taps that open RadioListActivity and media-button intents for previous and next.
 * onReceive redraws the button, text, title and icon for every instance of the class when
 * UPDATE_UI arrives. On NO_INTERNET it shows a notice and, two seconds later, switches back to the
 * idle look. Subclasses change the layout through getLayout and can drop the text and skip views
 * through hasTextAndSkipViews.
 */
package ru.melvator.topfmrussia;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.media.session.PlaybackStateCompat;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.media.session.MediaButtonReceiver;

import ru.melvator.topfmrussia.playback.LocalPlayback;
import ru.melvator.topfmrussia.playback.PlaybackManager;

public class RadioWidget extends AppWidgetProvider {

    /**
     * Set at the start of each onReceive and onUpdate; the delayed runnable reads it later through
     * this provider instance.
     */
    Radio radio;

    private static @Nullable Handler sHandlerRadio;
    private static @Nullable Runnable sRunnableRadio;

    /**
     * The layout this widget draws; RadioWidgetDark and RadioWidgetSmall give theirs.
     */
    protected int getLayout() {
        return R.layout.widget_radio;
    }

    /**
     * Whether the layout has the text, title, previous and next views, which a small layout lacks.
     */
    protected boolean hasTextAndSkipViews() {
        return true;
    }

    /**
     * Text actions are added only for layouts that have the text views, so small layouts get none.
     */
    private void setText(RemoteViews views, int viewId, CharSequence text) {
        if (hasTextAndSkipViews()) {
            views.setTextViewText(viewId, text);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive dispatches the standard widget broadcasts, such as the update broadcast,
        // to onUpdate; the app's own actions are handled below.
        super.onReceive(context, intent);

        int radioID = Preferences.getStationPlay(context);
        // Any stored id below 1 falls back to station 1, so a Radio is always looked up with an id
        // of at least 1.
        if (radioID < 1) radioID = 1;
        radio = RadioLab.get(context).getRadio(radioID);

        String action = intent.getAction();

        if ("ru.melvator.topfmrussia.UPDATE_UI".equals(action)) {
            RemoteViews views = new RemoteViews(context.getPackageName(), getLayout());
            // The button, text, title and icon are updated for every instance of this widget at
            // once. Playing and buffering offer pause; any other state offers play.
            switch (PlaybackManager.mPlaybackState) {
                case PlaybackStateCompat.STATE_PLAYING:
                    views.setOnClickPendingIntent(R.id.widget_pause,
                            MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PAUSE));
                    views.setImageViewResource(R.id.widget_pause, R.drawable.ic_widget_pause);
                    setText(views, R.id.widget_text, LocalPlayback.metaData);
                    break;
                case PlaybackStateCompat.STATE_PAUSED:
                    // PlaybackManager stores buffering as PAUSED
                    views.setOnClickPendingIntent(R.id.widget_pause,
                            MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PAUSE));
                    views.setImageViewResource(R.id.widget_pause, R.drawable.ic_widget_pause);
                    setText(views, R.id.widget_text, context.getString(R.string.state_buffering));
                    break;
                default:
                    views.setOnClickPendingIntent(R.id.widget_pause,
                            MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PLAY));
                    views.setImageViewResource(R.id.widget_pause, R.drawable.ic_widget_play);
                    setText(views, R.id.widget_text, context.getString(R.string.app_name));
            }
            setText(views, R.id.widget_title, radio.getName());
            views.setImageViewResource(R.id.widget_icon, radio.getImageResourceId());
            // The ComponentName is built from getClass(), so only instances of the concrete class
            // that received the broadcast are updated.
            AppWidgetManager.getInstance(context)
                    .updateAppWidget(new ComponentName(context, getClass()), views);
        } else if ("ru.melvator.topfmrussia.NO_INTERNET".equals(action)) {
            RemoteViews views = new RemoteViews(context.getPackageName(), getLayout());
            // The notice offers play, with the play icon and a play intent.
            views.setOnClickPendingIntent(R.id.widget_pause,
                    MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PLAY));
            views.setImageViewResource(R.id.widget_pause, R.drawable.ic_widget_play);
            // A new provider instance serves each broadcast, so the handler and runnable are
            // static. That lets a repeated NO_INTERNET cancel an earlier pending reset before it
            // fires; the resets are keyed by the widget class, so the three widgets keep theirs.
            if (sHandlerRadio == null) sHandlerRadio = new Handler(Looper.getMainLooper());
            sHandlerRadio.removeCallbacksAndMessages(getClass());
            setText(views, R.id.widget_text, context.getString(R.string.no_internet));
            // Restores the idle look: play button, app name, station title and icon, the same
            // views the default case of UPDATE_UI draws.
            sRunnableRadio = new Runnable() {
                @Override
                public void run() {
                        RemoteViews views = new RemoteViews(context.getPackageName(), getLayout());
                        views.setOnClickPendingIntent(R.id.widget_pause,
                                MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PLAY));
                        views.setImageViewResource(R.id.widget_pause, R.drawable.ic_widget_play);
                        setText(views, R.id.widget_text, context.getString(R.string.app_name));
                        setText(views, R.id.widget_title, radio.getName());
                        views.setImageViewResource(R.id.widget_icon, radio.getImageResourceId());
                        AppWidgetManager.getInstance(context)
                                .updateAppWidget(new ComponentName(context, RadioWidget.this.getClass()), views);
                }
            };
            // Posted with the class as token so that the removeCallbacksAndMessages call above can
            // cancel it. It runs 2000 ms later on the uptime clock, which does not advance during
            // deep sleep.
            sHandlerRadio.postAtTime(sRunnableRadio, getClass(), SystemClock.uptimeMillis() + 2000);
            // The notice is pushed at once; the runnable replaces it two seconds later unless
            // another NO_INTERNET restarts the timer.
            setText(views, R.id.widget_title, radio.getName());
            views.setImageViewResource(R.id.widget_icon, radio.getImageResourceId());
            AppWidgetManager.getInstance(context).updateAppWidget(new ComponentName(context, getClass()), views);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        // Same station lookup and fallback to 1 as in onReceive, done before the loop so all ids
        // show the same station.
        int radioID = Preferences.getStationPlay(context);
        if (radioID < 1) radioID = 1;
        radio = RadioLab.get(context).getRadio(radioID);

        for (int appWidgetId : appWidgetIds) {
            // Tapping the icon or title opens RadioListActivity with UPDATE_UI as its action.
            // CLEAR_TOP brings an existing instance forward and removes the activities above it.
            Intent intent = new Intent(context, RadioListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setAction("ru.melvator.topfmrussia.UPDATE_UI");

            PendingIntent intent1 = PendingIntent.getActivity(context, 0, intent, 0);

            RemoteViews views = new RemoteViews(context.getPackageName(), getLayout());
            views.setOnClickPendingIntent(R.id.widget_icon, intent1);
            // Title, previous and next click targets are set only on layouts that contain those
            // views.
            if (hasTextAndSkipViews()) {
                views.setOnClickPendingIntent(R.id.widget_title, intent1);
                views.setOnClickPendingIntent(R.id.widget_previous,
                        MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS));
                views.setOnClickPendingIntent(R.id.widget_next,
                        MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_SKIP_TO_NEXT));
            }

            // Uses the same state mapping as the UPDATE_UI branch of onReceive: playing and
            // buffering show pause, and any other state shows play.
            switch (PlaybackManager.mPlaybackState) {
                case PlaybackStateCompat.STATE_PLAYING:
                    views.setOnClickPendingIntent(R.id.widget_pause,
                            MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PAUSE));
                    views.setImageViewResource(R.id.widget_pause, R.drawable.ic_widget_pause);
                    setText(views, R.id.widget_text, LocalPlayback.metaData);
                    break;
                case PlaybackStateCompat.STATE_PAUSED:
                    // PlaybackManager stores buffering as PAUSED
                    views.setOnClickPendingIntent(R.id.widget_pause,
                            MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PAUSE));
                    views.setImageViewResource(R.id.widget_pause, R.drawable.ic_widget_pause);
                    setText(views, R.id.widget_text, context.getString(R.string.state_buffering));
                    break;
                default:
                    views.setOnClickPendingIntent(R.id.widget_pause,
                            MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PLAY));
                    views.setImageViewResource(R.id.widget_pause, R.drawable.ic_widget_play);
                    setText(views, R.id.widget_text, context.getString(R.string.app_name));
            }

            setText(views, R.id.widget_title, radio.getName());
            views.setImageViewResource(R.id.widget_icon, radio.getImageResourceId());

            // Updated per id, unlike onReceive, because onUpdate receives the exact ids to
            // refresh.
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }
}
