/*
 * Tests playback end to end through PlayerService, ExoPlayer running under Robolectric, and the
 * stream stub. It covers the station screen, the list screen's mini player, the notification,
 * transport controls, address failover, the Wi-Fi lock, offline handling and the media browser
 * tree. Most tests begin with playFromStationScreen or openStation from AppHost and then pump the
 * loopers. They check static fields of PlaybackManager, LocalPlayback and PlayerService, or the
 * station saved in Preferences.
 */
package ru.melvator.topfmrussia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.view.View;
import android.widget.TextView;

import androidx.media.MediaBrowserServiceCompat;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import ru.melvator.topfmrussia.playback.LocalPlayback;
import ru.melvator.topfmrussia.playback.PlaybackManager;

public class PlaybackTest extends AppHost {

    @Test
    public void playShowsTheStreamTitleAndBitrateAndPauseStops() throws Exception {
        RadioActivity activity = playFromStationScreen(1, "Artist - Song");
        // The bitrate arrives after playback starts, so the test waits for it to be non-empty; the
        // pump's result is ignored, and the bitrate assertion below catches a missing value.
        pumpUntil(() -> !LocalPlayback.mCurrentBitrate.isEmpty(), 5000);
        idle();

        assertEquals("Song", ((TextView) activity.findViewById(R.id.metadata_song)).getText().toString());
        assertEquals("Artist", ((TextView) activity.findViewById(R.id.metadata_singer)).getText().toString());
        assertEquals("128 kbit/s", ((TextView) activity.findViewById(R.id.current_bitrate)).getText().toString());
        assertEquals(R.drawable.ic_pause, imageOf(activity.findViewById(R.id.button_playstop)));

        // A fresh list screen must show the current track from the running service, and its mini
        // player button must pause it, bringing the state back to 1.
        RadioListActivity list = Robolectric.buildActivity(RadioListActivity.class).setup().get();
        idle();
        assertEquals("Artist - Song", ((TextView) list.findViewById(R.id.mini_player_text)).getText().toString());
        list.findViewById(R.id.mini_player_button).performClick();

        assertTrue(pumpUntil(() -> PlaybackManager.mPlaybackState == 1, 5000));
        idle();
        assertEquals(R.drawable.ic_play, imageOf(list.findViewById(R.id.mini_player_button)));
    }

