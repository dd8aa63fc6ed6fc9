/*
 * Lets the user choose the shuffle interval and which stations to shuffle, both stored in
 * Preferences, and start or stop shuffle play. It keeps two links to PlayerService: a
 * bound-service connection for startRandom, and a MediaBrowser whose session token gives the
 * MediaController used to pause. Both links, plus the ACTION_UPDATE_RANDOM_ICON receiver that
 * redraws the buttons, are opened in onStart and closed in onStop. Button texts and the icon are
 * read from Preferences and the shared PlaybackManager.isRandom flag, so updateUI can run at any
 * point after onCreate has found the views.
 */
package ru.melvator.topfmrussia;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import ru.melvator.topfmrussia.playback.PlaybackManager;

/**
 * Shuffle play: which stations, how often the station changes, and start/stop. Start goes through
 * the bound PlayerService, stop through the media session's pause, which ends random mode.
 */
public class RandomActivity extends MainActivity {
    private Button mButtonInterval;
    private Button mButtonStations;
    private ImageView mButtonPlayStop;

    private PlayerService mPlayerService;
    /**
     * Set in onServiceConnected and cleared on disconnect or in onStop; a start tap made before
     * binding completes does nothing.
     */
    private boolean isPlayerServiceBound = false;
    private MediaBrowserCompat mMediaBrowser;
    /**
     * Null until the browser first connects, so a stop tap made before then does nothing.
     */
    private MediaControllerCompat mMediaController;

    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mPlayerService = ((PlayerService.MyBinder) service).getService();
            isPlayerServiceBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the flag is cleared; the play button checks it before it touches
            // mPlayerService.
            isPlayerServiceBound = false;
        }
    };

    private final MediaBrowserCompat.ConnectionCallback mConnectionCallback = new MediaBrowserCompat.ConnectionCallback() {
        @Override
        public void onConnected() {
            // A new controller is made on each connection, because onStart connects the browser
            // again every time.
            mMediaController = new MediaControllerCompat(RandomActivity.this, mMediaBrowser.getSessionToken());
        }
    };

    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateUI();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_random);
        mMediaBrowser = new MediaBrowserCompat(this, new ComponentName(this, PlayerService.class), mConnectionCallback, null);

        findViewById(R.id.random_button_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        final String[] intervals = getResources().getStringArray(R.array.array_random_interval);
        mButtonInterval = findViewById(R.id.random_button_interval);
        mButtonInterval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(RandomActivity.this)
                        .setItems(intervals, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The chosen label text itself is stored, and updateUI shows it
                                // back as it is.
                                Preferences.setRandomInterval(RandomActivity.this, intervals[which]);
                                updateUI();
                            }
                        }).show();
            }
        });

        final String[] stations = getResources().getStringArray(R.array.array_random_stations);
        mButtonStations = findViewById(R.id.random_button_stations);
        mButtonStations.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(RandomActivity.this)
                        .setItems(stations, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The index is stored, not the label; updateUI looks it up in this
                                // same array, so the stored index has to stay within it.
                                Preferences.setRandomStationsID(RandomActivity.this, which);
                                updateUI();
                            }
                        }).show();
            }
        });

        mButtonPlayStop = findViewById(R.id.random_button_playstop);
        mButtonPlayStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared flag picks the action. In shuffle mode the tap pauses through the
                // media session. Otherwise the bound service starts shuffle, and the broadcast
                // reaches this activity's own receiver, which redraws the icon.
                if (PlaybackManager.isRandom) {
                    if (mMediaController != null) mMediaController.getTransportControls().pause();
                } else if (isPlayerServiceBound) {
                    mPlayerService.startRandom();
                    sendBroadcast(new Intent(Preferences.ACTION_UPDATE_RANDOM_ICON));
                }
            }
        });
        updateUI();
    }

    /**
     * The interval defaults to 10 minutes, as PlaybackManager does when none is stored.
     */
    private void updateUI() {
        String interval = Preferences.getRandomInterval(this);
        // An empty stored interval shows the default label.
        mButtonInterval.setText(getString(R.string.random_interval, interval.isEmpty() ? "10 min" : interval));
        String[] stations = getResources().getStringArray(R.array.array_random_stations);
        // The stored index goes straight into the array, so it must be a valid position in
        // array_random_stations.
        mButtonStations.setText(getString(R.string.random_stations, stations[Preferences.getRandomStationsID(this)]));
        mButtonPlayStop.setImageResource(PlaybackManager.isRandom ? R.drawable.ic_pause : R.drawable.ic_play);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so the receiver exists only while the screen is
        // visible.
        registerReceiver(mBroadcastReceiver, new IntentFilter(Preferences.ACTION_UPDATE_RANDOM_ICON));
        // BIND_AUTO_CREATE creates the service if it is not already running.
        bindService(new Intent(this, PlayerService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
        mMediaBrowser.connect();
        updateUI();
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(mBroadcastReceiver);
        mMediaBrowser.disconnect();
        // The connection is released only when it is bound, and the flag is reset so the next
        // onStart binds again from scratch.
        if (isPlayerServiceBound) {
            unbindService(mServiceConnection);
            isPlayerServiceBound = false;
        }
    }
}
