/*
 * Presents the app's settings screen and writes each change to Preferences as the user makes it.
 * Switches save when toggled, and the two seek bars save when a drag ends. Theme and sorting
 * choices are handled by dialog fragments. The sorting dialog broadcasts the UPDATE_SETTING_UI
 * action, and the receiver registered between onStart and onStop turns that into an updateUI call.
 * updateUI then refreshes the summary texts and the reconnect-time row.
 */
package ru.melvator.topfmrussia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentManager;

public class SettingsActivity extends MainActivity {

    private static final String DIALOG_THEME = "radiodeutschland.dialogTheme";
    private static final String DIALOG_SORTING = "topfmrussia.dialogSorting";
    private static final String DIALOG_BITRATE = "topfmrussia.dialogBitrate";
    /**
     * Each seek bar stores an offset from its minimum. Buffer seconds run from 3 to 3+12=15 and
     * reconnect minutes from 1 to 1+14=15, with progress 0 mapping to the minimum.
     */
    private static final int MIN_SEC_BUFFER_SIZE = 3;
    private static final int MAX_STEPS_BUFFER_SIZE = 12;
    private static final int MIN_RECONNECT_TIME = 1;
    private static final int MAX_RECONNECT_TIME = 14;
    private int valueBufferSize;
    private int valueReconnectSizeMinutes;
    /**
     * This row holds the reconnect interval and is shown only while reconnect is enabled. It must
     * be assigned before updateUI runs.
     */
    private LinearLayout layoutReconnectTime;

    /**
     * Reacts only to UPDATE_SETTING_UI, which the sorting dialog sends after saving a choice.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("ru.melvator.topfmrussia.UPDATE_SETTING_UI".equals(action)) {
                updateUI();
            }
        }
    };

    /**
     * Reads current values from Preferences rather than from views, so it gives correct results
     * after a dialog saves a change. Theme 0 shows light and any other value shows dark.
     */
    private void updateUI(){
        TextView themeText = findViewById(R.id.settings_theme_text);
        if (Preferences.getTheme(this) == 0) {
            themeText.setText(getResources().getString(R.string.theme_light));
        } else {
            themeText.setText(getResources().getString(R.string.theme_dark));
        }

        TextView sortText = findViewById(R.id.settings_sort_text);
        String sorting = Preferences.getSorting(this);
        // SORT_BY[0] and SORT_BY[1] are the two name orders; any other stored value is shown as
        // the rating order.
        if (sorting.equals(Preferences.SORT_BY[0])) {
            sortText.setText(getResources().getString(R.string.sort_by_name_az));
        } else if (sorting.equals(Preferences.SORT_BY[1])) {
            sortText.setText(getResources().getString(R.string.sort_by_name_za));
        } else {
            sortText.setText(getResources().getString(R.string.sort_by_rating));
        }
        if (Preferences.getIsNeedReconnect(this)){
            layoutReconnectTime.setVisibility(View.VISIBLE);
        } else {
            layoutReconnectTime.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme comes from the saved preference, with 0 meaning light, and is set before
        // setContentView so the inflated layout uses it.
        setTheme((Preferences.getTheme(this) == 0)
                ? R.style.WindowAnimationTransition : R.style.WindowAnimationTransitionDark);
        setContentView(R.layout.activity_settings);

        ImageView backButton = findViewById(R.id.settings_button_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        LinearLayout themeLayout = findViewById(R.id.settings_theme_layout);
        themeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fm = getSupportFragmentManager();
                ThemeDialogFragment dialog = ThemeDialogFragment.newInstance();
                // The tag identifies the dialog in the fragment manager.
                dialog.show(fm, DIALOG_THEME);
            }
        });

