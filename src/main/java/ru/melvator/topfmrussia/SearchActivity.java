/*
 * Shows a live-filtered list of radio stations that match the text typed into a search field, and
 * lets each row start, pause, open or favorite its station. Every query change goes through
 * updateUI, which asks RadioLab for matches, swaps in a new RecyclerView adapter while keeping the
 * scroll position, and toggles the empty-state panel. Playback runs through a
 * MediaControllerCompat. It exists only while a MediaBrowserCompat is connected to PlayerService,
 * which happens between onStart and onStop. Each playback-state change re-runs updateUI, so row
 * highlighting follows the player. The current query is kept in a static field and reapplied in
 * onResume.
 */
package ru.melvator.topfmrussia;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.melvator.topfmrussia.playback.PlaybackManager;

public class SearchActivity extends MainActivity {

    private static final String TAG = "+++SearchActivity";
    private SearchView mSearchView;
    private RecyclerView mRecyclerView;
    private LinearLayout layoutInEmptySearch;
    private RadioLab radioLab;
    private TextView textViewInSearch;
    /**
     * Static, so the last query outlives this instance within the process; onResume and the
     * callbacks re-filter with it, and updateUI overwrites it on every call. It starts empty,
     * which shows the search prompt.
     */
    private static String searchText = "";
    /**
     * Layout-manager scroll state is captured before each adapter swap and in onPause, then
     * restored, so replacing the adapter does not jump the list back to the top.
     */
    private Parcelable recyclerViewState;
    /**
     * The handler and runnable that hide the no-internet banner after a delay are kept as fields,
     * so a new tap can cancel a pending hide before posting a fresh one.
     */
    private Handler mHandlerRadio;
    private Runnable mRunnableRadio;

    private MediaBrowserCompat mMediaBrowser;
    /**
     * Null until the browser connects; the play button checks it, so taps before connection do
     * nothing.
     */
    private MediaControllerCompat mMediaController;