    @Test
    public void notificationShowsTheStationTrackAndControls() throws Exception {
        RadioActivity activity = playFromStationScreen(1, "Artist - Song");
        idle();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        // Exactly one notification is expected, with three actions; while playing, the middle one
        // is Pause.
        assertEquals(1, notifications.size());
        Notification notification = notifications.get(0);
        assertEquals("Европа Плюс", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Artist - Song", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(3, notification.actions.length);
        assertEquals("Pause", notification.actions[1].title.toString());
    }

    @Test
    public void nextAndPreviousMoveAlongTheCurrentList() throws Exception {
        // Only openStation is used, so no stream plays; each skip just changes the station saved
        // in Preferences.
        RadioActivity activity = openStation(1);
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(activity);
        controller.getTransportControls().skipToNext();
        idle();
        assertEquals(24, Preferences.getStationPlay(app)); // Рекорд, second by rating
        // Two steps back from the second station pass the first one and wrap to the last station
        // in RadioLab's list.
        controller.getTransportControls().skipToPrevious();
        controller.getTransportControls().skipToPrevious();
        idle();
        List<Radio> radios = RadioLab.get(app).getRadios();
        assertEquals(radios.get(radios.size() - 1).getId(), Preferences.getStationPlay(app));
    }

    @Test
    public void aClosedFirstAddressFailsOverToTheSecond() throws Exception {
        // pointAtStream stores the stub's URL, which is then overwritten with two addresses joined
        // by '$', the first of them closed. The string is encoded with PlayerTools.coding, as the
        // app's own updates are.
        pointAtStream(1, "Second - Address");
        RadioLab.get(app).updateURLRadio(PlayerTools.coding("http://127.0.0.1:9/closed$" + stream.url()), "1");
        RadioActivity activity = openStation(1);
        activity.findViewById(R.id.button_playstop).performClick();
        assertTrue(pumpUntilPlaying("Second - Address"));
        // A non-empty request list on the stub proves that the second address was actually
        // fetched.
        assertFalse(stream.requests.isEmpty());

        // The Wi-Fi lock taken for each address is let go with the pause.
        activity.findViewById(R.id.button_playstop).performClick();
        assertTrue(pumpUntil(() -> PlaybackManager.mPlaybackState == 1, 5000));
        // The lock is read by reflection from PlayerService's static playback object, since
        // neither field is exposed.
        Object playback = ReflectionHelpers.getStaticField(PlayerService.class, "playback");
        assertFalse(((WifiManager.WifiLock) ReflectionHelpers.getField(playback, "mWifiLock")).isHeld());
    }

    @Test
    public void playTappedBeforeTheBrowserConnectsDoesNothing() throws Exception {
        // Robolectric refuses binds for the browser action, so the media controller never appears,
        // and a tap on play must leave the state at 1.
        shadowOf(app).declareActionUnbindable(MediaBrowserServiceCompat.SERVICE_INTERFACE); // not connected yet
        RadioActivity activity = Robolectric.buildActivity(RadioActivity.class,
                RadioActivity.newIntent(app, 24, 0, 0)).setup().get();
        activity.findViewById(R.id.button_playstop).performClick();
        idle();
        assertEquals(1, PlaybackManager.mPlaybackState);
    }

    @Test
    public void aStationOutsideTheChosenListPlaysAlongTheWholeList() throws Exception {
        // Stations at index 1 and at the last index are marked favorite, and the screen opens on
        // the first station, which is not one of them.
        List<Radio> radios = RadioLab.get(app).getRadios();
        for (Radio radio : new Radio[]{radios.get(1), radios.get(radios.size() - 1)}) {
            radio.setFavoriteRadio(true);
            RadioLab.get(app).updateFavoriteRadio(radio);
        }
        RadioActivity activity = Robolectric.buildActivity(RadioActivity.class,
                RadioActivity.newIntent(app, radios.get(0).getId(), 1, 0)).setup().get();
        assertTrue(pumpUntil(() -> MediaControllerCompat.getMediaController(activity) != null, 5000));
        // Trace: the screen's Next button moves from index 0 to index 1, then play, then one
        // controller skip. The expected index 2 shows the skip followed the whole list; following
        // the favorites would have jumped to the last station.
        activity.findViewById(R.id.button_next).performClick();
        activity.findViewById(R.id.button_playstop).performClick();
        idle();
        MediaControllerCompat.getMediaController(activity).getTransportControls().skipToNext();
        idle();
        assertEquals(radios.get(2).getId(), Preferences.getStationPlay(app));
    }

    @Test
    public void playAgainWorksAfterThePausedNotificationIsSwipedAway() throws Exception {
        RadioActivity activity = playFromStationScreen(1, "Artist - Song");
        activity.findViewById(R.id.button_playstop).performClick();
        assertTrue(pumpUntil(() -> PlaybackManager.mPlaybackState == 1, 5000));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Sending the delete intent does what a swipe does. The test waits until the notification
        // is gone before tapping play again, which must reach the playing state once more.
        shadowOf(manager).getAllNotifications().get(0).deleteIntent.send();
        assertTrue(pumpUntil(() -> shadowOf(manager).getAllNotifications().isEmpty(), 5000));

        activity.findViewById(R.id.button_playstop).performClick();
        assertTrue(pumpUntilPlaying("Artist - Song"));
    }

    @Test
    public void offlineThePlayButtonShowsTheNoInternetBanner() throws Exception {
        RadioActivity activity = openStation(24);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how Robolectric reports being offline. The tap must show the
        // banner and leave the state at 1.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.findViewById(R.id.button_playstop).performClick();
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.additional_line_in_radio).getVisibility());
        assertEquals("No internet connection", ((TextView) activity.findViewById(R.id.text_additional_line_in_radio)).getText().toString());
        assertEquals(1, PlaybackManager.mPlaybackState);
    }

    @Test
    public void theMediaBrowserListsEveryStation() throws Exception {
        List<MediaBrowserCompat.MediaItem> children = new ArrayList<>();
        // The browser sits in a one-element array so the connection callback, created before the
        // constructor returns, can reach it.
        MediaBrowserCompat[] browser = new MediaBrowserCompat[1];
        browser[0] = new MediaBrowserCompat(app, new ComponentName(app, PlayerService.class),
                new MediaBrowserCompat.ConnectionCallback() {
                    @Override
                    public void onConnected() {
                        // Subscribing to the root on connect asks the service for its children.
                        // The callback fills the list, so the test pumps until the list is
                        // non-empty.
                        browser[0].subscribe(browser[0].getRoot(), new MediaBrowserCompat.SubscriptionCallback() {
                            @Override
                            public void onChildrenLoaded(String parentId, List<MediaBrowserCompat.MediaItem> items) {
                                children.addAll(items);
                            }
                        });
                    }
                }, null);
        browser[0].connect();
        assertTrue(pumpUntil(() -> !children.isEmpty(), 5000));
        List<Radio> radios = RadioLab.get(app).getRadios();
        // Every station must appear as one media item, and the last item's description must be the
        // last station's name.
        assertEquals(radios.size(), children.size());
        assertEquals(radios.get(radios.size() - 1).getName(),
                children.get(children.size() - 1).getDescription().getDescription().toString());
    }
}
