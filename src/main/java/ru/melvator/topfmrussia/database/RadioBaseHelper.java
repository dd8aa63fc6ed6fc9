/*
 * Opens the SQLite database topfm.db at version 44 and creates a radios table and an alarm table.
 * Upgrading from any version below 44 copies the id of every favorite radio into
 * RadioLab.saveFavoriteList, then drops and recreates radios empty. It also adds the alarm table
 * if it is missing and stores VERSION through Preferences.setDBVersionInCheck. Upgrades from 44 or
 * above change nothing.
 */
package ru.melvator.topfmrussia.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import ru.melvator.topfmrussia.Preferences;
import ru.melvator.topfmrussia.RadioLab;

public class RadioBaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "topfm.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on existing databases at the next open.
     * The rebuild there checks the literal 44, so raising VERSION alone does not rebuild radios.
     */
    public static final int VERSION = 44;

    private final Context mContext;

    public RadioBaseHelper(Context context) {
        super(context, DATABASE_NAME, null, VERSION);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Only _id has a declared type, so SQLite stores the other columns' values as given.
        db.execSQL("create table radios( _id integer primary key autoincrement, "
                + "id, name, search, deck, ldeck, hdeck, image_name, image, rating, description, style, favorite)");

        db.execSQL("create table " + AlarmDbSchema.AlarmTable.NAME + "( _id integer primary key autoincrement, "
                + AlarmDbSchema.AlarmTable.Cols.IS_ENABLED + ", "
                + AlarmDbSchema.AlarmTable.Cols.TIME_HOUR + ", "
                + AlarmDbSchema.AlarmTable.Cols.TIME_MINUTE + ", "
                + AlarmDbSchema.AlarmTable.Cols.REPEAT + ", "
                + AlarmDbSchema.AlarmTable.Cols.REPEATING_DAYS + ", "
                + AlarmDbSchema.AlarmTable.Cols.RADIO_ID + ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.d("oldVersion", Integer.toString(oldVersion));
        Log.d("newVersion", Integer.toString(newVersion));

        // A database at 43 goes through the rebuild; one already at 44 skips it.
        if(oldVersion < 44) {
            //saved all radio in favorite before drop table
            Cursor cursor = db.query("radios", new String[]{"id"},
                    "favorite = 1",
                    null, null, null, null);

            try {
                // On an empty result, isAfterLast is already true after moveToFirst, so the loop
                // adds nothing.
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    RadioLab.saveFavoriteList.add(cursor.getInt(0));
                    cursor.moveToNext();
                }
            } finally {
                // The cursor is closed even if reading a row throws.
                cursor.close();
            }

            //step2: drop table
            db.execSQL("DROP TABLE IF EXISTS radios");

            //step3: recreate table
            db.execSQL("create table radios( _id integer primary key autoincrement, "
                    + "id, name, search, deck, ldeck, hdeck, image_name, image, rating, description, style, favorite)");

            // "if not exists" keeps an existing alarm table and its rows, and creates the table
            // for databases that lacked it.
            db.execSQL("create table if not exists " + AlarmDbSchema.AlarmTable.NAME + "( _id integer primary key autoincrement, "
                    + AlarmDbSchema.AlarmTable.Cols.IS_ENABLED + ", "
                    + AlarmDbSchema.AlarmTable.Cols.TIME_HOUR + ", "
                    + AlarmDbSchema.AlarmTable.Cols.TIME_MINUTE + ", "
                    + AlarmDbSchema.AlarmTable.Cols.REPEAT + ", "
                    + AlarmDbSchema.AlarmTable.Cols.REPEATING_DAYS + ", "
                    + AlarmDbSchema.AlarmTable.Cols.RADIO_ID + ")");

            Preferences.setDBVersionInCheck(mContext, VERSION);
        }
    }
}
