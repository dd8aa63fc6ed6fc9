/*
 * Shows one radio station per page in a swipeable pager and lets the user play, pause or switch
 * stations through the media session of PlayerService. A static newIntent call, or notification
 * extras read in onCreate, picks the station list and starting station. onStart connects a
 * MediaBrowserCompat to the service; once connected, the controller it yields carries play and
 * pause commands. Service broadcasts caught by the receiver refresh the title, play button, timer
 * and an extra banner line. Before each play command, the station id, list kind and genre id are
 * written to Preferences, because play() itself is sent with no arguments.
 */
package ru.melvator.topfmrussia;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import ru.melvator.topfmrussia.playback.LocalPlayback;
import ru.melvator.topfmrussia.playback.PlaybackManager;

public class RadioActivity extends MainActivity {
    private final static String TAG = "++++"+RadioActivity.class.getSimpleName();
    /**
     * Static so that newIntent can fill them before the activity exists; onCreate then reads them.
     * They hold the station on screen, the list kind (all, favorite or genre), the genre id and
     * the pager index, and later instances keep whatever the last one left.
     */
    private static int idRadioInFragmentNow, mFlagListRadios, mStyleID, currentPositionViewPager;

    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    private ViewPager mViewPager;
    private List<Radio> mRadios;

    private Radio mRadio;

    private TextView mCurrentBitrateTextView, mTitleRadio, mTextAdditionalLine, mTimerTime;
    private ImageView mButtonNext, mButtonPrevious, mButtonPlayStop;
    private PopupMenu mPopupMenu;
    private LinearLayout mLayoutAdditionalLine;
    private CheckBox mCheckBoxFavorite;

    /**
     * Static pair holding the pending task that hides the banner line, so that a new
     * noInternetView call can cancel the previous task before posting its own.
     */
    static Handler sHandlerRadio;
    static Runnable sRunnableRadio;

    private MediaBrowserCompat mMediaBrowser;
    private MediaControllerCompat mMediaController;

    public static final String[] EMAIL_ADDRESSES = {"support@radioapp.example"};

    /**
     * Only stores the three values in the static fields and returns a plain intent with no extras,
     * so the caller must start the activity with this intent for onCreate to see them.
     */
    public static Intent newIntent(Context packageContext, int mCurrentRadioId, int flagListRadios, int styleID){
        idRadioInFragmentNow = mCurrentRadioId;
        mFlagListRadios = flagListRadios;
        mStyleID = styleID;
        return new Intent(packageContext, RadioActivity.class);
    }
    private String getRadioShare(){
        // With non-empty track metadata the shared text names both the track and the station;
        // otherwise it names the station only.
        if(LocalPlayback.metaData != null && LocalPlayback.metaData.length() > 0) {
            return getString(R.string.text_share_meta, LocalPlayback.metaData, mRadio.getName());
        } else{
            return getString(R.string.text_share, mRadio.getName());
        }
    }

