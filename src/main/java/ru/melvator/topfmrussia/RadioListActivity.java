/*
 * Shows the radio station catalogue: three tabs of station lists, a navigation drawer of tools, a
 * mini player for the current station, and a Cast button. It connects to PlayerService through a
 * MediaBrowserCompat and, once connected, sends play, pause and stop through the resulting
 * MediaControllerCompat. The mini player and drawer icons are redrawn on resume and whenever one
 * of the app's broadcasts arrives, reading static playback flags from PlaybackManager,
 * PlayerService and LocalPlayback. On start, at most once per interval, a background task checks a
 * remote version number and, if it is newer, downloads a JSON change list that deletes stations or
 * replaces their stream URLs in RadioLab.
 */
package ru.melvator.topfmrussia;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.melvator.topfmrussia.playback.LocalPlayback;
import ru.melvator.topfmrussia.playback.PlaybackManager;

import unnamed.CustomizedExceptionHandler;

public class RadioListActivity extends MainActivity {

    private static final String TAG = "+++RadioList";
    public static final String DIALOG_SORT = "topfmrussia.dialogSort";
    public static final String DIALOG_GRID_COLUMNS = "topfmrussia.dialog_grid";

    private static final String URL_CHECK_SERVER_DE = "https://radio-updates.example/wrk/10000ru.log";
    private static final String URL_JSON_RADIOS = "https://radio-updates.example/wrk/10000ru.json";
    /**
     * Ten minutes in milliseconds, 1000 * 60 * 10 = 600,000; onStart only contacts the server once
     * more than this has passed since the stored check time.
     */
    private static final long INTERVAL_CHECK_SERVER = 1000 * 60 * 10; // 10 min

    /**
     * Static, so it outlives recreation of this activity within the process and autoplay fires
     * only on the first connection; the drawer's Exit item resets it so the next launch can
     * autoplay again.
     */
    public static Boolean isAppStart = false;
    /**
     * When true, the next onResume clears it and recreates the activity.
     */
    public static boolean isThemeChange = false;
    /**
     * While true, the mini player's status line shows the progress message, ahead of every other
     * status.
     */
    public static Boolean isCheckingInet = false;

    /**
     * Holds the pending task that hides the no-internet banner, so a new noInternetView call can
     * cancel it and restart the five-second window.
     */
    static Handler sHandler;
    static Runnable sRunnable;

    private MediaBrowserCompat mMediaBrowser;
    /**
     * Stays null until the browser connects, so every use of it checks for null first.
     */
    private MediaControllerCompat mMediaController;

    private CastContext mCastContext;
    private CastStateListener mCastStateListener;
    private IntroductoryOverlay mIntroductoryOverlay;
    private MenuItem mMediaRouteMenuItem;

    private final List<String> mFragmentTitleList = new ArrayList<>();
    private LinearLayout mLayoutNoInternet;
    private LinearLayout mMiniPlayer;
    private TextView mMiniPlayerTitle;
    private TextView mMiniPlayerText;
    private ImageView mMiniPlayerButton;
    private ActionBarDrawerToggle mDrawerToggle;
    private Menu mMenu;
    private NavigationView mNavigationView;

    // Google Admob Banner Container
    private FrameLayout mAdContainerView;
    private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";

