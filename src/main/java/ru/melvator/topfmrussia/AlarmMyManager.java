package ru.melvator.topfmrussia;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Calendar;

/**
 * Schedules the alarm with AlarmManager. When it rings, AlarmReceiver starts the alarm's station
 * and shows it over the lock screen, or, offline, the alarm screen with the system alarm sound.
 */
public class AlarmMyManager {
    private static AlarmMyManager sAlarmMyManager;
    private final AlarmManager mAlarmManager;

    public static AlarmMyManager get(Context context) {
        if (sAlarmMyManager == null) {
            sAlarmMyManager = new AlarmMyManager(context.getApplicationContext());
        }
        return sAlarmMyManager;
    }

    private AlarmMyManager(Context context) {
        mAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * Schedules the next ringing of an enabled alarm; a disabled one is cancelled.
     */
    public void setAlarm(Context context, Alarm alarm) {
        PendingIntent ring = PendingIntent.getBroadcast(context, 0,
                new Intent(context, AlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        if (!alarm.isEnabled()) {
            mAlarmManager.cancel(ring);
            return;
        }
        Calendar now = Calendar.getInstance();
        long triggerAt = now.getTimeInMillis() + calculateAlarmDay(alarm, now);
        PendingIntent show = PendingIntent.getActivity(context, 0,
                AlarmActivity.newInstance(context, alarm.getRadioId()), PendingIntent.FLAG_UPDATE_CURRENT);
        mAlarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(triggerAt, show), ring);
    }

    /**
     * Milliseconds from now to the next ringing: today at the alarm's time if that is still
     * ahead, else tomorrow; a repeating alarm moves on to its next repeating day.
     */
    public static long calculateAlarmDay(Alarm alarm) {
        return calculateAlarmDay(alarm, Calendar.getInstance());
    }

    private static long calculateAlarmDay(Alarm alarm, Calendar now) {
        Calendar next = (Calendar) now.clone();
        next.set(Calendar.HOUR_OF_DAY, alarm.getTimeHour());
        next.set(Calendar.MINUTE, alarm.getTimeMinute());
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        if (!next.after(now)) {
            next.add(Calendar.DAY_OF_MONTH, 1);
        }
        if (alarm.hasRepeatingDays()) {
            // Calendar counts Sunday as 1; the alarm's days start on Monday as 0.
            while (!alarm.isRepeatingDay((next.get(Calendar.DAY_OF_WEEK) + 5) % 7)) {
                next.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
        return next.getTimeInMillis() - now.getTimeInMillis();
    }

    public static class AlarmReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Alarm alarm = AlarmLab.get(context).getAlarm();
            // A repeating alarm is set for its next day; a one-off alarm is done.
            if (!alarm.hasRepeatingDays()) {
                alarm.setEnabled(false);
                AlarmLab.get(context).updateAlarm(alarm);
            }
            get(context).setAlarm(context, alarm);
            context.sendBroadcast(new Intent(Preferences.FILTER_UPDATE_ALARM_UI));

            if (PlayerTools.isOnline(context)) {
                Preferences.setFlagListRadio(context, Preferences.FLAG_LIST_ALL_RADIO);
                Preferences.setStationPlay(context, alarm.getRadioId());
                Preferences.setIsAlarm(context, true);
                Intent play = new Intent(context, PlayerService.class).setAction(PlayerService.ACTION_PLAYBACK);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(play);
                } else {
                    context.startService(play);
                }
                context.startActivity(RadioActivity.newIntent(context, alarm.getRadioId(), Preferences.FLAG_LIST_ALL_RADIO, 0)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else {
                context.startActivity(new Intent(context, AlarmNoInternetActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }
}
