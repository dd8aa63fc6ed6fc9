/*
 * Lets the user adjust equalizer bands, bass boost, preset and the on/off switch, saving each to
 * Preferences and passing it to PlayerService while bound. onCreate reads the band count and level
 * range from a temporary Equalizer, builds one row per band, and maps each stored level to a
 * seekbar position. A drag turns the position back into a level through the shared valueEqualizer,
 * which the touch-release handler saves. A broadcast received between onResume and onPause applies
 * a chosen preset. The service binding is made in onStart and dropped in onStop.
 */
package ru.melvator.topfmrussia;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.media.audiofx.Equalizer;
import android.os.Bundle;
import android.os.IBinder;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the system equalizer controls. Band levels come from a throwaway Equalizer on session 0
 * and are stored as millibels, while the seekbars only hold positions 0..STEP_SEEKBAR. All effect
 * changes go through the bound PlayerService; before it connects, only the stored values change.
 */
public class EqualizerActivity extends MainActivity {

    /**
     * Fragment tag under which the preset dialog is shown.
     */
    private static final String TAG_PRESET = "tagforpreset";
    /**
     * Band seekbars run from 0 to this maximum, so one step is a twentieth of the level range,
     * e.g. 150 millibels for a range of -1500..1500.
     */
    private static final int STEP_SEEKBAR = 20;

    private SeekBar mSeekBarBassBoost;
    private TextView mButtonPreset;
    private TextView mButtonReset;

    /**
     * Scratch level for the band currently being dragged; it is shared by all band seekbars and
     * set afresh by each touch.
     */
    private int valueEqualizer;
    /**
     * Kept in seekbar units and passed to the service and Preferences unchanged.
     */
    private int valueBassBoost;
    /**
     * Band level range in millibels as reported by Equalizer.getBandLevelRange.
     */
    private int min_band_level, max_band_level;
    private int bands_number;
    /**
     * Position i holds the seekbar for band i; the listeners find a band by matching against this
     * list.
     */
    private List<AppCompatSeekBar> mSeekBarsEQ = new ArrayList<>();

    /**
     * Stored level of each band in millibels, index equal to band number, saved back to
     * Preferences as a whole.
     */
    private ArrayList<Integer> mEQValuesList = new ArrayList<>();
    /**
     * Preset names in preset-number order, so a list index can be passed straight to usePreset.
     */
    private ArrayList<String> mPresetList = new ArrayList<>();

    /**
     * Usable only while isPlayerServiceBound is true; every effect change checks the flag first.
     */
    PlayerService mPlayerService;
    boolean isPlayerServiceBound = false;