    private final MediaControllerCompat.Callback mCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
        }
        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
        }
    };

    /**
     * Runs after mMediaBrowser.connect() in onStart succeeds; this is where the controller that
     * playRadio, pauseRadio and Exit rely on is built.
     */
    private final MediaBrowserCompat.ConnectionCallback mConnectionCallback =
            new MediaBrowserCompat.ConnectionCallback() {
                @Override
                public void onConnected() {

                    // Set up media control panel after connect

                    MediaSessionCompat.Token token = mMediaBrowser.getSessionToken();

                    // Registering the controller with the activity makes it reachable through
                    // MediaControllerCompat.getMediaController for this activity.
                    mMediaController = new MediaControllerCompat(RadioListActivity.this, token);
                    MediaControllerCompat.setMediaController(RadioListActivity.this, mMediaController);
                    mMediaController.registerCallback(mCallback);
                    // The state is read right after connecting, so the autoplay check below sees
                    // whether the service is already playing.
                    PlaybackStateCompat state = mMediaController.getPlaybackState();


                    // Subscribe to media browser root
                    mMediaBrowser.subscribe(mMediaBrowser.getRoot(), new MediaBrowserCompat.SubscriptionCallback() {
                        @Override
                        public void onChildrenLoaded(@NonNull String parentId, @NonNull List<MediaBrowserCompat.MediaItem> children) {
                            super.onChildrenLoaded(parentId, children);
                        }
                    });

                    // Autoplay radio on App Start
                    if (!isAppStart) {
                        // Autoplay needs a saved station id other than 0, the autoplay preference
                        // on, and the service not already playing.
                        if (Preferences.getStationPlay(RadioListActivity.this) != 0 &
                                Preferences.getAutoplay(RadioListActivity.this) & state.getState() !=
                                PlaybackStateCompat.STATE_PLAYING) {
                            playRadio();
                        }
                        isAppStart = true;
                    }


                }
            };

    public RadioListActivity() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Installed before super.onCreate, so uncaught exceptions on threads without their own
        // handler, including during the rest of creation, go to this handler.
        Thread.setDefaultUncaughtExceptionHandler(new CustomizedExceptionHandler("/storage/emulated/0/"));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        // Connect to media browser service
        mMediaBrowser = new MediaBrowserCompat(this,
                new ComponentName(this, PlayerService.class),
                mConnectionCallback,
                null);


        // Load the banner once the container is ready
        mAdContainerView = findViewById(R.id.ad_view_container_in_list);
        mAdContainerView.post(this::loadBanner);

        // Set up toolbar
        Toolbar toolBar = findViewById(R.id.toolbar_list);
        toolBar.setTitle("");
        // The same menu string serves as the toolbar's accessibility description for the toolbar,
        // its navigation button and its collapse button.
        toolBar.setContentDescription(getResources().getString(R.string.menu));
        toolBar.setNavigationContentDescription(getResources().getString(R.string.menu));
        toolBar.setCollapseContentDescription(getResources().getString(R.string.menu));
        setSupportActionBar(toolBar);


        // Set up Navigation Drawer
        // Make a hamburger icon for DrawerLayout
        final DrawerLayout mDrawerLayout = findViewById(R.id.drawer_layout);
        // Passing the toolbar makes the toggle draw the hamburger icon in it; 0 is passed for both
        // the open and the close description resources.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolBar, 0, 0);
        mDrawerLayout.addDrawerListener(mDrawerToggle);


        // Find the NavigationView by passing the id used in the layout
        mNavigationView = findViewById(R.id.navigation_view);
        // A null tint list shows the drawer icons in their own colors, which lets updateMenu swap
        // in accent-colored drawables.
        mNavigationView.setItemIconTintList(null);

        // Get a reference to the menu
        mMenu = mNavigationView.getMenu();

        // Each handled item clears its checkable flag so it is not left highlighted, and most
        // close the drawer; unknown ids return false and are not consumed.
        mNavigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {
                        switch (menuItem.getItemId()) {
                            case R.id.menu_drawer_shuffle:
                                Intent intent = new Intent(RadioListActivity.this, RandomActivity.class);
                                startActivity(intent);
                                menuItem.setCheckable(false);
                                mDrawerLayout.closeDrawers();
                                return true;

                            case R.id.menu_drawer_timer:
                                FragmentManager manager = getSupportFragmentManager();
                                TimerFragment dialog = new TimerFragment();
                                dialog.show(manager, "DialogTimer");
                                menuItem.setCheckable(false);
                                mDrawerLayout.closeDrawers();
                                return true;

                            case R.id.menu_drawer_alarm:
                                int favorite = Preferences.getStationPlay(RadioListActivity.this);
                                // A saved station id below 1 is raised to 1, so with no station
                                // played yet (0) the alarm screen opens for station 1.
                                favorite = favorite < 1 ? 1 : favorite;
                                Intent intentAlarm = AlarmActivity.newInstance(RadioListActivity.this, favorite);
                                startActivity(intentAlarm);
                                menuItem.setCheckable(false);
                                mDrawerLayout.closeDrawers();
                                return true;

                            case R.id.menu_drawer_equalizer:
                                Intent intentEq = EqualizerActivity.newInstance(RadioListActivity.this);
                                // EqualizerActivity.newInstance can return null, in which case a
                                // toast shows instead of starting the screen.
                                if(intentEq != null) {
                                    startActivity(intentEq);
                                }else
                                    Toast.makeText(RadioListActivity.this, R.string.equalizer_error, Toast.LENGTH_SHORT).show();
                                menuItem.setCheckable(false);
                                mDrawerLayout.closeDrawers();
                                return true;

                            case R.id.menu_drawer_settings:
                                mDrawerLayout.closeDrawers();
                                Intent intentSettings = new Intent(RadioListActivity.this, SettingsActivity.class);
                                startActivity(intentSettings);
                                menuItem.setCheckable(false);
                                return true;

                            case R.id.menu_drawer_share:
                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                sendIntent.setType("text/plain");
                                sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.text_share_app));
                                Intent shareIntent = Intent.createChooser(sendIntent, getString(R.string.share_via));
                                startActivity(shareIntent);
                                menuItem.setCheckable(false);
                                mDrawerLayout.closeDrawers();
                                return true;

                            case R.id.menu_drawer_rate:
                                // Opens the store page for this package; if no app handles the
                                // market scheme, startActivity throws and the catch shows a toast.
                                Intent intentRate = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                                try {
                                    startActivity(intentRate);
                                } catch (Exception e) {
                                    Toast.makeText(RadioListActivity.this, R.string.no_google_play, Toast.LENGTH_SHORT).show();
                                }
                                menuItem.setCheckable(false);
                                mDrawerLayout.closeDrawers();
                                return true;

                            case R.id.menu_drawer_contact_us:
                                Intent intentEmail = new Intent(Intent.ACTION_SENDTO);
                                intentEmail.setData(Uri.parse("mailto:")); // only email apps should handle this
                                intentEmail.putExtra(Intent.EXTRA_EMAIL, RadioActivity.EMAIL_ADDRESSES);
                                intentEmail.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));

                                try {
                                    startActivity(intentEmail);
                                } catch (ActivityNotFoundException ex) {
                                    Toast.makeText(RadioListActivity.this, R.string.message_no_email_app, Toast.LENGTH_SHORT).show();
                                }
                                menuItem.setCheckable(false);
                                mDrawerLayout.closeDrawers();
                                return true;

                            case R.id.menu_drawer_exit:
                                // Stops playback through the service only if the controller
                                // exists, then finishes and resets isAppStart so the next launch
                                // autoplays again.
                                if (mMediaController != null) {
                                    mMediaController.getTransportControls().stop();
                                }
                                finish();
                                isAppStart = false;
                                return true;

                            default:
                                return false;
                        }
                    }
                });

        // Add title to TABs and set ViewPager
        mFragmentTitleList.add(getString(R.string.title_favorites));
        mFragmentTitleList.add(getString(R.string.title_styles));
        mFragmentTitleList.add(getString(R.string.title_all));
        ViewPager viewPager = findViewById(R.id.activity_list_view_pager);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page's fragment reaches the
        // resumed state; the count of 3 matches the three titles added above.
        FragmentStatePagerAdapter fragmentStatePagerAdapter = new FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return 3;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new RadioListFavoriteFragment();
                    case 1:
                        return new StyleListFragment();
                    case 2:
                        return new RadioListFragment();
                    default:
                        return null;
                }
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Positions index mFragmentTitleList, which was filled in the same order as
                // getItem: favorites, styles, all.
                return mFragmentTitleList.get(position);
            }
        };
        viewPager.setAdapter(fragmentStatePagerAdapter);

        TabLayout tabLayout = findViewById(R.id.activity_list_tabs);
        tabLayout.setupWithViewPager(viewPager);

        // With no favorite stations, the pager opens on the Styles tab (index 1) instead of the
        // empty Favorites tab.
        if (RadioLab.get(this).getRadiosFavorite().isEmpty()) {
            // if favorite list is empty, show Styles
            viewPager.setCurrentItem(1);
        }

        mLayoutNoInternet = findViewById(R.id.no_internet);
        mMiniPlayer = findViewById(R.id.mini_player);
        mMiniPlayerTitle = findViewById(R.id.mini_player_title);
        mMiniPlayerText = findViewById(R.id.mini_player_text);
        mMiniPlayerButton = findViewById(R.id.mini_player_button);

        // Re-arm the alarm if it is enabled
        if (AlarmLab.get(RadioListActivity.this).getAlarm() != null && AlarmLab.get(RadioListActivity.this).getAlarm().isEnabled()) {
            AlarmMyManager.get(RadioListActivity.this).setAlarm(RadioListActivity.this, AlarmLab.get(RadioListActivity.this).getAlarm());
        }


        // Set up Cast extension
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(RadioListActivity.this) == ConnectionResult.SUCCESS) {
            mCastContext = CastContext.getSharedInstance(this);
        }
        // Any state other than no devices available, such as devices found or connected, triggers
        // the Cast introduction overlay; the listener is only active between onResume and onPause.
        mCastStateListener = new CastStateListener() {
            @Override
            public void onCastStateChanged(int newState) {
                if (newState != CastState.NO_DEVICES_AVAILABLE) {
                    showIntroductoryOverlay();
                }
            }
        };


    }

    // Banner ads are currently not loaded
    private void loadBanner() {
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate main menu.
        super.onCreateOptionsMenu(menu);
        // The Cast button is only added when a CastContext exists; otherwise mMediaRouteMenuItem
        // stays null, which showIntroductoryOverlay checks.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        if (mCastContext != null) {
            mMediaRouteMenuItem = CastButtonFactory
                    .setUpMediaRouteButton(getApplicationContext(), menu, R.id.menu_media_route_item);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every options selection first pops the top back-stack entry, if any, before the item is
        // handled.
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.popBackStack();

        switch (item.getItemId()) {

            case R.id.menu_item_sort_by_rating:
                // SORT_BY index 2 is rating, 0 is name A to Z and 1 is name Z to A; each choice is
                // saved and then broadcast as UPDATE_UI so receivers refresh.
                Preferences.setSorting(this, Preferences.SORT_BY[2]);
                sendBroadcast(new Intent("ru.melvator.topfmrussia.UPDATE_UI"));
                return true;

            case R.id.menu_item_sort_by_name_az:
                Preferences.setSorting(this, Preferences.SORT_BY[0]);
                sendBroadcast(new Intent("ru.melvator.topfmrussia.UPDATE_UI"));
                return true;

            case R.id.menu_item_sort_by_name_za:
                Preferences.setSorting(this, Preferences.SORT_BY[1]);
                sendBroadcast(new Intent("ru.melvator.topfmrussia.UPDATE_UI"));
                return true;

            case R.id.menu_item_show_as_list:
                // List view is stored as a single column, then announced with the GRID_LIST
                // broadcast.
                Preferences.setColumnsForRadioList(this, 1);
                sendBroadcast(new Intent("ru.melvator.topfmrussia.GRID_LIST"));
                return true;

            case R.id.menu_item_show_as_grid:
                FragmentManager fmOptions = getSupportFragmentManager();
                // Grid view does not set a column count directly; the dialog lets the user pick
                // it.
                GridColumnDialogFragment dialogGrid = GridColumnDialogFragment.newInstance();
                dialogGrid.show(fmOptions, DIALOG_GRID_COLUMNS);
                return true;

            case R.id.menu_item_search:
                Intent intentSearch = new Intent(this, SearchActivity.class);
                startActivity(intentSearch);

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        mDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwarding the new configuration lets the toggle reload its drawable and state.
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Register for UI broadcasts
        registerReceiver(mBroadcastReceiver, new IntentFilter("ru.melvator.topfmrussia.UPDATE_UI"));
        registerReceiver(mBroadcastReceiver, new IntentFilter("ru.melvator.topfmrussia.NO_INTERNET"));
        registerReceiver(mBroadcastReceiver, new IntentFilter("ru.melvator.topfmrussia.TIMER_ICON"));
        registerReceiver(mBroadcastReceiver, new IntentFilter("ru.melvator.topfmrussia.RANDOM_ICON"));
        // Connect media browser
        if (mMediaBrowser != null) mMediaBrowser.connect();

         // Check for update DB of radios from server
        long timeLastCheckServer = Preferences.getTimeLastCheckServer(this);

        // A stored time of 0 means the check always runs; the new time is saved before the task
        // starts, so a failed or offline check still waits the full ten minutes before the next
        // try.
        if ((System.currentTimeMillis() - timeLastCheckServer) > INTERVAL_CHECK_SERVER) {
            Preferences.setTimeLastCheckServer(this, System.currentTimeMillis());
            new GetRadioInfoFromServer().execute();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is cleared before recreate() so the recreated activity does not recreate again.
        if (isThemeChange) {
            isThemeChange = false;
            recreate();
        }

        // Adjust volume buttons
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        updateUI();
        updateMenu();
        updateMenuTimer();

        // Added here and removed in onPause, so Cast state changes only show the overlay while the
        // activity is in the foreground.
        if (mCastContext != null) {
            mCastContext.addCastStateListener(mCastStateListener);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (mCastContext != null) {
            mCastContext.removeCastStateListener(mCastStateListener);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Unregister UI broadcast receiver
        unregisterReceiver(mBroadcastReceiver);

        // Disconnect Radio Browser Service
        if (mMediaBrowser != null) {
            mMediaBrowser.disconnect();
        }

        // The controller outlives the browser disconnect, so its callback is detached here;
        // onConnected registers it again on the next start.
        if (mMediaController != null) {
            mMediaController.unregisterCallback(mCallback);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // Task for downloading stations info from the server
    public class GetRadioInfoFromServer extends AsyncTask<String, Void, Boolean> {

        @Override
        protected Boolean doInBackground(String... params) {

            // If no internet on the device - return
            if (!PlayerTools.isOnline(RadioListActivity.this)) return false;

            boolean isDBUpdated = false;

            HttpURLConnection connection = null;
            BufferedReader reader = null;

            try {

                URL url = new URL(URL_CHECK_SERVER_DE);
                connection = (HttpURLConnection) url.openConnection();
                // An eight-second connect timeout keeps an unreachable server from holding the
                // task for long.
                connection.setConnectTimeout(8000);
                InputStream inputStream = connection.getInputStream();
                reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                // Only the first line of the response is read, and it must be a bare integer
                // database version.
                String versionLine = reader.readLine();
                int dbVersionOnServer;

                if (versionLine == null) {
                    return false;
                } else {
                    // if we get wrong number - return false
                    try {
                        dbVersionOnServer = Integer.parseInt(versionLine);
                    } catch (NumberFormatException e) {
                        return false;
                    }

                    // Zero, negative or unparsable versions end the task; only a version strictly
                    // above the stored one downloads changes, for example stored 5 and server 6
                    // downloads, stored 5 and server 5 does nothing.
                    if (dbVersionOnServer <= 0) return false;
                    if (dbVersionOnServer > Preferences.getDBVersionInCheck(RadioListActivity.this)) {
                        if (downloadJSON()) {
                            isDBUpdated = true;
                            // The version is stored only when downloadJSON reports at least one
                            // applied change; if nothing changed, the next check downloads the
                            // list again.
                            Preferences.setDBVersionInCheck(RadioListActivity.this, dbVersionOnServer);
                            // Receivers refresh through the broadcast, and onPostExecute also
                            // calls updateUI once the task returns true.
                            sendBroadcast(new Intent("ru.melvator.topfmrussia.UPDATE_UI"));
                        }
                    }
                }
            } catch (MalformedURLException e) {
                // ignored
            } catch (IOException e) {
                // ignored
            } finally {
                // The connection and reader are released on every path, including the early
                // returns inside the try block.
                if (connection != null) {
                    connection.disconnect();
                }
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        // ignored
                    }
                }
            }

            return isDBUpdated;
        }

        @Override
        protected void onPostExecute(Boolean isDBUpdated) {
            if (isDBUpdated) updateUI();
        }
    }

    // Download and parse JSON containing stations changes
    private boolean downloadJSON() {

        HttpURLConnection connection = null;
        BufferedReader reader = null;

        try {

            URL url = new URL(URL_JSON_RADIOS);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(8000);
            InputStream inputStream = connection.getInputStream();
            reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            StringBuilder jsonBuffer = new StringBuilder();
            String line;

            // Lines are joined without separators, which does not change the JSON because line
            // breaks between tokens carry no meaning there.
            while ((line = reader.readLine()) != null) {
                jsonBuffer.append(line);
            }

            // Any network error skips this return and falls through to return false after cleanup.
            return parseJSONtoDB(jsonBuffer.toString());

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return false;

    }

    // Parse JSON and update DB
    private boolean parseJSONtoDB(String jsonRadios) {

        boolean isUpdated = false;
        // This is still the version stored before this update, because the caller saves the new
        // version only after parsing; entries with a higher "v" are applied, for example stored 5
        // with entries at 4, 6 and 7 applies 6 and 7.
        int dbVersion = Preferences.getDBVersionInCheck(this);
        JSONArray jsonArray;
        int wt;
        int radioVersion;

        try {
            jsonArray = new JSONArray(jsonRadios);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                // getInt throws if "v" or "wt" is missing or not a number; the catch sits outside
                // the loop, so parsing stops there, and changes already applied stay applied and
                // count toward the result.
                radioVersion = jsonObject.getInt("v");
                if (radioVersion > dbVersion) {
                    wt = jsonObject.getInt("wt");
                    // optString returns an empty string when "i" is absent instead of throwing.
                    String id = jsonObject.optString("i");

                    // "wt" 0 deletes the station, 1 replaces its stream URL with "dk", and any
                    // other value is skipped; isUpdated becomes true only when RadioLab reports a
                    // change.
                    switch (wt) {
                        case 0: // Delete radio
                            if (RadioLab.get(this).deleteRadio(id)) isUpdated = true;
                            break;

                        case 1: // Update radio URL
                            String newURL = jsonObject.optString("dk");
                            if (RadioLab.get(this).updateURLRadio(newURL, id)) isUpdated = true;
                            break;

                        default:
                            break;
                    }
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return isUpdated;
    }

    // Update UI invoke from Broadcast
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            // An intent without an action is ignored.
            if (action == null) return;

            switch (action) {
                case "ru.melvator.topfmrussia.UPDATE_UI":
                    updateUI();
                    break;

                case "ru.melvator.topfmrussia.NO_INTERNET":
                    noInternetView();
                    break;

                case "ru.melvator.topfmrussia.TIMER_ICON":
                    updateMenuTimer();
                    break;

                case "ru.melvator.topfmrussia.RANDOM_ICON":
                    updateMenu();
                    break;

                default:
                    break;
            }

        }
    };

    // Update mini player, display all necessary info
    private void updateUI() {

        RadioLab radioLab = RadioLab.get(this);
        // Invalidating the options menu makes onCreateOptionsMenu run again.
        invalidateOptionsMenu();

        // Every refresh hides the no-internet banner, so an UPDATE_UI broadcast cuts its five
        // seconds short.
        mLayoutNoInternet.setVisibility(View.GONE);

        int stationId = Preferences.getStationPlay(this);

        // With no saved station (0 or less) the mini player's visibility, text and click handlers
        // are left unchanged.
        if (stationId > 0) {


            // A saved station missing from RadioLab, such as one deleted by a server update, is
            // replaced by station 1 and saved.
            if (radioLab.getRadio(stationId) == null) {
                stationId = 1;
                Preferences.setStationPlay(this, stationId);
            }

            mMiniPlayer.setVisibility(View.VISIBLE);
            mMiniPlayerTitle.setText(radioLab.getRadio(stationId).getName());

            // The status line picks the first match in this order: checking the connection,
            // reconnecting, buffering, casting, then stream metadata.
            if (isCheckingInet) {
                mMiniPlayerText.setText(getString(R.string.progress_message));
            } else if (PlaybackManager.isReconnect) {
                mMiniPlayerText.setText(getString(R.string.state_reconnecting));
            } else if (PlaybackManager.mPlaybackState == PlaybackStateCompat.STATE_PAUSED) {
                mMiniPlayerText.setText(getString(R.string.state_buffering));
            } else if (PlayerService.isCasting) {
                // When casting but no device name is in the controller extras, the status text
                // keeps its previous value.
                if (mMediaController != null) {
                    if (mMediaController.getExtras() != null) {
                        String castName = mMediaController.getExtras().getString("ru.melvator.topfmrussia.CAST_DEVICE_NAME");
                        if (castName != null) {
                            mMiniPlayerText.setText(getResources().getString(R.string.casting_to_device, castName));
                        }
                    }
                }
            } else {
                mMiniPlayerText.setText(LocalPlayback.metaData);
            }

            // The pause icon shows while playing and while buffering. Every other state shows
            // play.
            if (PlaybackManager.mPlaybackState == PlaybackStateCompat.STATE_PLAYING ||
                    PlaybackManager.mPlaybackState == PlaybackStateCompat.STATE_PAUSED) {
                mMiniPlayerButton.setImageResource(R.drawable.ic_pause);
            } else {
                mMiniPlayerButton.setImageResource(R.drawable.ic_play);
            }

            // The click reads the saved station again at click time, so it opens whatever station
            // is current then, not the one shown when the listener was set.
            mMiniPlayer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = RadioActivity.newIntent(RadioListActivity.this,
                            radioLab.getRadio(Preferences.getStationPlay(RadioListActivity.this)).getId(),
                            Preferences.getFlagListRadio(RadioListActivity.this),
                            Preferences.getIdGenreForRadioList(RadioListActivity.this));
                    startActivity(intent);
                }
            });

            mMiniPlayerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Only the stopped state starts playback. Any other state, including buffering,
                    // pauses. When offline, the no-internet banner shows instead of playing.
                    if (PlaybackManager.mPlaybackState == PlaybackStateCompat.STATE_STOPPED) {

                        if (PlayerTools.isOnline(RadioListActivity.this))
                            playRadio();
                        else
                            noInternetView();


                    } else {
                        pauseRadio();

                    }

                }
            });

        }

    }

    public void noInternetView() {

        // Show message about absence of internet connection for 5 seconds
        if (sHandler != null) sHandler.removeCallbacks(sRunnable);
        mLayoutNoInternet.setVisibility(View.VISIBLE);
        sHandler = new Handler(Looper.getMainLooper());
        sRunnable = new Runnable() {
            @Override
            public void run() {
                mLayoutNoInternet.setVisibility(View.GONE);
            }
        };
        // The banner hides 5000 ms after the most recent call.
        sHandler.postDelayed(sRunnable, 5000);
    }

    // Update menu icon if Alarm is set
    private void updateMenu() {

        // Drawer items are addressed by position: 0 alarm, 1 timer, 2 shuffle and 3 equalizer. The
        // title is reset first so repeated calls do not keep appending the time.
        mMenu.getItem(0).setTitle(R.string.menu_alarm);
        if (AlarmLab.get(this).getAlarm() != null && AlarmLab.get(RadioListActivity.this).getAlarm().isEnabled()) {

            mMenu.getItem(0).setIcon(R.drawable.ic_navmenu_alarm_accent);

            String timeStr;
            Alarm alarm = AlarmLab.get(this).getAlarm();

            // Hour and minute are zero-padded to two digits, so 7:05 becomes "07:05", placed on a
            // second line under the title.
            if (alarm.getTimeHour() < 10) {
                timeStr = "0" + alarm.getTimeHour();
            } else {
                timeStr = "" + alarm.getTimeHour();
            }

            timeStr = timeStr + ":";

            if (alarm.getTimeMinute() < 10) {
                timeStr = timeStr + "0" + alarm.getTimeMinute();
            } else {
                timeStr = timeStr + "" + alarm.getTimeMinute();
            }

            timeStr = "\n"+ timeStr;

            CharSequence title = mMenu.getItem(0).getTitle();
            SpannableString s = new SpannableString(title + timeStr);
            TypedValue typedValue = new TypedValue();
            getTheme().resolveAttribute(R.attr.textSecondColor, typedValue, true);

            // Both spans run from the end of the title to the end of the string, so only the
            // appended time gets the secondary color and 0.8 size.
            s.setSpan(new ForegroundColorSpan(typedValue.data), title.length(), s.length(), 0);
            s.setSpan(new RelativeSizeSpan(0.8f), title.length(), s.length(), 0);

            mMenu.getItem(0).setTitle(s);


        } else {
            mMenu.getItem(0).setIcon(R.drawable.ic_navmenu_alarm);
        }

        // The shuffle icon turns to its accent version while random playback is on.
        if (PlaybackManager.isRandom) {
            mMenu.getItem(2).setIcon(R.drawable.ic_shuffle_accent);
        } else {
            mMenu.getItem(2).setIcon(R.drawable.ic_shuffle);
        }

        if (Preferences.getEqualizerEnable(this)) {
            mMenu.getItem(3).setIcon(R.drawable.ic_navmenu_equalizer_accent);
        } else {
            mMenu.getItem(3).setIcon(R.drawable.ic_navmenu_equalizer);
        }

    }



    // Update menu timer icon and time left
    private void updateMenuTimer() {

        // Resetting to the plain string keeps repeated calls from stacking time lines.
        mMenu.getItem(1).setTitle(R.string.menu_timer);

        if (PlayerService.isTimer) {

            // Timer in seconds
            long time = PlayerService.timer / 1_000; // to seconds

            int h = (int) (time / 3600); // to hours
            time -= h * 3600;
            int m = (int) (time / 60); // to minutes

            // Formatted time "00:00"
            CharSequence title = mMenu.getItem(1).getTitle();
            String timeStr;

            // The minute gets a leading zero only below 10; a "0" always goes before the hour.
            if (m < 10)
                timeStr = "\n0" + Integer.toString(h) + ":0" + Integer.toString(m);
            else
                timeStr =  "\n0" + Integer.toString(h) + ":" + Integer.toString(m);


            SpannableString s = new SpannableString(title + timeStr);
            TypedValue typedValue = new TypedValue();
            getTheme().resolveAttribute(R.attr.textSecondColor, typedValue, true);
            s.setSpan(new ForegroundColorSpan(typedValue.data), title.length(), s.length(), 0);
            s.setSpan(new RelativeSizeSpan(0.8f), title.length(), s.length(), 0);

            mMenu.getItem(1).setTitle(s);
            mMenu.getItem(1).setIcon(R.drawable.ic_navmenu_timer_accent);

        } else {
            mMenu.getItem(1).setIcon(R.drawable.ic_navmenu_timer);
        }


    }

    public void playRadio() {

        // Tell the transport controls to play.
        if (mMediaController != null) {
            // Does nothing until the browser has connected and created the controller.
            mMediaController.getTransportControls().play();
        }

    }

    public void pauseRadio() {

        // Tell the transport controls to pause.
        if (mMediaController != null) {
            // Does nothing until the browser has connected and created the controller.
            mMediaController.getTransportControls().pause();
        }

    }

    // Start Cast introduction (first time cast)
    private void showIntroductoryOverlay() {
        // Removes an overlay already on screen before a new one can be built.
        if (mIntroductoryOverlay != null) {
            mIntroductoryOverlay.remove();
        }
        // The overlay needs the Cast button to anchor to, so it is only built when that item
        // exists and is visible; posting to the main looper builds and shows it on the UI thread.
        if ((mMediaRouteMenuItem != null) && mMediaRouteMenuItem.isVisible()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    mIntroductoryOverlay = new IntroductoryOverlay.Builder(
                            RadioListActivity.this, mMediaRouteMenuItem)
                            .setTitleText(getResources().getString(R.string.touch_to_cast))
                            .setOverlayColor(R.color.IconColor)
                            .setSingleTime()
                            .setOnOverlayDismissedListener(
                                    new IntroductoryOverlay.OnOverlayDismissedListener() {
                                        @Override
                                        public void onOverlayDismissed() {
                                            // Clearing the reference on dismissal means the next
                                            // call has nothing to remove.
                                            mIntroductoryOverlay = null;
                                        }
                                    })
                            .build();
                    mIntroductoryOverlay.show();
                }
            });
        }
    }

}
