/*
 * Shows the choices from R.array.array_timer and, on a pick, binds to PlayerService. When the
 * binding connects, the chosen entry either starts the service timer and sends a PLAY_RADIO
 * broadcast, or stops the timer. timerValue carries the picked text from the click to the later
 * onServiceConnected callback. isPlayerServiceBound tracks the binding so onStop unbinds only a
 * live connection.
 */
package ru.melvator.topfmrussia;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class TimerFragment extends DialogFragment {
    private static final String TAG = "+++TimerFragment";
    static final String DIALOG_TIMER = "DialogTimer";

    private Context mContext;
    /**
     * Set by onServiceConnected and cleared by onServiceDisconnected and onStop.
     */
    private boolean isPlayerServiceBound = false;
    /**
     * Written in the dialog click before bindService, and read only when the connection arrives,
     * so it must be set first.
     */
    private String timerValue;
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            PlayerService.MyBinder playerServiceBinder = (PlayerService.MyBinder) service;
            PlayerService playerService = playerServiceBinder.getService();

            isPlayerServiceBound = true;

            // a value with more than one word starts with the number of minutes
            String[] timeStr = timerValue.split(" ");
            // An entry whose first word is 30 calls startTimer(30); a one-word entry stops the
            // timer instead. A non-numeric first word in a multi-word entry makes parseInt throw
            // NumberFormatException.
            if(timeStr.length > 1) {
                playerService.startTimer(Integer.parseInt(timeStr[0]));

                // The play broadcast is sent only when a timer is started, right after startTimer.
                Intent intentPlay = new Intent("ru.melvator.topfmrussia.PLAY_RADIO");
                mContext.sendBroadcast(intentPlay);
            } else {
                playerService.stopTimer();
            }

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            isPlayerServiceBound = false;
        }
    };

    public TimerFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final String[] arrayTimer = getResources().getStringArray(R.array.array_timer);

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        return builder.setTitle(R.string.timer_title).setItems(R.array.array_timer, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                timerValue = arrayTimer[which];

                Intent playerIntent = new Intent(mContext, PlayerService.class);
                // BIND_AUTO_CREATE creates the service if it is not running. The timer action runs
                // later, in onServiceConnected, not in this click.
                mContext.bindService(playerIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
            }
        }).create();
    }

    @Override
    public void onStop() {
        super.onStop();

        // The flag is true only after onServiceConnected, so unbindService is called only for a
        // connection that was made.
        if(isPlayerServiceBound) {
            mContext.unbindService(mServiceConnection);
            isPlayerServiceBound = false;
        }
    }
}
