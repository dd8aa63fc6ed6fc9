/*
 * Holds the settings of one alarm as plain mutable fields. AlarmLab reads and writes them to the
 * database, AlarmActivity edits them, and the scheduler reads the time and days to work out the
 * next ringing.
 */
package ru.melvator.topfmrussia;

/**
 * The alarm clock: time, whether it repeats and on which days (0 Monday ... 6 Sunday), and the
 * station it plays.
 */
public class Alarm {
    /**
     * Row id in the alarm table, fixed at construction; AlarmLab.updateAlarm uses it to pick the
     * row to overwrite.
     */
    private long mId;
    private boolean mEnabled;
    private int mTimeHour;
    private int mTimeMinute;
    private boolean mRepeat;
    /**
     * Indexed 0 to 6; a day outside that range throws ArrayIndexOutOfBoundsException in the two
     * day accessors.
     */
    private final boolean[] mRepeatingDays = new boolean[7];
    private int mRadioId;

    public Alarm(long id) {
        mId = id;
    }

    public long getId() {
        return mId;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public int getTimeHour() {
        return mTimeHour;
    }

    public void setTimeHour(int timeHour) {
        mTimeHour = timeHour;
    }

    public int getTimeMinute() {
        return mTimeMinute;
    }

    public void setTimeMinute(int timeMinute) {
        mTimeMinute = timeMinute;
    }

    public boolean isRepeat() {
        return mRepeat;
    }

    public void setRepeat(boolean repeat) {
        mRepeat = repeat;
    }

    public boolean isRepeatingDay(int day) {
        return mRepeatingDays[day];
    }

    public void setRepeatingDay(int day, boolean on) {
        mRepeatingDays[day] = on;
    }

    /**
     * Repeating on at least one day.
     */
    public boolean hasRepeatingDays() {
        // The day flags count only while repeat is on, so an alarm with days ticked but repeat off
        // is treated as one-off: it rings at the next occurrence of its time and is then switched
        // off by the ring handler.
        if (mRepeat) {
            for (boolean day : mRepeatingDays) {
                if (day) return true;
            }
        }
        return false;
    }

    public int getRadioId() {
        return mRadioId;
    }

    public void setRadioId(int radioId) {
        mRadioId = radioId;
    }
}
