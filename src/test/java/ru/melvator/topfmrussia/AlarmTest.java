/*
 * Robolectric tests of the alarm flow, built on AppHost's app, idle, pointAtStream and
 * pumpUntilPlaying. They set an alarm through the time picker and check the stored Alarm, the
 * AlarmManager schedule and the drawer label. They compute the next ring with and without repeat
 * days. They also fire the scheduled alarm through ShadowAlarmManager: online it should play the
 * station over the lock screen, and offline it should open the no-internet alarm screen with its
 * sound service.
 */
package ru.melvator.topfmrussia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import ru.melvator.topfmrussia.playback.PlaybackManager;

public class AlarmTest extends AppHost {

    /**
     * Wraps the app's AlarmManager so scheduled alarms can be read and fired directly.
     */
    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void settingTheTimeStoresAndSchedulesTheAlarmAndTheDrawerShowsIt() {
        // Station 24 is passed in here, and the later radio id assertion checks that it was
        // stored.
        AlarmActivity activity = Robolectric.buildActivity(AlarmActivity.class, AlarmActivity.newInstance(app, 24)).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.alarm_hide_show).getVisibility());
        activity.findViewById(R.id.alarm_time).performClick();
        // Lets the click's dialog appear before the latest dialog is fetched.
        idle();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(7, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        Alarm alarm = AlarmLab.get(app).getAlarm();
        assertTrue(alarm.isEnabled());
        assertEquals(7, alarm.getTimeHour());
        assertEquals(30, alarm.getTimeMinute());
        assertEquals(24, alarm.getRadioId());
        assertEquals("07:30", ((TextView) activity.findViewById(R.id.alarm_time)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.alarm_hide_show).getVisibility());
        // Only the hour and minute are checked, because 07:30 lands today or tomorrow depending on
        // when the test runs.
        ShadowAlarmManager.ScheduledAlarm scheduled = alarms().peekNextScheduledAlarm();
        Calendar ring = Calendar.getInstance();
        ring.setTimeInMillis(scheduled.triggerAtTime);
        assertEquals(7, ring.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, ring.get(Calendar.MINUTE));

        RadioListActivity list = Robolectric.buildActivity(RadioListActivity.class).setup().get();
        NavigationView drawer = list.findViewById(R.id.navigation_view);
        // The first drawer item shows the label and the time on two lines.
        assertEquals("Alarm\n07:30", drawer.getMenu().getItem(0).getTitle().toString());

        ((android.widget.CompoundButton) activity.findViewById(R.id.alarm_enabled)).performClick();
        idle();
        assertFalse(AlarmLab.get(app).getAlarm().isEnabled());
        // Switching the alarm off must also cancel its scheduled alarm.
        assertEquals(0, alarms().getScheduledAlarms().size());
    }

    @Test
    public void theNextRingingHonoursTheRepeatDays() {
        Alarm alarm = AlarmLab.get(app).getAlarm();
        Calendar now = Calendar.getInstance();
        Calendar expected = (Calendar) now.clone();
        expected.add(Calendar.DAY_OF_MONTH, 3);
        expected.set(Calendar.HOUR_OF_DAY, now.get(Calendar.HOUR_OF_DAY));
        // Expected time: three days from now at the current hour and minute with seconds zeroed,
        // so today's ring has already passed.
        expected.set(Calendar.MINUTE, now.get(Calendar.MINUTE));
        expected.set(Calendar.SECOND, 0);
        expected.set(Calendar.MILLISECOND, 0);
        alarm.setTimeHour(now.get(Calendar.HOUR_OF_DAY));
        alarm.setTimeMinute(now.get(Calendar.MINUTE)); // already passed today
        alarm.setRepeat(true);
        // The repeat-day index comes from expected's DAY_OF_WEEK, so only the day three days ahead
        // is enabled.
        alarm.setRepeatingDay((expected.get(Calendar.DAY_OF_WEEK) + 5) % 7, true);
        long millis = AlarmMyManager.calculateAlarmDay(alarm);
        // The result is a delay from now; one second of slack covers the time that passes while
        // the test runs.
        assertTrue(Math.abs(expected.getTimeInMillis() - now.getTimeInMillis() - millis) < 1000);

        alarm.setRepeat(false); // one-off: tomorrow
        long oneOff = AlarmMyManager.calculateAlarmDay(alarm);
        // A one-off alarm at the current minute rings tomorrow, between 23 and 24 hours ahead once
        // the seconds are zeroed.
        assertTrue(oneOff > 23 * 3600_000L && oneOff <= 24 * 3600_000L);
    }

    private void enableAlarm(int radioId) {
        Alarm alarm = AlarmLab.get(app).getAlarm();
        alarm.setEnabled(true);
        alarm.setRadioId(radioId);
        AlarmLab.get(app).updateAlarm(alarm);
        AlarmMyManager.get(app).setAlarm(app, alarm);
    }

    @Test
    public void ringingOnlinePlaysTheStationOverTheLockScreen() throws Exception {
        pointAtStream(24, "Wake - Up");
        enableAlarm(24);
        alarms().fireAlarm(alarms().peekNextScheduledAlarm());
        // Waits until the stream title set by pointAtStream is playing.
        assertTrue(pumpUntilPlaying("Wake - Up"));
        assertEquals(24, Preferences.getStationPlay(app));
        // A one-off alarm turns itself off after it rings.
        assertFalse(AlarmLab.get(app).getAlarm().isEnabled()); // one-off

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(RadioActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(Preferences.getIsAlarm(app));
        RadioActivity activity = Robolectric.buildActivity(RadioActivity.class, started).setup().get();
        assertTrue(shadowOf(activity).getShowWhenLocked());
        // The alarm flag is set when the alarm rings and cleared once RadioActivity has been
        // created.
        assertFalse(Preferences.getIsAlarm(app));
        assertEquals("Рекорд", ((TextView) activity.findViewById(R.id.title_radio)).getText().toString());
        // 3 is PlaybackStateCompat.STATE_PLAYING.
        assertEquals(3, PlaybackManager.mPlaybackState);
    }

    @Test
    public void ringingOfflineShowsTheAlarmScreenWithTheAlarmSound() {
        enableAlarm(1);
        // A null active network makes the app treat the device as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        alarms().fireAlarm(alarms().peekNextScheduledAlarm());
        idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AlarmNoInternetActivity.class.getName(), started.getComponent().getClassName());

        AlarmNoInternetActivity activity = Robolectric.buildActivity(AlarmNoInternetActivity.class, started).setup().get();
        // Creating the alarm screen starts the sound service, and the play/stop button then stops
        // it.
        Intent sound = shadowOf(app).getNextStartedService();
        assertEquals(AlarmNoInternetPlayService.class.getName(), sound.getComponent().getClassName());
        activity.findViewById(R.id.alarm_button_playstop).performClick();
        assertEquals(AlarmNoInternetPlayService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
