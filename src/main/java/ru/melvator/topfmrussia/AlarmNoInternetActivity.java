/*
 * Alarm screen used when the ring handler finds no network. It turns the screen on, shows over the
 * lock screen, displays the stored alarm time and starts the sound service at once. The single
 * button toggles that service through setPlaying, which keeps the flag, the service and the icon
 * in step.
 */
package ru.melvator.topfmrussia;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shown when the alarm rings without internet: the time, over the lock screen, and a button
 * that stops or starts again the system alarm sound played by AlarmNoInternetPlayService.
 */
public class AlarmNoInternetActivity extends MainActivity {
    private boolean mIsPlaying;
    private ImageView mButtonPlayStop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // API 27 added activity methods for showing over the lock screen; older releases use
        // window flags instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
        setContentView(R.layout.activity_alarm_no_internet);

        Alarm alarm = AlarmLab.get(this).getAlarm();
        TextView time = findViewById(R.id.alarm_no_internet_text_time);
        time.setText(String.format(Locale.ROOT, "%02d:%02d", alarm.getTimeHour(), alarm.getTimeMinute()));

        mButtonPlayStop = findViewById(R.id.alarm_button_playstop);
        mButtonPlayStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPlaying(!mIsPlaying);
            }
        });
        // Starts ringing as soon as the screen is created.
        setPlaying(true);
    }

    /**
     * Starting a service that is already running only delivers another start command, which the
     * service ignores while its sound plays.
     */
    private void setPlaying(boolean playing) {
        mIsPlaying = playing;
        Intent sound = new Intent(this, AlarmNoInternetPlayService.class);
        if (playing) {
            startService(sound);
        } else {
            stopService(sound);
        }
        mButtonPlayStop.setImageResource(playing ? R.drawable.ic_pause : R.drawable.ic_play);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a real finish stops the sound; a destroy for a configuration change leaves it
        // ringing for the recreated screen.
        if (isFinishing()) {
            stopService(new Intent(this, AlarmNoInternetPlayService.class));
        }
    }
}