    private final MediaControllerCompat.Callback mCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {

        }

    };

    /**
     * Runs after mMediaBrowser.connect() in onStart succeeds. It builds the controller from the
     * session token, attaches it to the activity and draws the button from the current state.
     */
    private final MediaBrowserCompat.ConnectionCallback mConnectionCallback = new MediaBrowserCompat.ConnectionCallback(){
        @Override
        public void onConnected() {
            MediaSessionCompat.Token token = mMediaBrowser.getSessionToken();
            mMediaController = new MediaControllerCompat(RadioActivity.this, token);
            MediaControllerCompat.setMediaController(RadioActivity.this, mMediaController);
            mMediaController.registerCallback(mCallback);

            PlaybackStateCompat state = mMediaController.getPlaybackState();

            updatePlaybackState(state);
            // With swipe autoplay on, the station on screen is started when the pager is shown,
            // the service is playing or buffering, and the stored playing station differs from the
            // one on screen. Without a connection the banner shows instead.
            if(Preferences.getAutoplaySwipe(RadioActivity.this) ){

                int idPlay = Preferences.getStationPlay(RadioActivity.this);
                int status = state.getState();

                if(mViewPager.getVisibility() == View.VISIBLE &&
                        (status == PlaybackStateCompat.STATE_PLAYING || status == PlaybackStateCompat.STATE_BUFFERING) &&
                        idPlay != idRadioInFragmentNow){

                    if(PlayerTools.isOnline(RadioActivity.this)) {
                        Preferences.setFlagListRadio(RadioActivity.this, mFlagListRadios);
                        Preferences.setIdGenreForListRadio(RadioActivity.this, mStyleID);
                        Preferences.setStationPlay(RadioActivity.this, mRadio.getId());
                        mMediaController.getTransportControls().play();
                    }else{
                        noInternetView();
                    }
                }
            }

            // Subscribing to the root does nothing with the loaded children beyond the default
            // callback.
            mMediaBrowser.subscribe(mMediaBrowser.getRoot(), new MediaBrowserCompat.SubscriptionCallback(){
                @Override
                public void onChildrenLoaded(@NonNull String parentId, @NonNull List<MediaBrowserCompat.MediaItem> children) {
                    super.onChildrenLoaded(parentId, children);
                }
            });

        }
    };

    /**
     * Shows the offline message in the extra line on the theme's accent color for 5000 ms, then
     * hides it and restores the primary color. Removing the old task first means repeated calls
     * restart the 5 second window instead of letting an earlier task hide a newer banner.
     */
    private void noInternetView(){
        if(sHandlerRadio != null) sHandlerRadio.removeCallbacks(sRunnableRadio);
        mTextAdditionalLine.setText(R.string.no_internet);
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
        mLayoutAdditionalLine.setBackgroundColor(typedValue.data);
        mLayoutAdditionalLine.setVisibility(View.VISIBLE);


        // A handler on the main looper, so the hiding task touches the views on the UI thread.
        sHandlerRadio = new Handler(Looper.getMainLooper());
        sRunnableRadio = new Runnable() {
            @Override
            public void run() {
                mTextAdditionalLine.setText("");
                TypedValue typedValue = new TypedValue();
                getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
                mLayoutAdditionalLine.setBackgroundColor(typedValue.data);
                mLayoutAdditionalLine.setVisibility(View.GONE);

                // After the banner is hidden, the play button is redrawn from the live state, if a
                // controller exists yet.
                if(mMediaController != null) {
                    updatePlaybackState(mMediaController.getPlaybackState());
                }
            }
        };
        sHandlerRadio.postDelayed(sRunnableRadio, 5000);
    }

    /**
     * Reacts to the four service actions registered in onStart. A null action or any other action
     * is ignored.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            if (action != null) {
                switch (action) {
                    // Hides the banner line, then redraws the title, arrows, favorite box and play
                    // button.
                    case "ru.melvator.topfmrussia.UPDATE_UI":
                        mLayoutAdditionalLine.setVisibility(View.GONE);
                        updateUI();
                        if(mMediaController != null) {
                            updatePlaybackState(mMediaController.getPlaybackState());
                        }
                        break;
                    case "ru.melvator.topfmrussia.NO_INTERNET":
                        noInternetView();
                        break;
                    case "ru.melvator.topfmrussia.TIMER_ICON":
                        updateTimer();
                        break;
                    // Starts the station on screen unless the controller already reports playing;
                    // the list and station are stored first, as in the other play paths.
                    case "ru.melvator.topfmrussia.PLAY_RADIO":
                        if(mMediaController != null && mMediaController.getPlaybackState().getState() != PlaybackStateCompat.STATE_PLAYING){
                            Preferences.setFlagListRadio(RadioActivity.this, mFlagListRadios);
                            Preferences.setIdGenreForListRadio(RadioActivity.this, mStyleID);
                            Preferences.setStationPlay(RadioActivity.this, mRadio.getId());
                            mMediaController.getTransportControls().play();
                        }
                        break;
                }
            }

        }
    };

    private void loadBanner() {
    }

    private FrameLayout mAdContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_radio);

        mAdContainerView = findViewById(R.id.ad_view_container);
        float density = getResources().getDisplayMetrics().density;
        mAdContainerView.getLayoutParams().height = (int) (0 * density);
        mAdContainerView.post(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }
        });

        mMediaBrowser = new MediaBrowserCompat(this,
                new ComponentName(this, PlayerService.class),
                mConnectionCallback, null);

        // When launched for an alarm, the window shows over the lock screen and turns the screen
        // on. API 27 and later use the activity methods, older versions use window flags. The flag
        // is cleared right away so that a later normal launch does not do the same.
        if(Preferences.getIsAlarm(this)){
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setShowWhenLocked(true);
                setTurnScreenOn(true);
            } else{
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
            }
            Preferences.setIsAlarm(this, false);
         }


        Bundle bundle;
        // A launch from the notification carries "notification" and "radioId" extras; the list
        // kind and genre then come from Preferences instead of newIntent.
        if((bundle = getIntent().getExtras()) != null){
            if(bundle.getBoolean("notification")){
                mFlagListRadios = Preferences.getFlagListRadio(this);
                mStyleID = Preferences.getIdGenreForRadioList(this);
                idRadioInFragmentNow = bundle.getInt("radioId");
            }
        }

        // Selects the list that the pager pages through: favorites, one genre by mStyleID, or
        // every station.
        if(mFlagListRadios == Preferences.FLAG_LIST_FAVORITE_RADIO) {
            mRadios = RadioLab.get(this).getRadiosFavorite();
        }else if(mFlagListRadios == Preferences.FLAG_LIST_GENRES_RADIO) {
            mRadios = RadioLab.get(this).getRadiosOfStyle(mStyleID);
        }else{
            mRadios = RadioLab.get(this).getRadios();
        }

        // Finds the index of the requested station in the chosen list, so the pager can open on
        // it.
        boolean isThereRadio = false;
        for(int i=0; i< mRadios.size(); i++){
            if(mRadios.get(i).getId() == idRadioInFragmentNow){
                isThereRadio = true;
                currentPositionViewPager = i;
                break;
            }
        }

        // the station is not in the selected list: fall back to the full list
        if(!isThereRadio){
            // Switches to the full list and records the all-stations list kind in both the field
            // and Preferences, so later play commands use that list. If the id is absent here too,
            // the position keeps its previous value.
            mRadios = RadioLab.get(this).getRadios();
            for(int i=0; i< mRadios.size(); i++){
                if(mRadios.get(i).getId() == idRadioInFragmentNow){
                    currentPositionViewPager = i;
                    Preferences.setFlagListRadio(this, Preferences.FLAG_LIST_ALL_RADIO);
                    mFlagListRadios = Preferences.FLAG_LIST_ALL_RADIO;
                    break;
                }
            }
        }

        // mRadio always tracks the station on the current page; onPageSelected replaces it on
        // every page change.
        mRadio = mRadios.get(currentPositionViewPager);
        ImageView mButtonBack = findViewById(R.id.button_back);
        mButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        mTitleRadio = findViewById(R.id.title_radio);
        mCurrentBitrateTextView = findViewById(R.id.current_bitrate);

        mLayoutAdditionalLine = findViewById(R.id.additional_line_in_radio);
        mLayoutAdditionalLine.setVisibility(View.GONE);
        mTextAdditionalLine = findViewById(R.id.text_additional_line_in_radio);

        mButtonPrevious = findViewById(R.id.button_previous);
        // Index 0 has no previous page, so the tap does nothing there.
        mButtonPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(currentPositionViewPager > 0){
                    mViewPager.setCurrentItem(currentPositionViewPager-1);
                }
            }
        });

        mButtonNext = findViewById(R.id.button_next);
        mButtonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No upper check is made here; ViewPager clamps an index past the end to the last
                // page.
                mViewPager.setCurrentItem(currentPositionViewPager+1);
            }
        });

        mButtonPlayStop = findViewById(R.id.button_playstop);

        mButtonPlayStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // If the station on screen is not the one stored as playing, the button starts it.
                // Otherwise it toggles the current station between pause and play. Both start
                // paths check connectivity first and show the offline banner when there is none.
                // Before the media browser connects there is no controller, and a tap does nothing.
                if(mMediaController == null) return;
                if(Preferences.getStationPlay(RadioActivity.this) != mRadio.getId()) {
                    if (PlayerTools.isOnline(RadioActivity.this)) {
                        Preferences.setFlagListRadio(RadioActivity.this, mFlagListRadios);
                        Preferences.setIdGenreForListRadio(RadioActivity.this, mStyleID);
                        Preferences.setStationPlay(RadioActivity.this, mRadio.getId());
                        mMediaController.getTransportControls().play();
                    } else {
                        noInternetView();
                    }
                } else{
                    // When this station is already stored as playing and the service state is
                    // playing or paused, the tap sends pause; in any other state it sends play
                    // after the connectivity check.
                    if(PlaybackManager.mPlaybackState == PlaybackStateCompat.STATE_PLAYING || PlaybackManager.mPlaybackState == PlaybackStateCompat.STATE_PAUSED){
                        mMediaController.getTransportControls().pause();
                    } else{
                        if (PlayerTools.isOnline(RadioActivity.this)) {
                            mMediaController.getTransportControls().play();
                        } else {
                            noInternetView();
                        }
                    }
                }

            }
        });

        mCheckBoxFavorite = findViewById(R.id.checkbox_favorite_radio);
        // Set before the listener is attached, so loading the initial value does not write to
        // RadioLab.
        mCheckBoxFavorite.setChecked(mRadio.isFavoriteRadio());
        mCheckBoxFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Each toggle updates the station object and persists it through RadioLab right
                // away; updateUI later calls setChecked too, which fires this listener with the
                // stored value.
                mRadio.setFavoriteRadio(isChecked);
                RadioLab.get(RadioActivity.this).updateFavoriteRadio(mRadio);
            }
        });

        final ImageView mButtonMenuPopup = findViewById(R.id.button_menu_popup);
        mButtonMenuPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh menu is inflated on every tap, so the lyrics item can be removed
                // depending on the state at that moment.
                mPopupMenu = new PopupMenu(RadioActivity.this, mButtonMenuPopup);
                mPopupMenu.getMenuInflater().inflate(R.menu.menu_popup, mPopupMenu.getMenu());


                // Lyrics are offered only when the playback state is playing and there is track
                // metadata. Otherwise the item is removed before the menu is shown.
                if(PlaybackManager.mPlaybackState != PlaybackStateCompat.STATE_PLAYING || LocalPlayback.metaData.equals("")){
                    mPopupMenu.getMenu().removeItem(mPopupMenu.getMenu().findItem(R.id.menu_item_show_lyrics).getItemId());
                }
                mPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        switch (menuItem.getItemId()){
                            case R.id.menu_item_timer:
                                // The timer dialog is shown under the tag "DialogTimer"; its
                                // result reaches this screen through the TIMER_ICON broadcast
                                // handled by updateTimer.
                                FragmentManager fragmentManager = getSupportFragmentManager();
                                TimerFragment timerFragment = new TimerFragment();
                                timerFragment.show(fragmentManager, "DialogTimer");
                                break;
                            case R.id.menu_item_alarm:
                                Intent intent = AlarmActivity.newInstance(RadioActivity.this, mRadio.getId());
                                startActivity(intent);
                                break;
                            case R.id.menu_item_equalizer:
                                Intent intentEq = EqualizerActivity.newInstance(RadioActivity.this);
                                // A null intent from EqualizerActivity.newInstance means no
                                // equalizer is available, and a short toast is shown instead.
                                if(intentEq != null) {
                                    startActivity(intentEq);
                                }
                                else{
                                    Toast.makeText(RadioActivity.this, R.string.equalizer_error, Toast.LENGTH_SHORT).show();
                                }
                                break;
                            case R.id.menu_item_show_lyrics:
                                if (PlayerTools.isOnline(RadioActivity.this)) {
                                    // The metadata is split once at the first " - " into artist
                                    // and title. For example "Artist - Song - Remix" gives
                                    // "Artist" and "Song - Remix"; metadata without " - " gives
                                    // one part and the no-lyrics toast.
                                    String[] separateMetaData = LocalPlayback.metaData.split(" - ", 2);
                                    if (separateMetaData.length > 1) {


                                        FragmentManager lyricsfragmentManager = getSupportFragmentManager();
                                        // Pops any lyrics page already on the back stack before
                                        // adding the new one, so tapping lyrics again replaces it
                                        // instead of stacking pages.
                                        lyricsfragmentManager.popBackStack();

                                        LyricsFragment lyricsFragment = LyricsFragment.newInstance(separateMetaData[0], separateMetaData[1]);
                                        lyricsfragmentManager.beginTransaction()
                                                .add(R.id.frame_in_radio, lyricsFragment)
                                                .addToBackStack(null)
                                                .commit();
                                    }
                                    else{
                                        Toast.makeText(RadioActivity.this, R.string.no_lyrics, Toast.LENGTH_SHORT).show();
                                    }
                                } else{
                                    noInternetView();
                                }
                                break;
                            case R.id.menu_item_share:

                                Intent share = new Intent(Intent.ACTION_SEND);
                                share.setType("text/plain");
                                share.putExtra(android.content.Intent.EXTRA_TEXT, getRadioShare());

                                // The chooser lets the user pick any app that accepts plain text.
                                Intent shareIntent = Intent.createChooser(share, getString(R.string.share_via));
                                startActivity(shareIntent);

                                break;
                            case R.id.menu_item_problem:
                                Intent email = new Intent(Intent.ACTION_SENDTO);
                                email.setData(Uri.parse("mailto:")); // only email apps should handle this
                                email.putExtra(Intent.EXTRA_EMAIL, EMAIL_ADDRESSES);
                                email.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name)+". "+getString(R.string.title_email_problem));
                                email.putExtra(Intent.EXTRA_TEXT, getString(R.string.station)+": "+mRadio.getName());
                                // With no app able to handle mailto, startActivity throws and a
                                // toast is shown instead of crashing.
                                try {
                                    startActivity(email);
                                } catch (ActivityNotFoundException ex) {
                                    Toast.makeText(RadioActivity.this, R.string.message_no_email_app, Toast.LENGTH_SHORT).show();
                                }

                                break;
                        }
                        // Returning true marks every menu click as handled, including ids without
                        // a case.
                        return true;
                    }
                });
                mPopupMenu.show();
            }
        });

        mTimerTime = findViewById(R.id.timer_time);

        mViewPager = findViewById(R.id.activity_radio_pager_view_pager);
        FragmentManager fragmentManager = getSupportFragmentManager();

        // Pages are built on demand from mRadios, each fragment holding only a station id. With
        // this behavior only the visible page fragment is resumed, while neighbours stay started.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return mRadios.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return RadioPlayFragment.newInstance(mRadios.get(position).getId());
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mRadios.get(position).getName();
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // Keeps the static position, station id and mRadio in step with the visible page, then
            // redraws the controls.
            @Override
            public void onPageSelected(int position) {
                currentPositionViewPager = position;
                idRadioInFragmentNow = mRadios.get(position).getId();
                mRadio = mRadios.get(position);
                // With swipe autoplay on, swiping to another station while the service is playing
                // or paused switches playback to it. Offline or before the controller exists, the
                // swipe only changes the page, without the banner.
                if(Preferences.getAutoplaySwipe(RadioActivity.this) ){

                    int idPlay = Preferences.getStationPlay(RadioActivity.this);

                    if( (PlaybackManager.mPlaybackState == PlaybackStateCompat.STATE_PLAYING || PlaybackManager.mPlaybackState == PlaybackStateCompat.STATE_PAUSED)  &&
                            idPlay != idRadioInFragmentNow){
                        if(mMediaController != null) {
                            if (PlayerTools.isOnline(RadioActivity.this)) {
                                Preferences.setFlagListRadio(RadioActivity.this, mFlagListRadios);
                                Preferences.setIdGenreForListRadio(RadioActivity.this, mStyleID);
                                Preferences.setStationPlay(RadioActivity.this, mRadio.getId());
                                mMediaController.getTransportControls().play();
                            }
                        }
                    }
                }

                updateUI();
                if(mMediaController != null) {
                    updatePlaybackState(mMediaController.getPlaybackState());
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // For a start position of 0 the pager is already there, so no page-selected call follows;
        // onResume's updateUI draws that first page.
        mViewPager.setCurrentItem(currentPositionViewPager);
    }


    /**
     * Formats the remaining sleep timer from PlayerService as hours and minutes, dropping leftover
     * seconds. For example 5,400,000 ms is 5400 s, giving h = 1 and m = 30 and the text "01:30";
     * 3,900,000 ms gives m = 5 and "01:05".
     */
    private void updateTimer() {
        if(PlayerService.isTimer) {
            long seconds = PlayerService.timer / 1000;
            int m = 0, h = 0;


            h = (int) (seconds / 3600);
            m = (int) ((seconds - h*3600) / 60);

            if(m < 10) {
                mTimerTime.setText("0" + h + ":0" + m);
            }else{
                mTimerTime.setText("0" + h + ":" + m);
            }
        }else{
            mTimerTime.setText("");
        }
    }

    /**
     * Greys the previous arrow on the first page and the next arrow on the last page; a
     * one-station list greys both.
     */
    private void updateUI(){
        if(currentPositionViewPager== 0){
            mButtonPrevious.setImageResource(R.drawable.ic_previous_grey);
        } else{
            mButtonPrevious.setImageResource(R.drawable.ic_previous_accent);
        }

        if(currentPositionViewPager == mRadios.size()-1){
            mButtonNext.setImageResource(R.drawable.ic_next_grey);
        } else{
            mButtonNext.setImageResource(R.drawable.ic_next_accent);
        }
        mTitleRadio.setText(mRadio.getName());
        mCheckBoxFavorite.setChecked(mRadio.isFavoriteRadio());
    }
    /**
     * Draws the play button and bitrate for the state. The bitrate is cleared first so that it
     * reappears only while this very station is playing, and a null state leaves the button as it
     * is.
     */
    private void updatePlaybackState(PlaybackStateCompat state){
        mCurrentBitrateTextView.setText("");
        if(state == null) return;

        // While casting, the banner line shows the device name from the controller extras on the
        // primary color.
        if (PlayerService.isCasting && mMediaController != null && mMediaController.getExtras() != null) {
            String castName = mMediaController.getExtras().getString("ru.melvator.topfmrussia.CAST_DEVICE_NAME");
            if (castName != null) {
                String castInfo = getResources().getString(R.string.casting_to_device, castName);
                mTextAdditionalLine.setText(castInfo);

                TypedValue typedValue = new TypedValue();
                getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
                mLayoutAdditionalLine.setBackgroundColor(typedValue.data);
                mLayoutAdditionalLine.setVisibility(View.VISIBLE);

            }
        }

        // The button shows pause only when the station on screen is the one stored as playing; for
        // any other station it offers play.
        boolean isStationPlay = false;
        if(Preferences.getStationPlay(this) == mRadio.getId()) isStationPlay = true;

        switch (state.getState()){
            case PlaybackStateCompat.STATE_PLAYING:
                if(isStationPlay) {
                    mButtonPlayStop.setImageResource(R.drawable.ic_pause);
                    if(LocalPlayback.mCurrentBitrate!= null) {
                        mCurrentBitrateTextView.setText(LocalPlayback.mCurrentBitrate);
                    }
                }
                else mButtonPlayStop.setImageResource(R.drawable.ic_play);
                break;

            case PlaybackStateCompat.STATE_PAUSED:
                if(isStationPlay) mButtonPlayStop.setImageResource(R.drawable.ic_play);

                else mButtonPlayStop.setImageResource(R.drawable.ic_play);
                break;
            case PlaybackStateCompat.STATE_BUFFERING:
                if(isStationPlay) mButtonPlayStop.setImageResource(R.drawable.ic_pause);
                else mButtonPlayStop.setImageResource(R.drawable.ic_play);
                break;
            case PlaybackStateCompat.STATE_NONE:
                mButtonPlayStop.setImageResource(R.drawable.ic_play);
                break;
            case PlaybackStateCompat.STATE_STOPPED:
                mButtonPlayStop.setImageResource(R.drawable.ic_play);
                break;
            // Transitional and error states leave the button image unchanged.
            case PlaybackStateCompat.STATE_FAST_FORWARDING:
            case PlaybackStateCompat.STATE_REWINDING:
            case PlaybackStateCompat.STATE_ERROR:
            case PlaybackStateCompat.STATE_CONNECTING:
            case PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS:
            case PlaybackStateCompat.STATE_SKIPPING_TO_NEXT:
            case PlaybackStateCompat.STATE_SKIPPING_TO_QUEUE_ITEM:
                break;
            // Any state not listed falls back to the play icon and is logged with its number.
            default:
                mButtonPlayStop.setImageResource(R.drawable.ic_play);
                Log.d(TAG, "Unhandled state " + Integer.toString(state.getState()));
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Redraws everything on return, since broadcasts are not received while the activity is
     * stopped. Volume keys are routed to the music stream.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateUI();
        updateTimer();
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        if(mMediaController != null) {
            updatePlaybackState(mMediaController.getPlaybackState());
        }
    }

    /**
     * Registers the one receiver under four filters and connects to the service; onStop undoes
     * both.
     */
    @Override
    protected void onStart() {
        super.onStart();
        registerReceiver(mBroadcastReceiver, new IntentFilter("ru.melvator.topfmrussia.UPDATE_UI"));
        registerReceiver(mBroadcastReceiver, new IntentFilter("ru.melvator.topfmrussia.NO_INTERNET"));
        registerReceiver(mBroadcastReceiver, new IntentFilter("ru.melvator.topfmrussia.TIMER_ICON"));
        registerReceiver(mBroadcastReceiver, new IntentFilter("ru.melvator.topfmrussia.PLAY_RADIO"));

        if (mMediaBrowser != null) {
            mMediaBrowser.connect();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A single unregister removes every filter registered for this receiver, so the four
        // registrations from onStart are all cleared.
        unregisterReceiver(mBroadcastReceiver);

        // Dismisses an open popup, then disconnects the browser and detaches the callback so the
        // controller stops calling into this activity.
        if(mPopupMenu != null) mPopupMenu.dismiss();
        if (mMediaBrowser != null) {
            mMediaBrowser.disconnect();
        }
        if (mMediaController != null) {
            mMediaController.unregisterCallback(mCallback);
        }
    }
}