    /**
     * Only playback-state changes matter here: they re-filter with the current query so the
     * playing row's highlight and pause/play icon are redrawn.
     */
    private final MediaControllerCompat.Callback mCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
        }
        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            updateUI(searchText);
        }
    };

    private final MediaBrowserCompat.ConnectionCallback mConnectionCallback = new MediaBrowserCompat.ConnectionCallback() {
        @Override
        public void onConnected() {
            // The session token is only available after connection, which is why the controller is
            // built here rather than in onCreate.
            MediaSessionCompat.Token token = mMediaBrowser.getSessionToken();
            mMediaController = new MediaControllerCompat(SearchActivity.this, token);
            // Attaching the controller to the activity lets media-button and volume events from
            // this screen go to the player session.
            MediaControllerCompat.setMediaController(SearchActivity.this, mMediaController);

            mMediaController.registerCallback(mCallback);
            // Refreshes at once because rows bound before connection may show a stale play state.
            updateUI(searchText);
            // Subscribes to the root, but loaded children are only handed to the superclass; the
            // list content comes from RadioLab instead.
            mMediaBrowser.subscribe(mMediaBrowser.getRoot(), new MediaBrowserCompat.SubscriptionCallback() {
                @Override
                public void onChildrenLoaded(String parentId, List<MediaBrowserCompat.MediaItem> children) {
                    super.onChildrenLoaded(parentId, children);
                }
            });
        }
    };

    private void updatePlaybackState(PlaybackStateCompat state) {}


    /**
     * Filters stations by newText and redraws the list. For example, typing "ro" stores "ro",
     * fetches the matches, and shows the no-results panel only if none come back. An empty string
     * skips the lookup, keeps any existing adapter in place and shows the panel with the search
     * prompt. It needs radioLab, the RecyclerView with its layout manager, and both empty-state
     * views assigned first.
     */
    private void updateUI(String newText){
        // Stored first so later callbacks and onResume re-run the same query.
        searchText = newText;

        if (newText.length() > 0) {
            List<Radio> radios = radioLab.getRadiosBySearch(newText);

            // A new adapter is created for each query; saving the layout state before setAdapter
            // and restoring it after keeps the scroll offset across the swap.
            recyclerViewState = mRecyclerView.getLayoutManager().onSaveInstanceState();
            RadioAdapter adapter = new RadioAdapter(radios);
            mRecyclerView.setAdapter(adapter);

            if (recyclerViewState != null) {
                mRecyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
            }
            if (radios.size() == 0) {
                layoutInEmptySearch.setVisibility(View.VISIBLE);
                textViewInSearch.setText(R.string.no_result_search);
            } else {
                layoutInEmptySearch.setVisibility(View.GONE);
            }
        } else {
            layoutInEmptySearch.setVisibility(View.VISIBLE);
            textViewInSearch.setText(R.string.search_text);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        mSearchView = findViewById(R.id.search_view);
        // Expanded and non-iconified, so the text field is ready for typing as soon as the screen
        // opens.
        mSearchView.setIconifiedByDefault(false);
        mSearchView.onActionViewExpanded();
        // Reaches SearchView's internal text and close views by their appcompat ids so they can be
        // themed.
        EditText searchEditText = mSearchView.findViewById(R.id.search_src_text);
        ImageView searchCloseButton = mSearchView.findViewById(R.id.search_close_btn);
        TypedValue typedValue = new TypedValue();
        // Resolves the theme attribute so the query text matches the light or dark theme;
        // typedValue.data holds the resolved color.
        getTheme().resolveAttribute(R.attr.textMainColor, typedValue, true);
        int color = typedValue.data;
        searchEditText.setTextColor(color);
        searchEditText.setHintTextColor(Color.parseColor("#888888"));
        searchCloseButton.setImageResource(R.drawable.ic_close_button);

        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open on entry.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Submitting only hides the keyboard, since filtering already happened as the text
            // changed; returning true marks the submit as handled.
            @Override
            public boolean onQueryTextSubmit(String query) {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mSearchView.getWindowToken(), 0);
                return true;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on every keystroke; returning false leaves SearchView's default handling
                // in place.
                updateUI(newText);
                return false;
            }
        });

        // Hides the keyboard on any focus change, whether focus was gained or lost.
        mSearchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mSearchView.getWindowToken(), 0);
            }
        });

        radioLab = RadioLab.get(this);
        layoutInEmptySearch = findViewById(R.id.layout_in_empty_search);
        mRecyclerView = findViewById(R.id.recyclerview_in_search);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        textViewInSearch = findViewById(R.id.text_in_empty_search);

        // Created once here; it is connected in onStart and disconnected in onStop.
        mMediaBrowser = new MediaBrowserCompat(this, new ComponentName(this, PlayerService.class), mConnectionCallback, null);

        // Shows the initial search prompt. It must run after radioLab and the views above are
        // assigned, because updateUI uses them.
        updateUI("");

        //back button
        ImageView buttonBack = findViewById(R.id.search_button_back);
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }


    @Override
    public void onPause(){
        super.onPause();
        // Saves the scroll position on leaving so the next updateUI can restore it.
        recyclerViewState = mRecyclerView.getLayoutManager().onSaveInstanceState();
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mSearchView.getWindowToken(), 0);
    }


    @Override
    public void onResume(){
        super.onResume();
        // Volume keys adjust the music stream while this screen is shown.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // Reapplies the stored query so the rows reflect favorites or playback that changed while
        // this screen was in the background.
        updateUI(searchText);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mMediaBrowser != null) {
            mMediaBrowser.connect();
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        if (mMediaBrowser != null) {
            mMediaBrowser.disconnect();
        }
        // The controller reference is kept after disconnect; onConnected builds and registers a
        // new one on the next start.
        if (mMediaController != null) {
            mMediaController.unregisterCallback(mCallback);
        }
    }


    /**
     * Adapter over the list returned for one query; updateUI replaces the whole adapter on each
     * change rather than notifying this one.
     */
    private class RadioAdapter extends RecyclerView.Adapter<RadioHolder> {
        private List<Radio> mRadios;

        RadioAdapter(List<Radio> radios){
            mRadios = radios;
        }

        @Override
        public int getItemCount(){
            return mRadios.size();
        }

        @Override
        public void onBindViewHolder(RadioHolder holder, int position){
            Radio radio = mRadios.get(position);
            holder.bindRadio(radio);
        }

        @Override
        public RadioHolder onCreateViewHolder(ViewGroup parent, int viewType){
            LayoutInflater layoutInflater = LayoutInflater.from(SearchActivity.this);
            View view = layoutInflater.inflate(R.layout.item_radio_list, parent, false);
            return new RadioHolder(view);
        }
    }



    /**
     * Row view for one station: tapping the row opens the station, a long press toggles its
     * favorite flag, and the play button toggles playback. mRadio is set in bindRadio and read by
     * the listeners at click time, so they act on whichever station is currently bound.
     */
    private class RadioHolder extends RecyclerView.ViewHolder  implements View.OnClickListener, View.OnLongClickListener {

        private ImageView mImageRadio;
        private ImageView mImageForFavoriteRadio;
        private TextView mTitle;
        private Radio mRadio;
        private ImageView mPlayButton;

        RadioHolder(View itemView){
            super(itemView);
            mTitle = itemView.findViewById(R.id.title_item_radio_list);
            mImageRadio = itemView.findViewById(R.id.image_item_radio_list);
            mImageForFavoriteRadio = itemView.findViewById(R.id.image_item_radio_is_favorite);
            mPlayButton = itemView.findViewById(R.id.image_button_play_list);
            mPlayButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mMediaController != null) {
                        // Buffering counts as playing, so a tap during buffering on the current
                        // station pauses rather than restarting it.
                        int playerState = mMediaController.getPlaybackState().getState();
                        boolean isPlaying = (playerState == PlaybackStateCompat.STATE_PLAYING) |
                                (playerState == PlaybackStateCompat.STATE_BUFFERING);
                        // Pauses only when the tapped row is the station in play; tapping another
                        // station while one plays switches to it.
                        if (isPlaying && (mRadio.getId() == Preferences.getStationPlay(SearchActivity.this))) {
                            mMediaController.getTransportControls().pause();
                        } else {
                            if (PlayerTools.isOnline(SearchActivity.this)) {
                                if (mMediaController != null) {
                                    // These values are written before play() is called: the
                                    // all-stations list flag, genre 0 and the tapped station's id.
                                    Preferences.setFlagListRadio(SearchActivity.this, Preferences.FLAG_LIST_ALL_RADIO);
                                    Preferences.setIdGenreForListRadio(SearchActivity.this, 0);
                                    Preferences.setStationPlay(SearchActivity.this, mRadio.getId());
                                    mMediaController.getTransportControls().play();
                                }
                            } else {
                                // Cancels a pending hide, so repeated offline taps restart the
                                // delay instead of hiding the banner early.
                                if (mHandlerRadio != null) {
                                    mHandlerRadio.removeCallbacks(mRunnableRadio);
                                }
                                final LinearLayout layoutNoInternet = findViewById(R.id.no_internet_in_search);
                                layoutNoInternet.setVisibility(View.VISIBLE);
                                mHandlerRadio = new Handler(Looper.getMainLooper());
                                mRunnableRadio = new Runnable() {
                                    @Override
                                    public void run() {
                                        layoutNoInternet.setVisibility(View.GONE);
                                    }
                                };
                                // The banner disappears 5000 ms after the last offline tap.
                                mHandlerRadio.postDelayed(mRunnableRadio,5000);
                            }
                        }
                    }
                }
            });

            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }



        /**
         * onBindViewHolder calls this for each position. Every branch sets both the title color
         * and the play icon, which undoes state left over from a recycled row.
         */
        void bindRadio(Radio radio){
            mRadio = radio;
            mImageRadio.setImageResource(mRadio.getImageResourceId());
            mTitle.setText(mRadio.getName());

            TypedValue typedValue = new TypedValue();
            // Highlights a row only while playing or buffering (PlaybackManager stores buffering
            // as PAUSED); a paused or stopped player shows every row as idle. The state is read
            // from PlaybackManager, so this also works before mMediaController exists.
            if ((PlaybackManager.mPlaybackState == PlaybackStateCompat.STATE_PLAYING) |
                    (PlaybackManager.mPlaybackState == PlaybackStateCompat.STATE_PAUSED)) {
                if ((mRadio.getId() == Preferences.getStationPlay(SearchActivity.this))) {
                    getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
                    mTitle.setTextColor(typedValue.data);
                    mPlayButton.setImageResource(R.drawable.ic_pause);
                } else {
                    getTheme().resolveAttribute(R.attr.textMainColor, typedValue, true);
                    mTitle.setTextColor(typedValue.data);
                    mPlayButton.setImageResource(R.drawable.ic_play_grey);
                }
            } else {
                getTheme().resolveAttribute(R.attr.textMainColor, typedValue, true);
                mTitle.setTextColor(typedValue.data);
                mPlayButton.setImageResource(R.drawable.ic_play_grey);
            }

            // Both visibilities are set explicitly because the holder may be reused from a
            // favorite row.
            if (mRadio.isFavoriteRadio()){
                mImageForFavoriteRadio.setVisibility(View.VISIBLE);
            } else {
                mImageForFavoriteRadio.setVisibility(View.GONE);
            }



        }

        @Override
        public void onClick(View view) {
            // Opens the station screen in all-stations list mode with genre 0, matching what the
            // play button stores.
            Intent intent = RadioActivity.newIntent(SearchActivity.this, mRadio.getId(), Preferences.FLAG_LIST_ALL_RADIO, 0);
            startActivity(intent);
        }

        @Override
        public boolean onLongClick(View view) {
            // Flips the favorite flag and saves it through RadioLab. It then broadcasts the
            // UPDATE_UI action to any registered receivers and re-filters so this row's favorite
            // mark updates.
            if (mRadio.isFavoriteRadio()){
                Toast.makeText(SearchActivity.this, "\"" + mRadio.getName() + "\" " + getString(R.string.remove_favorite), Toast.LENGTH_SHORT).show();
                mRadio.setFavoriteRadio(false);
            } else {
                Toast.makeText(SearchActivity.this, "\"" + mRadio.getName() + "\" " + getString(R.string.add_favorite), Toast.LENGTH_SHORT).show();
                mRadio.setFavoriteRadio(true);
            }
            RadioLab.get(SearchActivity.this).updateFavoriteRadio(mRadio);
            Intent intentUpdateUI = new Intent("ru.melvator.topfmrussia.UPDATE_UI");
            sendBroadcast(intentUpdateUI);
            updateUI(searchText);
            // Returning true consumes the long press, so the plain click listener does not also
            // fire.
            return true;
        }
    }
}
