/*
 * Stores the app's one alarm as a row in the alarm table; it is the access point for the alarm
 * screen, the scheduler and the ring handler. get builds one shared instance on the application
 * context that keeps a writable database open. getAlarm reads the row with the lowest _id and
 * creates a default row if the table is empty. updateAlarm overwrites the row by id, and
 * getContentValues is the encoding shared by insert and update.
 */
package ru.melvator.topfmrussia;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import ru.melvator.topfmrussia.database.AlarmDbSchema.AlarmTable;
import ru.melvator.topfmrussia.database.RadioBaseHelper;

/**
 * The single alarm, kept in the alarm table of topfm.db. Its repeating days are stored as seven
 * characters, "1" for a day it rings (Monday first).
 */
public class AlarmLab {
    private static AlarmLab sAlarmLab;
    private final SQLiteDatabase mDatabase;

    public static AlarmLab get(Context context) {
        if (sAlarmLab == null) {
            // Built on the application context so the shared instance holds no activity.
            sAlarmLab = new AlarmLab(context.getApplicationContext());
        }
        return sAlarmLab;
    }

    private AlarmLab(Context context) {
        mDatabase = new RadioBaseHelper(context).getWritableDatabase();
    }

    /**
     * The alarm; on first use a disabled 07:00 alarm without a station is created.
     */
    public Alarm getAlarm() {
        // Ordered by _id with limit 1, so if several rows existed, the lowest id would be the
        // alarm.
        try (Cursor cursor = mDatabase.query(AlarmTable.NAME, null, null, null, null, null, "_id", "1")) {
            if (cursor.moveToFirst()) {
                Alarm alarm = new Alarm(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                // Booleans are stored as 1 or 0; any other value reads as false.
                alarm.setEnabled(cursor.getInt(cursor.getColumnIndexOrThrow(AlarmTable.Cols.IS_ENABLED)) == 1);
                alarm.setTimeHour(cursor.getInt(cursor.getColumnIndexOrThrow(AlarmTable.Cols.TIME_HOUR)));
                alarm.setTimeMinute(cursor.getInt(cursor.getColumnIndexOrThrow(AlarmTable.Cols.TIME_MINUTE)));
                alarm.setRepeat(cursor.getInt(cursor.getColumnIndexOrThrow(AlarmTable.Cols.REPEAT)) == 1);
                String days = cursor.getString(cursor.getColumnIndexOrThrow(AlarmTable.Cols.REPEATING_DAYS));
                for (int day = 0; day < 7; day++) {
                    // Character i is day i; for example "1000010" sets Monday and Saturday.
                    alarm.setRepeatingDay(day, days.charAt(day) == '1');
                }
                alarm.setRadioId(cursor.getInt(cursor.getColumnIndexOrThrow(AlarmTable.Cols.RADIO_ID)));
                return alarm;
            }
        }
        // The id 0 is never written, since getContentValues puts no _id; the database assigns one,
        // and the recursive call reads the new row back with it. The defaults are: disabled,
        // 07:00, no repeat, no days, radio 0.
        Alarm alarm = new Alarm(0);
        alarm.setTimeHour(7);
        mDatabase.insert(AlarmTable.NAME, null, getContentValues(alarm));
        return getAlarm();
    }

    public void updateAlarm(Alarm alarm) {
        // Matches on the id read from the database; an Alarm whose id has no row updates nothing.
        mDatabase.update(AlarmTable.NAME, getContentValues(alarm), "_id = ?",
                new String[]{String.valueOf(alarm.getId())});
    }

    private static ContentValues getContentValues(Alarm alarm) {
        StringBuilder days = new StringBuilder();
        for (int day = 0; day < 7; day++) {
            days.append(alarm.isRepeatingDay(day) ? '1' : '0');
        }
        ContentValues values = new ContentValues();
        values.put(AlarmTable.Cols.IS_ENABLED, alarm.isEnabled() ? 1 : 0);
        values.put(AlarmTable.Cols.TIME_HOUR, alarm.getTimeHour());
        values.put(AlarmTable.Cols.TIME_MINUTE, alarm.getTimeMinute());
        values.put(AlarmTable.Cols.REPEAT, alarm.isRepeat() ? 1 : 0);
        values.put(AlarmTable.Cols.REPEATING_DAYS, days.toString());
        values.put(AlarmTable.Cols.RADIO_ID, alarm.getRadioId());
        return values;
    }
}
