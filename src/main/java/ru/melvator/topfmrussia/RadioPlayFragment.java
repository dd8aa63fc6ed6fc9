/*
 * Shows one station's picture and, when that station is the one Preferences marks as playing,
 * either a status or the current track split into song and singer. newInstance puts the station id
 * into the arguments, and onCreate resolves it to a Radio through RadioLab. updateUI reads shared
 * static state from PlaybackManager and LocalPlayback. It runs when the view is built, on each
 * resume, and on every UPDATE_UI broadcast that arrives between onResume and onPause.
 * Long-pressing either text line copies the raw metadata string to the clipboard.
 */
package ru.melvator.topfmrussia;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ru.melvator.topfmrussia.playback.LocalPlayback;
import ru.melvator.topfmrussia.playback.PlaybackManager;

public class RadioPlayFragment extends Fragment {

    /**
     * Argument key under which newInstance stores the station id read back in onCreate.
     */
    public static final String ARG_RADIO_ID = "ru.melvator.topfmrussia.radio_id";

    private Radio mRadio;
    private TextView mMetadataSong;
    private TextView mMetadataSinger;
    private Context mContext;

    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("ru.melvator.topfmrussia.UPDATE_UI".equals(intent.getAction()))
                updateUI();
        }
    };

    public static RadioPlayFragment newInstance(int radioID) {

        Bundle args = new Bundle();
        args.putInt(ARG_RADIO_ID, radioID);

        RadioPlayFragment fragment = new RadioPlayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id set by newInstance selects the Radio, and every later callback relies on mRadio.
        int radioID = getArguments().getInt(ARG_RADIO_ID);
        mRadio = RadioLab.get(requireActivity()).getRadio(radioID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_radio, container, false);

        ImageView mPictureView = view.findViewById(R.id.image_of_radio);
        mPictureView.setImageResource(mRadio.getImageResourceId());

        mMetadataSong = view.findViewById(R.id.metadata_song);
        // Selecting the view lets its text scroll as a marquee when the layout enables marquee
        // ellipsizing.
        mMetadataSong.setSelected(true);
        mMetadataSong.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Copies only when there is metadata and this fragment's station is the one
                // playing, so another station's track is never copied. Otherwise it returns false
                // and the long press is not consumed.
                if (LocalPlayback.metaData.length() > 0 &
                        Preferences.getStationPlay(requireActivity()) == mRadio.getId()) {
                ClipboardManager clipboard =
                        (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", LocalPlayback.metaData);
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(requireActivity(), R.string.copy_clipboard, Toast.LENGTH_SHORT).show();
                }
                    return true;
                }
                return false;
            }
        });

        mMetadataSinger = view.findViewById(R.id.metadata_singer);
        mMetadataSinger.setSelected(true);
        // Behaves like the song view: it copies the whole metadata string, not only the singer
        // part.
        mMetadataSinger.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (LocalPlayback.metaData.length() > 0 &
                        Preferences.getStationPlay(requireActivity()) == mRadio.getId()) {
                    ClipboardManager clipboard =
                            (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("text", LocalPlayback.metaData);
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(requireActivity(), R.string.copy_clipboard, Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
                return false;
            }
        });

        updateUI();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes before registering, so changes that happened while the fragment was paused
        // show at once.
        updateUI();
        mContext.registerReceiver(mMessageReceiver, new IntentFilter("ru.melvator.topfmrussia.UPDATE_UI"));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so no broadcast reaches a paused fragment.
        mContext.unregisterReceiver(mMessageReceiver);
    }

    private void updateUI() {
        boolean isStationPlay = Preferences.getStationPlay(requireActivity()) == mRadio.getId();

        // Reconnecting takes priority over buffering, and buffering over playing.
        if (((PlaybackManager.isReconnect) & isStationPlay)) {
            mMetadataSong.setText(getString(R.string.state_reconnecting));
            mMetadataSinger.setText("");
        } else if ((PlaybackManager.mPlaybackState == PlaybackStateCompat.STATE_PAUSED) & isStationPlay) {
            // PlaybackManager stores buffering as PAUSED
            mMetadataSong.setText(getString(R.string.state_buffering));
            mMetadataSinger.setText("");
        } else if ((PlaybackManager.mPlaybackState == PlaybackStateCompat.STATE_PLAYING) & isStationPlay) {
            // Splits at the first " - " only. "Artist - Song - Live" gives the singer "Artist" and
            // the song "Song - Live"; text with no separator goes whole into the song line.
            String[] words = LocalPlayback.metaData.split(" - ", 2);
            if (words.length > 1) {
                mMetadataSong.setText(words[1]);
                mMetadataSinger.setText(words[0]);
            } else if (words.length == 1) {
                mMetadataSong.setText(words[0]);
                mMetadataSinger.setText("");
            } else {
                mMetadataSong.setText(mRadio.getName());
                mMetadataSinger.setText("");
            }
        } else {
            mMetadataSong.setText("");
            mMetadataSinger.setText("");
        }
    }
}
