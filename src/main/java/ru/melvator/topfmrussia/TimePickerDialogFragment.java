/*
 * Lets the user pick the alarm time in a 24-hour TimePickerDialog that opens on the current time,
 * with the dark dialog style when theme 1 is stored. On confirmation, the alarm from AlarmLab gets
 * the new hour and minute and is enabled. It is written back through AlarmLab, scheduled through
 * AlarmMyManager and announced with an UPDATE_ALARM_UI broadcast. A toast then shows the days,
 * hours and minutes from calculateAlarmDay.
 */
package ru.melvator.topfmrussia;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class TimePickerDialogFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener{
    private Alarm alarm;
    private AlarmLab alarmLab;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The alarm and AlarmLab are fetched here and reused in onTimeSet, so the dialog must have
        // been built before a time can be set.
        alarmLab = AlarmLab.get(requireActivity());
        alarm = alarmLab.getAlarm();

        final Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        // theme 1 is the dark theme
        if(Preferences.getTheme(requireActivity()) == 1) {
            return new TimePickerDialog(requireActivity(),
                    R.style.DialogTheme_DarkTheme,
                    this, hour, minute, true);
        } else {
            return new TimePickerDialog(requireActivity(),
                    this, hour, minute, true);
        }
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        alarm.setTimeHour(hourOfDay);
        alarm.setTimeMinute(minute);
        alarm.setEnabled(true);

        // commit changes to db
        alarmLab.updateAlarm(alarm);

        // set Alarm
        AlarmMyManager alarmMyManager = AlarmMyManager.get(requireActivity());
        alarmMyManager.setAlarm(requireActivity(), alarm);

        // update UI
        Intent updateUIAlarmIntent = new Intent("ru.melvator.topfmrussia.UPDATE_ALARM_UI");
        requireActivity().sendBroadcast(updateUIAlarmIntent);

        // show toast
        if(view.isShown()) {
            // The value is split into whole days (mod 7), hours (mod 24) and minutes (mod 60). For
            // example, 97,200,000 gives 1 day, 3 hours and 0 minutes, which selects the days
            // message.
            long dateAlarmInMillis = AlarmMyManager.calculateAlarmDay(alarm);
            int days = (int)(dateAlarmInMillis / 86400000 % 7);
            int hours = (int) (dateAlarmInMillis / 3600000 % 24);
            int minutes = (int)(dateAlarmInMillis / 60000 % 60);
            // When days is 0, only hours and minutes are reported.
            if(days >= 1) {
                Toast.makeText(requireActivity(), getString(R.string.alarm_set_days, days, hours, minutes), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(requireActivity(), getString(R.string.alarm_set_hours_minutes, hours, minutes), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
