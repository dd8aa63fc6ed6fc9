/*
 * Names the alarm table and its columns as constants. RadioBaseHelper builds the table from them,
 * so renaming one here changes the schema of newly created databases.
 */
package ru.melvator.topfmrussia.database;

public class AlarmDbSchema {
    public static final class AlarmTable {
        public static final String NAME = "alarm";

        public static final class Cols {
            public static final String IS_ENABLED = "is_enabled";
            public static final String TIME_HOUR = "time_hour";
            public static final String TIME_MINUTE = "time_minute";
            public static final String REPEAT = "repeat";
            public static final String REPEATING_DAYS = "repeating_days";

            public static final String RADIO_ID = "radio_id";
        }
    }
}
