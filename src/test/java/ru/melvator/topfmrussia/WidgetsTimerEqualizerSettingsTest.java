/*
 * Covers the home-screen widgets, the sleep timer in the navigation drawer, the equalizer screen
 * and the settings screen. Widgets come from Robolectric's ShadowAppWidgetManager and their views
 * are read after playback starts, after next/previous clicks and after a no-internet broadcast,
 * while timer and widget texts are checked by moving the main looper clock. The equalizer tests
 * compare stored values with a separate Equalizer instance used only to read the level range and
 * presets. Settings tests set switches, seek bars and dialog choices and read them back through
 * Preferences.
 */
package ru.melvator.topfmrussia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.media.audiofx.Equalizer;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import ru.melvator.topfmrussia.playback.PlaybackManager;

public class WidgetsTimerEqualizerSettingsTest extends AppHost {

    /**
     * Dialogs come as either the androidx or the framework AlertDialog, and both expose a
     * ListView; the position is also passed as the row id.
     */
    private static void chooseInLatestDialog(int position) {
        Object dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getListView().performItemClick(null, position, position);
        } else {
            ((android.app.AlertDialog) dialog).getListView().performItemClick(null, position, position);
        }
    }

    @Test
    public void widgetsShowTheStationAndStateAndTheNoInternetText() throws Exception {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int full = widgets.createWidget(RadioWidget.class, R.layout.widget_radio);
        int dark = widgets.createWidget(RadioWidgetDark.class, R.layout.widget_radio_dark);
        int small = widgets.createWidget(RadioWidgetSmall.class, R.layout.widget_radio_small);

        // All three widgets show the pause icon while playing; the small layout has no text view,
        // so only the full and dark ones are checked for title and track.
        playFromStationScreen(1, "Artist - Song");
        idle();
        for (int id : new int[]{full, dark, small}) {
            assertEquals(R.drawable.ic_widget_pause, imageOf(widgets.getViewFor(id).findViewById(R.id.widget_pause)));
        }
        for (int id : new int[]{full, dark}) {
            assertEquals("Европа Плюс", ((TextView) widgets.getViewFor(id).findViewById(R.id.widget_title)).getText().toString());
            assertEquals("Artist - Song", ((TextView) widgets.getViewFor(id).findViewById(R.id.widget_text)).getText().toString());
        }
        assertNull(widgets.getViewFor(small).findViewById(R.id.widget_text));

        // The widget's buttons reach the media session as media buttons.
        widgets.getViewFor(full).findViewById(R.id.widget_next).performClick();
        // From station 1, next must reach station 24 and previous return to 1, each within 5000,
        // and playback must resume with the same track title.
        assertTrue(pumpUntil(() -> Preferences.getStationPlay(app) == 24, 5000));
        widgets.getViewFor(full).findViewById(R.id.widget_previous).performClick();
        assertTrue(pumpUntil(() -> Preferences.getStationPlay(app) == 1, 5000));
        assertTrue(pumpUntilPlaying("Artist - Song"));

        for (Class<?> widget : new Class<?>[]{RadioWidget.class, RadioWidgetDark.class}) {
            // The broadcast goes explicitly to the two providers whose layouts have a text line.
            app.sendBroadcast(new Intent(app, widget).setAction(Preferences.FILTER_NO_INTERNET));
        }
        idle();
        for (int id : new int[]{full, dark}) {
            assertEquals("No internet connection", ((TextView) widgets.getViewFor(id).findViewById(R.id.widget_text)).getText().toString());
        }
        // Three seconds later the no-internet text must be replaced by the default widget text.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        for (int id : new int[]{full, dark}) {
            assertEquals("Top FM Russia", ((TextView) widgets.getViewFor(id).findViewById(R.id.widget_text)).getText().toString());
        }
    }

    @Test
    public void sleepTimerFromTheDrawerShowsTimeLeftAndPausesAtTheEnd() throws Exception {
        playFromStationScreen(1, "Artist - Song");
        RadioListActivity activity = Robolectric.buildActivity(RadioListActivity.class).setup().get();
        NavigationView drawer = activity.findViewById(R.id.navigation_view);
        drawer.getMenu().performIdentifierAction(R.id.menu_drawer_timer, 0);
        idle();
        chooseInLatestDialog(1); // "15 min"
        idle();
        assertTrue(PlayerService.isTimer);
        // 15:00 less the moment since the start, shown in whole minutes
        assertTrue(drawer.getMenu().getItem(1).getTitle().toString().matches("Sleep timer\n00:1[45]"));

        // Sixteen minutes passes the fifteen-minute end; afterwards the timer flag is off, the
        // playback state is 1 and the drawer item drops its time.
        ShadowLooper.idleMainLooper(16, TimeUnit.MINUTES);
        idle();
        assertFalse(PlayerService.isTimer);
        assertEquals(1, PlaybackManager.mPlaybackState);
        assertEquals("Sleep timer", drawer.getMenu().getItem(1).getTitle().toString());
    }

    @Test
    public void equalizerStoresBandsPresetsAndReset() throws Exception {
        EqualizerActivity activity = Robolectric.buildActivity(EqualizerActivity.class,
                EqualizerActivity.newInstance(app)).setup().get();
        idle();
        // Session 0 with priority 1; this instance only reads range, band levels and preset names
        // for the expectations and is released at the end.
        Equalizer equalizer = new Equalizer(0, 1);
        short min = equalizer.getBandLevelRange()[0];
        short max = equalizer.getBandLevelRange()[1];
        ViewGroup bands = activity.findViewById(R.id.equalizer_seekbars_layout);
        // Each row of the bands layout holds its seek bar at child index 1.
        SeekBar band0 = (SeekBar) ((ViewGroup) bands.getChildAt(0)).getChildAt(1);
        SeekBar.OnSeekBarChangeListener listener = shadowOf(band0).getOnSeekBarChangeListener();
        listener.onProgressChanged(band0, 15, true);
        listener.onStopTrackingTouch(band0);
        // Stored level is min + (max - min) / 20 * progress, dividing first: for a -1500..1500
        // range, 3000 / 20 = 150, times 15 is 2250, giving 750. Any band set by hand turns the
        // preset label into Custom.
        assertEquals(min + (max - min) / 20 * 15, (int) Preferences.getEqualizerValues(app).get(0));
        assertEquals("Custom", ((TextView) activity.findViewById(R.id.equalizer_preset)).getText().toString());
        assertEquals("Custom", Preferences.getPresetName(app));
        // Touching another band and letting go without moving it keeps that band's level.
        SeekBar band1 = (SeekBar) ((ViewGroup) bands.getChildAt(1)).getChildAt(1);
        shadowOf(band1).getOnSeekBarChangeListener().onStartTrackingTouch(band1);
        shadowOf(band1).getOnSeekBarChangeListener().onStopTrackingTouch(band1);
        // The kept level is the midpoint (min + max) / 2, which is 0 for a symmetric range.
        assertEquals((min + max) / 2, (int) Preferences.getEqualizerValues(app).get(1));

        activity.findViewById(R.id.equalizer_preset).performClick();
        idle();
        chooseInLatestDialog(1);
        idle();
        // Applying preset 1 to the probe instance gives the levels the screen must have stored
        // after the second dialog row was picked.
        equalizer.usePreset((short) 1);
        ArrayList<Integer> preset = new ArrayList<>();
        for (short band = 0; band < equalizer.getNumberOfBands(); band++) preset.add((int) equalizer.getBandLevel(band));
        assertEquals(preset, Preferences.getEqualizerValues(app));
        assertEquals(equalizer.getPresetName((short) 1), Preferences.getPresetName(app));

        activity.findViewById(R.id.equalizer_reset).performClick();
        for (int value : Preferences.getEqualizerValues(app)) assertEquals((min + max) / 2, value);
        // After reset every band stores the midpoint and band 0's seek bar sits at 10, the middle
        // of the 0..20 steps in the formula above.
        assertEquals(10, band0.getProgress());
        equalizer.release();
    }

    @Test
    public void equalizerControlsMovedBeforeTheServiceConnectsKeepTheirValues() {
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, PlayerService.class)); // not connected yet
        EqualizerActivity activity = Robolectric.buildActivity(EqualizerActivity.class,
                EqualizerActivity.newInstance(app)).setup().get();
        SeekBar bass = activity.findViewById(R.id.bass_boost);
        // With the service unbindable the screen has no connection, so the stored bass boost can
        // only come from the control itself.
        shadowOf(bass).getOnSeekBarChangeListener().onProgressChanged(bass, 500, true);
        shadowOf(bass).getOnSeekBarChangeListener().onStopTrackingTouch(bass);
        assertEquals(500, Preferences.getBassBoost(app));
    }

    @Test
    public void settingsControlsStoreTheirValues() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ((SwitchCompat) activity.findViewById(R.id.settings_autoplay_enabled)).setChecked(true);
        ((SwitchCompat) activity.findViewById(R.id.settings_swipe_autoplay_enabled)).setChecked(false);
        ((SwitchCompat) activity.findViewById(R.id.settings_headphones_unplug)).setChecked(false);
        ((SwitchCompat) activity.findViewById(R.id.settings_headphones_plug_in)).setChecked(true);
        ((SwitchCompat) activity.findViewById(R.id.settings_reconnecting_switch)).setChecked(true);
        // Each switch writes its Preferences value as its checked state changes; turning
        // reconnection on also shows the reconnection time row.
        assertTrue(Preferences.getAutoplay(app));
        assertFalse(Preferences.getAutoplaySwipe(app));
        assertFalse(Preferences.getHeadphonesUnplug(app));
        assertTrue(Preferences.getHeadphonesPlug(app));
        assertTrue(Preferences.getIsNeedReconnect(app));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_reconnection_time).getVisibility());

        SeekBar buffer = activity.findViewById(R.id.settings_buffer_seek_bar);
        buffer.setProgress(7);
        // Values are stored when tracking stops; progress 7 on the buffer bar and 9 on the
        // reconnect bar are both stored as 10.
        shadowOf(buffer).getOnSeekBarChangeListener().onStopTrackingTouch(buffer);
        assertEquals(10, Preferences.getBufferSize(app));
        SeekBar reconnect = activity.findViewById(R.id.settings_reconnect_seek_bar);
        reconnect.setProgress(9);
        shadowOf(reconnect).getOnSeekBarChangeListener().onStopTrackingTouch(reconnect);
        assertEquals(10, Preferences.getReconnectTimeSize(app));

        activity.findViewById(R.id.settings_sort_layout).performClick();
        idle();
        // The first sort choice stores SORT_BY[0] and shows its label on the settings row.
        chooseInLatestDialog(0);
        idle();
        assertEquals(Preferences.SORT_BY[0], Preferences.getSorting(app));
        assertEquals("Name A-Z", ((TextView) activity.findViewById(R.id.settings_sort_text)).getText().toString());
    }

    @Test
    public void theDarkThemeReachesANewlyOpenedScreen() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.settings_theme_layout).performClick();
        idle();
        chooseInLatestDialog(1); // Dark
        idle();
        assertEquals(1, Preferences.getTheme(app));

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        TypedValue text = new TypedValue();
        // Resolving with resolveRefs true yields the final colour value; a screen opened after the
        // change must get the opaque 0xFFEEEEEE.
        search.getTheme().resolveAttribute(R.attr.textMainColor, text, true);
        assertEquals(0xFFEEEEEE, text.data);
    }
}