        LinearLayout sortingLayout = findViewById(R.id.settings_sort_layout);
        sortingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fm = getSupportFragmentManager();
                SortingDialogFragment dialog = SortingDialogFragment.newInstance();
                dialog.show(fm, DIALOG_SORTING);
            }
        });

        SwitchCompat autoplaySwitch = findViewById(R.id.settings_autoplay_enabled);
        // The initial state is set before the listener is attached, so loading it does not write
        // back to Preferences; the other switches follow the same order.
        autoplaySwitch.setChecked(Preferences.getAutoplay(this));
        autoplaySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Preferences.setAutoplay(SettingsActivity.this, isChecked);
            }
        });

        SwitchCompat autoplaySwipeSwitch = findViewById(R.id.settings_swipe_autoplay_enabled);
        autoplaySwipeSwitch.setChecked(Preferences.getAutoplaySwipe(this));
        autoplaySwipeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Preferences.setAutoplaySwipe(SettingsActivity.this, isChecked);
            }
        });

        SwitchCompat switchCompatHeadphonesUnplug = findViewById(R.id.settings_headphones_unplug);
        switchCompatHeadphonesUnplug.setChecked(Preferences.getHeadphonesUnplug(this));
        switchCompatHeadphonesUnplug.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Preferences.setHeadphonesUnplug(SettingsActivity.this, isChecked);
            }
        });

        SwitchCompat switchCompatHeadphonesPlug = findViewById(R.id.settings_headphones_plug_in);
        switchCompatHeadphonesPlug.setChecked(Preferences.getHeadphonesPlug(this));
        switchCompatHeadphonesPlug.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Preferences.setHeadphonesPlug(SettingsActivity.this, isChecked);
            }
        });

        //buffer size
        valueBufferSize = Preferences.getBufferSize(this);
        final TextView textViewBufferSec = findViewById(R.id.settings_buffer_size_sec_text);
        // Shows the stored seconds directly while the bar sits at the offset; for example, a
        // stored 5 gives progress 2.
        textViewBufferSec.setText(String.format("%s", valueBufferSize));
        final SeekBar seekbarBufferSize = findViewById(R.id.settings_buffer_seek_bar);
        seekbarBufferSize.setMax(MAX_STEPS_BUFFER_SIZE);
        seekbarBufferSize.setProgress(valueBufferSize - MIN_SEC_BUFFER_SIZE);
        seekbarBufferSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the label, which shows progress plus the minimum; for
                // example, progress 4 shows 7.
                if (fromUser) {
                    valueBufferSize = progress;
                    textViewBufferSec.setText(String.format("%s", progress + MIN_SEC_BUFFER_SIZE));
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Saved once when the drag is released rather than on every step; progress 12
                // stores 15 seconds.
                Preferences.setBufferSize(SettingsActivity.this, seekBar.getProgress() + MIN_SEC_BUFFER_SIZE);
            }
        });

        //reconnect check
        SwitchCompat reconnectSwitch = findViewById(R.id.settings_reconnecting_switch);
        reconnectSwitch.setChecked(Preferences.getIsNeedReconnect(this));
        reconnectSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Saves first and then refreshes, so the reconnect-time row appears or hides
                // immediately.
                Preferences.setIsNeedReconnect(SettingsActivity.this, isChecked);
                updateUI();
            }
        });
        //reconnect time
        layoutReconnectTime = findViewById(R.id.layout_reconnection_time);
        valueReconnectSizeMinutes = Preferences.getReconnectTimeSize(this);
        final SeekBar seekbarReconnectSizeMinutes = findViewById(R.id.settings_reconnect_seek_bar);
        final TextView textViewReconnectMinutes = findViewById(R.id.settings_reconnect_min_text);
        textViewReconnectMinutes.setText(String.format("%s", valueReconnectSizeMinutes));
        seekbarReconnectSizeMinutes.setMax(MAX_RECONNECT_TIME);
        // A stored 1 minute maps to progress 0, and a stored 15 maps to progress 14, the maximum.
        seekbarReconnectSizeMinutes.setProgress(valueReconnectSizeMinutes - MIN_RECONNECT_TIME);
        seekbarReconnectSizeMinutes.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    valueReconnectSizeMinutes = progress;
                    textViewReconnectMinutes.setText(String.format("%s", progress + MIN_RECONNECT_TIME));
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Adds the minimum back before saving; for example, progress 9 saves 10 minutes.
                Preferences.setReconnectTimeSize(SettingsActivity.this, seekBar.getProgress() + MIN_RECONNECT_TIME);
            }
        });

        //privacy policy
        LinearLayout linearLayoutPrivacyPolicy = findViewById(R.id.layout_privacy_policy);
        linearLayoutPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Decodes a fixed Base64 string into the address opened by a generic view intent.
                byte[] dataUrl = Base64.decode("aHR0cHM6Ly90Lm1lL2FsZXhzdHJhbm5pa2xpdGU=", Base64.DEFAULT);
                Uri uriPolicy = Uri.parse(new String (dataUrl));
                Intent intentPrivacy =  new Intent(Intent.ACTION_VIEW).setData(uriPolicy);
                intentPrivacy.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                view.getContext().startActivity(intentPrivacy);
            }
        });


        // Fills the summary texts and the reconnect row's visibility once all the views above
        // exist.
        updateUI();
    }


    @Override
    protected void onStart(){
        super.onStart();
        // Registered only while the activity is started. The unregister in onStop must stay paired
        // with this call, because unregistering a receiver that is not registered throws.
        registerReceiver(mBroadcastReceiver, new IntentFilter("ru.melvator.topfmrussia.UPDATE_SETTING_UI"));
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(mBroadcastReceiver);
    }
}
