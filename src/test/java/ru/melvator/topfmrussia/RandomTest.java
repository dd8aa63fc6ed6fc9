/*
 * Drives the random-play screen in the app host: a helper picks the Favourites station set and a
 * change interval through the screen's dialogs, and the tests press play/stop and check
 * PlaybackManager's static flags, the stored current station and the button icon. The first test
 * moves the main looper clock forward one minute to reach the next station change, and the second
 * starts with no favourites at all.
 */
package ru.melvator.topfmrussia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import ru.melvator.topfmrussia.playback.PlaybackManager;

public class RandomTest extends AppHost {

    /**
     * Builds and sets up a fresh RandomActivity, then picks a list row in the latest dialog after
     * each button press; the interval argument is only compared with the interval button's label,
     * because the interval dialog always gets position 0.
     */
    private RandomActivity openWithFavouritesEvery(String interval) {
        RandomActivity activity = Robolectric.buildActivity(RandomActivity.class).setup().get();
        activity.findViewById(R.id.random_button_stations).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1); // favourites
        activity.findViewById(R.id.random_button_interval).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0); // 1 min
        idle();
        assertEquals("Change every " + interval, ((Button) activity.findViewById(R.id.random_button_interval)).getText().toString());
        assertEquals("Stations: Favourites", ((Button) activity.findViewById(R.id.random_button_stations)).getText().toString());
        idle();
        return activity;
    }

    /**
     * Marks the station as a favourite and writes that flag back through RadioLab, so the
     * Favourites set holds it.
     */
    private void favourite(int id) {
        Radio radio = RadioLab.get(app).getRadio(id);
        radio.setFavoriteRadio(true);
        RadioLab.get(app).updateFavoriteRadio(radio);
    }

    @Test
    public void shufflePlaysTheFavouritesInTurnUntilStopped() throws Exception {
        pointAtStream(1, "Random - Track");
        // Station 24 gets the same encoded stream address, so either favourite yields the title
        // "Random - Track".
        RadioLab.get(app).updateURLRadio(PlayerTools.coding(stream.url()), "24");
        favourite(1);
        favourite(24);
        RandomActivity activity = openWithFavouritesEvery("1 min");

        activity.findViewById(R.id.random_button_playstop).performClick();
        assertTrue(pumpUntilPlaying("Random - Track"));
        assertTrue(PlaybackManager.isRandom);
        assertEquals(R.drawable.ic_pause, imageOf(activity.findViewById(R.id.random_button_playstop)));
        int first = Preferences.getStationPlay(app);
        assertTrue(Arrays.asList(1, 24).contains(first));

        // Advances the main looper by one minute, the interval chosen above, so the next station
        // is taken; with two favourites it must be the other one.
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
        assertTrue(pumpUntilPlaying("Random - Track"));
        int second = Preferences.getStationPlay(app);
        assertTrue(Arrays.asList(1, 24).contains(second));
        assertNotEquals(first, second);

        activity.findViewById(R.id.random_button_playstop).performClick();
        idle();
        assertFalse(PlaybackManager.isRandom);
        assertEquals(R.drawable.ic_play, imageOf(activity.findViewById(R.id.random_button_playstop)));
    }

    @Test
    public void anEmptyStationSetStopsShuffleAtOnce() throws Exception {
        RandomActivity activity = openWithFavouritesEvery("1 min");
        activity.findViewById(R.id.random_button_playstop).performClick();
        idle();
        // No station was made a favourite here, so the Favourites set is empty and play leaves
        // random mode off with state 1.
        assertFalse(PlaybackManager.isRandom);
        assertEquals(1, PlaybackManager.mPlaybackState);
    }
}
