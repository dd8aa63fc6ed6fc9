/*
 * Screen that edits the single stored alarm. onCreate loads the alarm from AlarmLab, gives it the
 * station passed in the intent when it has none, and wires each control to change one field. Every
 * change goes through saveAndSchedule, which writes the row, reschedules with AlarmMyManager and
 * redraws. updateUI always reloads the alarm from the database, so mAlarm follows the stored row
 * rather than the reverse. While the screen is started, a FILTER_UPDATE_ALARM_UI broadcast sent
 * when the alarm rings refreshes it as well.
 */
package ru.melvator.topfmrussia;

import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import java.util.List;
import java.util.Locale;

/**
 * Sets up the alarm clock: on/off, time, repeat and its days, and the station. Every change is
 * saved and the alarm scheduled again.
 */
public class AlarmActivity extends MainActivity {
    /**
     * Intent extra key carrying the station id for an alarm that has no station yet.
     */
    private static final String EXTRA_RADIO_ID = "ru.melvator.topfmrussia.alarm_radio_id";
    /**
     * Day views in the same order as Alarm's day indices, Monday first; index i is both the day
     * passed to Alarm and the i-th entry of array_days.
     */
    private static final int[] DAY_IDS = {R.id.day1, R.id.day2, R.id.day3, R.id.day4, R.id.day5, R.id.day6, R.id.day7};

    private Alarm mAlarm;
    private SwitchCompat mSwitchEnabled;
    private LinearLayout mLayoutHideShow;
    private TextView mTextTime;
    private CheckBox mCheckBoxRepeat;
    private LinearLayout mLayoutDays;
    private TextView mButtonStation;

    /**
     * radioId is the station a new alarm gets.
     */
    public static Intent newInstance(Context context, int radioId) {
        return new Intent(context, AlarmActivity.class).putExtra(EXTRA_RADIO_ID, radioId);
    }

    /**
     * Registered only between onStart and onStop; the ring handler sends its broadcast after
     * disabling or rescheduling the alarm, so an open screen shows the new state.
     */
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateUI();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm);

        mAlarm = AlarmLab.get(this).getAlarm();
        // A radio id below 1 means no station yet, as on the freshly created alarm, whose radio id
        // is 0. The intent extra, or station 1 when it is absent, is stored at once so later loads
        // keep it.
        if (mAlarm.getRadioId() < 1) {
            mAlarm.setRadioId(getIntent().getIntExtra(EXTRA_RADIO_ID, 1));
            AlarmLab.get(this).updateAlarm(mAlarm);
        }

        findViewById(R.id.alarm_button_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mLayoutHideShow = findViewById(R.id.alarm_hide_show);
        mLayoutDays = findViewById(R.id.alarm_days);

        mSwitchEnabled = findViewById(R.id.alarm_enabled);
        // The permission dialog is offered only when switching the alarm on; the alarm is saved
        // and scheduled before the check.
        mSwitchEnabled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAlarm.setEnabled(mSwitchEnabled.isChecked());
                saveAndSchedule();
                // Exact alarms need the user's permission from Android 12 on.
                if (mAlarm.isEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        && !((AlarmManager) getSystemService(ALARM_SERVICE)).canScheduleExactAlarms()) {
                    PermissionAlertDialogFragment.newInstance().show(getSupportFragmentManager(), "DialogPermission");
                }
            }
        });

        mTextTime = findViewById(R.id.alarm_time);
        mTextTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new TimePickerDialogFragment().show(getSupportFragmentManager(), "DialogTime");
            }
        });

        mCheckBoxRepeat = findViewById(R.id.alarm_repeat);
        mCheckBoxRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAlarm.setRepeat(mCheckBoxRepeat.isChecked());
                saveAndSchedule();
            }
        });

        String[] days = getResources().getStringArray(R.array.array_days);
        for (int i = 0; i < DAY_IDS.length; i++) {
            // Copied to a final local so each listener toggles its own day; the loop variable
            // cannot be captured by the anonymous class.
            final int day = i;
            TextView dayView = findViewById(DAY_IDS[i]);
            dayView.setText(days[i]);
            dayView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mAlarm.setRepeatingDay(day, !mAlarm.isRepeatingDay(day));
                    saveAndSchedule();
                }
            });
        }

        mButtonStation = findViewById(R.id.alarm_button_station);
        mButtonStation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseStation();
            }
        });

        updateUI();
    }

    private void chooseStation() {
        // Dialog item positions match list positions, so the clicked index picks the radio
        // directly.
        final List<Radio> radios = RadioLab.get(this).getRadios();
        CharSequence[] names = new CharSequence[radios.size()];
        for (int i = 0; i < radios.size(); i++) names[i] = radios.get(i).getName();
        new AlertDialog.Builder(this)
                .setTitle(R.string.alarm_station)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mAlarm.setRadioId(radios.get(which).getId());
                        saveAndSchedule();
                    }
                })
                .show();
    }

    /**
     * Order matters: the row is written before updateUI, because updateUI reloads the alarm from
     * the database and would otherwise show the old values.
     */
    private void saveAndSchedule() {
        AlarmLab.get(this).updateAlarm(mAlarm);
        AlarmMyManager.get(this).setAlarm(this, mAlarm);
        updateUI();
    }

    /**
     * The settings below the switch show only while the alarm is on, and the days only while it
     * repeats; the chosen days are in the accent colour.
     */
    private void updateUI() {
        // Replaces mAlarm with the stored row, which picks up changes made elsewhere, such as the
        // ring handler disabling a one-off alarm.
        mAlarm = AlarmLab.get(this).getAlarm();
        mSwitchEnabled.setChecked(mAlarm.isEnabled());
        mLayoutHideShow.setVisibility(mAlarm.isEnabled() ? View.VISIBLE : View.GONE);
        // Locale.ROOT keeps Latin digits; hour 7 and minute 5 give 07:05.
        mTextTime.setText(String.format(Locale.ROOT, "%02d:%02d", mAlarm.getTimeHour(), mAlarm.getTimeMinute()));
        mCheckBoxRepeat.setChecked(mAlarm.isRepeat());
        mLayoutDays.setVisibility(mAlarm.isRepeat() ? View.VISIBLE : View.GONE);
        TypedValue accent = new TypedValue();
        TypedValue normal = new TypedValue();
        // With resolveRefs true, data holds the resolved colour value of the current theme.
        getTheme().resolveAttribute(R.attr.colorAccent, accent, true);
        getTheme().resolveAttribute(R.attr.textSecondColor, normal, true);
        for (int i = 0; i < DAY_IDS.length; i++) {
            ((TextView) findViewById(DAY_IDS[i])).setTextColor(mAlarm.isRepeatingDay(i) ? accent.data : normal.data);
        }
        Radio radio = RadioLab.get(this).getRadio(mAlarm.getRadioId());
        // Empty label when the stored id matches no station.
        mButtonStation.setText(radio != null ? radio.getName() : "");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Also redraws on start, so changes made while the screen was stopped are shown.
        registerReceiver(mBroadcastReceiver, new IntentFilter(Preferences.FILTER_UPDATE_ALARM_UI));
        updateUI();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registration in onStart.
        unregisterReceiver(mBroadcastReceiver);
    }
}
