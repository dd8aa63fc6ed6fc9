/*
 * Shows a list of Radio objects as RecyclerView rows. The row layout (a list row or a grid card)
 * is picked once, when the adapter is built, from the stored column count. Each RadioHolder keeps
 * the station it last bound. A tap opens RadioActivity with that station's id and this adapter's
 * list flag and style id. A long press flips the favourite flag, saves it through RadioLab and
 * broadcasts FILTER_UPDATE_UI. The play button pauses, or stores the station and its list in
 * Preferences and asks the hosting RadioListActivity to play. The current station's highlight
 * reads the shared PlaybackManager.mPlaybackState and the stored playing station id, so a row
 * changes only when it is bound again.
 */
package ru.melvator.topfmrussia;

import android.content.Context;
import android.content.Intent;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.melvator.topfmrussia.playback.PlaybackManager;

/**
 * Stations of one list of RadioListActivity: rows with a play button for one column, cards for a
 * grid. The flag and style id say which list the stations come from (Preferences.FLAG_LIST_*), so
 * the station screen and next/previous follow the same list.
 */
public class RadioListAdapter extends RecyclerView.Adapter<RadioListAdapter.RadioHolder> {
    private final Context mContext;
    private final List<Radio> mRadios;
    private final int mFlagListRadio;
    private final int mStyleId;
    private final boolean mIsGrid;

    public RadioListAdapter(Context context, List<Radio> radios, int flagListRadio, int styleId) {
        mContext = context;
        mRadios = radios;
        mFlagListRadio = flagListRadio;
        mStyleId = styleId;
        // Read only once, so a change of the column setting needs a new adapter;
        // RadioListFragment.updateUI builds one on every refresh.
        mIsGrid = Preferences.getColumnsForRadioList(context) > 1;
    }

    @NonNull
    @Override
    public RadioHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(mIsGrid ? R.layout.item_radio_grid : R.layout.item_radio_list, parent, false);
        return new RadioHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RadioHolder holder, int position) {
        holder.bindRadio(mRadios.get(position));
    }

    @Override
    public int getItemCount() {
        return mRadios.size();
    }

    class RadioHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private final TextView mTitle;
        private final ImageView mImageRadio;
        private final ImageView mImageForFavoriteRadio;
        private final ImageView mPlayButton;
        /**
         * Replaced on every bind because holders are recycled across positions, so clicks always
         * act on the station last bound here.
         */
        private Radio mRadio;

        RadioHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.title_item_radio_list);
            mImageRadio = itemView.findViewById(R.id.image_item_radio_list);
            mImageForFavoriteRadio = itemView.findViewById(R.id.image_item_radio_is_favorite);
            // Only the list row has a play button.
            mPlayButton = itemView.findViewById(R.id.image_button_play_list);
            if (mPlayButton != null) {
                mPlayButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        playOrPause();
                    }
                });
            }
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        void bindRadio(Radio radio) {
            mRadio = radio;
            mImageRadio.setImageResource(radio.getImageResourceId());
            mTitle.setText(radio.getName());
            // Visibility, colour and play icon are set in both states on every bind, so a recycled
            // holder never keeps another station's look.
            mImageForFavoriteRadio.setVisibility(radio.isFavoriteRadio() ? View.VISIBLE : View.GONE);

            // The station playing or buffering (stored as PAUSED) is highlighted.
            boolean isPlaying = isPlayingNow();
            TypedValue typedValue = new TypedValue();
            // The accent colour marks the current station and the main text colour marks every
            // other one; the attribute is resolved through the current theme.
            mContext.getTheme().resolveAttribute(isPlaying ? R.attr.colorAccent : R.attr.textMainColor, typedValue, true);
            mTitle.setTextColor(typedValue.data);
            if (mPlayButton != null) {
                mPlayButton.setImageResource(isPlaying ? R.drawable.ic_pause : R.drawable.ic_play_grey);
            }
        }

        /**
         * True only when the state is PLAYING or PAUSED and this row's id is the stored station.
         * For example, with state PAUSED and stored station 24, row 24 gives true and row 25 gives
         * false; a stopped or empty state gives false for every row.
         */
        private boolean isPlayingNow() {
            return (PlaybackManager.mPlaybackState == PlaybackStateCompat.STATE_PLAYING
                    || PlaybackManager.mPlaybackState == PlaybackStateCompat.STATE_PAUSED)
                    && mRadio.getId() == Preferences.getStationPlay(mContext);
        }

        /**
         * As on the other screens, the station and its list are stored before play, which carries
         * no station.
         */
        private void playOrPause() {
            // Requires the adapter to have been built with a RadioListActivity as its context, as
            // RadioListFragment does with its attached context.
            RadioListActivity activity = (RadioListActivity) mContext;
            if (isPlayingNow()) {
                activity.pauseRadio();
            } else if (PlayerTools.isOnline(mContext)) {
                Preferences.setFlagListRadio(mContext, mFlagListRadio);
                // Stored even when it is 0, which is the value the All and Favourites tabs pass.
                Preferences.setIdGenreForListRadio(mContext, mStyleId);
                Preferences.setStationPlay(mContext, mRadio.getId());
                activity.playRadio();
            } else {
                // Offline and not the current station: nothing is stored, so the previous station
                // and list stay as they were.
                activity.noInternetView();
            }
        }

        @Override
        public void onClick(View view) {
            // The same flag and style id go to the station screen, so its next and previous
            // buttons walk this list.
            mContext.startActivity(RadioActivity.newIntent(mContext, mRadio.getId(), mFlagListRadio, mStyleId));
        }

        @Override
        public boolean onLongClick(View view) {
            // The flag is flipped before the toast is built, so the message follows the new state:
            // a station that was a favourite becomes non-favourite and shows remove_favorite.
            mRadio.setFavoriteRadio(!mRadio.isFavoriteRadio());
            Toast.makeText(mContext, "\"" + mRadio.getName() + "\" " + mContext.getString(
                    mRadio.isFavoriteRadio() ? R.string.add_favorite : R.string.remove_favorite), Toast.LENGTH_SHORT).show();
            RadioLab.get(mContext).updateFavoriteRadio(mRadio);
            // The fragments listen for this action and rebuild their adapters, so the Favourites
            // tab gains or loses the row.
            mContext.sendBroadcast(new Intent(Preferences.FILTER_UPDATE_UI));
            // Returning true consumes the long press, so onClick does not also open the station
            // screen.
            return true;
        }
    }
}
