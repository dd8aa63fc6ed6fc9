/*
 * Started service that plays the default alarm ringtone with alarm usage until it is stopped.
 * Repeated start commands reuse one Ringtone and restart it only when it is not already playing.
 */
package ru.melvator.topfmrussia;

import android.app.Service;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.IBinder;

/**
 * Plays the system's default alarm sound while the alarm rings without internet.
 */
public class AlarmNoInternetPlayService extends Service {
    private Ringtone mRingtone;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (mRingtone == null) {
            // getRingtone can return null, for example when no alarm sound is available; the
            // service then stays silent.
            mRingtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
        }
        if (mRingtone != null && !mRingtone.isPlaying()) {
            mRingtone.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build());
            mRingtone.play();
        }
        // The system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mRingtone != null) {
            // Runs when the alarm screen calls stopService, ending the sound.
            mRingtone.stop();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