    /**
     * Returns null when an Equalizer cannot be created on session 0, so callers must check the
     * result before starting the activity.
     */
    public static Intent newInstance(Context context) {
        Intent intent = null;
        try {
            // Creating and releasing an equalizer tests whether the effect is available at all.
            new Equalizer(0, 1).release();
            intent = new Intent(context, EqualizerActivity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return intent;
    }

    /**
     * Greys out every band seekbar, the bass boost seekbar and both buttons when disabled:
     * drawables drop from alpha 255 to 75, views from 1.0 to 0.34.
     */
    private void updateUI(boolean isEnabled) {
        if (isEnabled) {
            // Covers only the first bands_number seekbars, so it must run after the band rows are
            // built.
            for (int i = 0; i < bands_number; i++) {
                mSeekBarsEQ.get(i).setEnabled(true);
                mSeekBarsEQ.get(i).getProgressDrawable().setAlpha(255);
                mSeekBarsEQ.get(i).getThumb().setAlpha(255);
            }
            mSeekBarBassBoost.setEnabled(true);
            mSeekBarBassBoost.getProgressDrawable().setAlpha(255);
            mSeekBarBassBoost.getThumb().setAlpha(255);
            mButtonPreset.setEnabled(true);
            mButtonPreset.setAlpha(1.0f);
            mButtonReset.setEnabled(true);
            mButtonReset.setAlpha(1.0f);

        } else {
            for (int i = 0; i < bands_number; i++) {
                mSeekBarsEQ.get(i).setEnabled(false);
                mSeekBarsEQ.get(i).getProgressDrawable().setAlpha(75);
                mSeekBarsEQ.get(i).getThumb().setAlpha(75);
            }
            mSeekBarBassBoost.setEnabled(false);
            mSeekBarBassBoost.getProgressDrawable().setAlpha(75);
            mSeekBarBassBoost.getThumb().setAlpha(75);
            mButtonPreset.setEnabled(false);
            mButtonPreset.setAlpha(0.34f);
            mButtonReset.setEnabled(false);
            mButtonReset.setAlpha(0.34f);
        }
    }

    /**
     * Builds a band label from the frequency range in milliHertz, using the midpoint, or freqMin
     * when the bounds are reversed. Example: 30000 and 120000 give 75000, shown as "75Hz"; 3000000
     * and 4200000 give 3600000, rounded to tenths as "3.6kHz"; under 1000 (1 Hz) the label is
     * empty.
     */
    public String mHzToString(int freqMin, int freqMax) {

        double freq = 1000;
        if (freqMin <= freqMax) {
            // The sum is halved as an int before widening, so an odd sum loses its half.
            freq = (freqMin + freqMax) / 2;
        } else {
            freq = freqMin;
        }
        if (freq < 1000) {
            return "";
        } else if (freq < 1000000) {
            return (int)(freq/1000)+"Hz";
        } else {
            return Math.round(freq/100000)/10.0 + "kHz";
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equalizer);

        ImageView mButtonBack = findViewById(R.id.equalizer_button_back);
        mButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mSeekBarBassBoost = findViewById(R.id.bass_boost);
        // The stored bass boost value doubles as the seekbar position.
        valueBassBoost = Preferences.getBassBoost(this);
        mSeekBarBassBoost.setProgress(valueBassBoost);
        mSeekBarBassBoost.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
                // Only user drags are forwarded; programmatic setProgress calls, such as the
                // reset, do not reach the service from here.
                if (fromUser) {
                    valueBassBoost = progresValue;
                    if (isPlayerServiceBound) mPlayerService.changeBassBoost(valueBassBoost);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Saved once on release rather than on every step of the drag.
                Preferences.setBassBoost(EqualizerActivity.this, valueBassBoost);
            }
        });

        final LinearLayout mLayout = findViewById(R.id.equalizer_seekbars_layout);
        // Temporary equalizer used only to read band count, level range, frequencies and preset
        // names; it is released at the end of onCreate.
        Equalizer  mEqualizer = new Equalizer(0, 1);
        bands_number = mEqualizer.getNumberOfBands();
        min_band_level = mEqualizer.getBandLevelRange()[0];
        max_band_level = mEqualizer.getBandLevelRange()[1];
        final int delta = max_band_level - min_band_level;

        final TextView mTextEqualizerMin = findViewById(R.id.equalizer_text_min);
        final TextView mTextEqualizerCenter = findViewById(R.id.equalizer_text_center);
        final TextView mTextEqualizerMax = findViewById(R.id.equalizer_text_max);
        // Millibels divided by 100 give decibels with integer division, e.g. a range of
        // -1500..1500 labels -15, +15 and 0.
        mTextEqualizerMin.setText( String.format("%s", min_band_level/100) +
                getString(R.string.decibel));
        mTextEqualizerMax.setText( String.format("+%s", max_band_level/100) +
                getString(R.string.decibel));
        mTextEqualizerCenter.setText(String.format("%s", (max_band_level +
                min_band_level)/2/100) + getString(R.string.decibel));

        // Preset names are added in preset-number order, so a dialog index matches the Equalizer
        // preset number.
        for (short i = 0; i < mEqualizer.getNumberOfPresets(); i++) {
            String presetName = mEqualizer.getPresetName(i);
            mPresetList.add(i, presetName);
        }

        //Button for the dialog to select equalizer preset:
        mButtonPreset = findViewById(R.id.equalizer_preset);
        mButtonPreset.setText(Preferences.getPresetName(this));
        mButtonPreset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fm = getSupportFragmentManager();
                PresetDialogFragment.newInstance(mPresetList).show(fm, TAG_PRESET);
            }
        });

        //Getting equalizer values that user set before:
        mEQValuesList = Preferences.getEqualizerValues(this);
        // Midpoint of the range, used as the level for every band when nothing is stored yet, and
        // saved at once.
        valueEqualizer = (max_band_level + min_band_level) / 2;
        if (mEQValuesList.size() == 0) {
            for (int i = 0; i < bands_number; i++) {
                mEQValuesList.add(i, valueEqualizer);
            }
            Preferences.setEqualizerValues(this, mEQValuesList);
        }

        for (short i = 0; i < bands_number; i++) {

            int freqmin = mEqualizer.getBandFreqRange(i)[0];
            int freqmax = mEqualizer.getBandFreqRange(i)[1];

            // Converts the dp values below to pixels for this screen.
            float scale = getResources().getDisplayMetrics().density;

            // Create layout for two textviews and seekbar:
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);

            //Textview to show hertz:
            TextView mTextHz = new TextView(this);
            // The label and the empty view on the far side each take weight 1 and the seekbar
            // weight 9, which keeps the seekbar centred in the row.
            mTextHz.setLayoutParams(new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
            mTextHz.setTextSize(8);
            mTextHz.setPadding(0, (int) (14 * scale), 0, 0);
            mTextHz.setGravity(Gravity.END);
            TypedValue typedValue = new TypedValue();
            // The text color is read from the theme attribute so it follows the current theme.
            getTheme().resolveAttribute(R.attr.textSecondColor, typedValue, true);
            mTextHz.setTextColor(typedValue.data);
            mTextHz.setText(mHzToString(freqmin, freqmax));
            linearLayout.addView(mTextHz);

            //SeekBar:
            AppCompatSeekBar mSeekBar = new AppCompatSeekBar(this);
            linearLayout.addView(mSeekBar);

            //Empty textview on the other side of the seekbar:
            TextView mTextDelta = new TextView(this);
            mTextDelta.setLayoutParams(new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
            linearLayout.addView(mTextDelta);

            //Add this layout to the parent:
            mLayout.addView(linearLayout);
            // Margins can only be set after addView, since the row's layout params come from the
            // parent layout.
            ViewGroup.MarginLayoutParams mMarginParams =
                    (ViewGroup.MarginLayoutParams) linearLayout.getLayoutParams();
            mMarginParams.setMargins((int) (2 * scale), 0, (int) (2 * scale), 0);
            linearLayout.requestLayout();

            //Configure params for seekbar:
            mSeekBar.setLayoutParams(new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 9.0f));
            mSeekBar.setMax(STEP_SEEKBAR);
            // Maps millibels to a position: with -1500..1500 and a stored 750, (2250 / 3000) * 20
            // gives 15.
            int progress = (int) ((double) (mEQValuesList.get(i) - min_band_level)/(delta) * STEP_SEEKBAR);
            mSeekBar.setProgress(progress);
            mSeekBar.setProgressDrawable(ContextCompat.getDrawable(this,
                    R.drawable.progress_drawable));
            mSeekBar.setThumb(ContextCompat.getDrawable(this,
                    R.drawable.seekbar_rectangle_red));
            // Gives each band seekbar a numbered accessibility label starting at 1.
            mSeekBar.setContentDescription(getResources().getString(R.string.menu_equalizer) + " " + (i + 1));

            mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser) {

                    if (fromUser) {

                        //Update the seekbar:
                        seekBar.setProgress(progressValue);

                        // Inverse of the progress mapping, but delta is divided by STEP_SEEKBAR
                        // first in integer arithmetic: for delta 3000, position 15 gives -1500 +
                        // 150 * 15 = 750.
                        valueEqualizer = min_band_level + (delta/STEP_SEEKBAR)*progressValue;

                        //Set changes to PlayerService:
                        for (short i = 0; i < bands_number; i++) {
                            // Finds which band this seekbar belongs to by identity and sends the
                            // level to the service only while bound.
                            if (mSeekBarsEQ.get(i) == seekBar && isPlayerServiceBound) {
                                mPlayerService.changeEqualizer(i, (short)valueEqualizer);
                            }
                        }

                        //Change equalizer preset to "Custom":
                        mButtonPreset.setText(R.string.preset_custom);
                        // Any manual band change turns the preset label into Custom, both on
                        // screen and in Preferences.
                        Preferences.setPresetName(EqualizerActivity.this,
                                getString(R.string.preset_custom));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // valueEqualizer is shared by all bands, so a touch starts from this band's
                    // stored level; a release without a move then stores it unchanged.
                    valueEqualizer = mEQValuesList.get(mSeekBarsEQ.indexOf(seekBar));
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    //Set equalizer values to sharedpreferences:
                    for (short i = 0; i < bands_number; i++) {
                        if (mSeekBarsEQ.get(i) == seekBar) {
                            // Stores the value last computed in onProgressChanged, or the band's
                            // own level taken at the touch.
                            mEQValuesList.set(i, valueEqualizer);
                        }
                    }
                    // The whole list is saved, so every band's stored level is rewritten on each
                    // release.
                    Preferences.setEqualizerValues(EqualizerActivity.this, mEQValuesList);
                }
            });
            //Add this seekbar to the list:
            mSeekBarsEQ.add(mSeekBar);
        }

        SwitchCompat mSwitchEnabled = findViewById(R.id.equalizer_enabled);
        //Get the last condition of the switch from the Preferences:
        mSwitchEnabled.setChecked(Preferences.getEqualizerEnable(this));
        // The listener is attached after the stored state is restored, so restoring does not write
        // Preferences or call the service; the initial UI state is applied at the end of onCreate.
        mSwitchEnabled.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean enabled) {
                Preferences.setEqualizerEnable(EqualizerActivity.this, enabled);
                if (enabled) {
                    // Preferences are written even when unbound, so the service can only pick up
                    // the new state from there.
                    if (isPlayerServiceBound) mPlayerService.manageAudioEffect(true);
                } else {
                    if (isPlayerServiceBound) mPlayerService.manageAudioEffect(false);
                }
                updateUI(enabled);
            }
        });

        mButtonReset = findViewById(R.id.equalizer_reset);
        mButtonReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Set values to the middle of equalizer
                int valueMiddle = (max_band_level + min_band_level)/2;

                for (short i = 0; i < bands_number; i++) {
                    mEQValuesList.set(i, valueMiddle);
                    if (isPlayerServiceBound) mPlayerService.changeEqualizer(i, (short)valueMiddle);
                    // Same millibel-to-position mapping as at creation; with a symmetric range the
                    // midpoint lands on position 10.
                    int progress = (int) ((double) (valueMiddle - min_band_level)/(delta) * STEP_SEEKBAR);
                    mSeekBarsEQ.get(i).setProgress(progress);
                }
                Preferences.setEqualizerValues(EqualizerActivity.this, mEQValuesList);
                // Reset BassBoost
                if (isPlayerServiceBound) mPlayerService.changeBassBoost(0);
                mSeekBarBassBoost.setProgress(0);
                Preferences.setBassBoost(EqualizerActivity.this, 0);
                // Change preset name to "Flat":
                mButtonPreset.setText(R.string.preset_flat);
                Preferences.setPresetName(EqualizerActivity.this, getString(R.string.preset_flat));
            }
        });

        //Release the resourse we have used:
        mEqualizer.release();
        // Check if equalizer enabled:
        updateUI(Preferences.getEqualizerEnable(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so preset broadcasts are handled only while
        // this activity is in the foreground.
        unregisterReceiver(mMessageReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // changing hardware volume control for this activity to media volume:
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Listens for the action that carries a chosen preset index.
        registerReceiver(mMessageReceiver, new IntentFilter("ru.melvator.topfmrussia.UPDATE_EQUALIZER_UI"));
    }

    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra yields -1 and is ignored, as is an index past the presets.
            short newPresetIndex = (short) intent.getIntExtra("ru.melvator.topfmrussia.preset", -1);
            // A missing extra yields -1 and is ignored, as is an index past the presets.
            if (newPresetIndex >= 0 && newPresetIndex < mPresetList.size()) {
                // A fresh equalizer reads the preset's band levels without touching the service's
                // effect; the service gets only the preset index.
                Equalizer mEqualizer = new Equalizer(0, 1);
                mEqualizer.usePreset(newPresetIndex);
                if (isPlayerServiceBound) mPlayerService.changePreset(newPresetIndex);
                for (short i = 0; i < bands_number; i++) {
                    // Stored levels become the preset's millibel values, then each seekbar is
                    // moved by the same mapping as in onCreate.
                    mEQValuesList.set(i, (int) mEqualizer.getBandLevel(i));
                    double progress = (double) (mEqualizer.getBandLevel(i) - min_band_level)/
                            (max_band_level - min_band_level) * STEP_SEEKBAR;
                    mSeekBarsEQ.get(i).setProgress((int)progress);
                }
                // Set equalizer values to sharedpreferences:
                Preferences.setEqualizerValues(EqualizerActivity.this, mEQValuesList);
                // Set string with this new preset name to button title:
                mButtonPreset.setText(Preferences.getPresetName(EqualizerActivity.this));

                // Releasing happens only inside the valid-index branch, the only place an
                // equalizer is created here.
                mEqualizer.release();
            }
        }
    };

    /**
     * Sets and clears the bound flag that every call into PlayerService checks.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // Assumes the service returns a PlayerService.MyBinder, which holds when the service
            // runs in this process.
            PlayerService.MyBinder binder = (PlayerService.MyBinder) service;
            mPlayerService = binder.getService();
            isPlayerServiceBound = true;
        }
        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            isPlayerServiceBound = false;
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        Intent intent_bind = new Intent(this, PlayerService.class);
        // BIND_AUTO_CREATE starts the service if it is not already running.
        bindService(intent_bind, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void  onStop() {
        super.onStop();
        // Unbinds only when connected; the flag is cleared by hand because onServiceDisconnected
        // is not called on a normal unbind.
        if (isPlayerServiceBound) {
            unbindService(mServiceConnection);
            isPlayerServiceBound = false;
        }
    }
}
