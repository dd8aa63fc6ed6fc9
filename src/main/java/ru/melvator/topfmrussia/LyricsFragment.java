/*
 * Shows the lyrics of one song, fetched by artist and title through LyricsLoader, and lets the
 * user share them or copy them with a long press. While its view exists it hides the host
 * activity's title, pager, main buttons and bitrate line and shows the frame that holds it, and
 * onDestroy switches most of them back. The fetch starts from onCreateView and its callback swaps
 * a centred status text for the lyrics or a no-lyrics message. The lyrics are kept in mLyrics so
 * the share and copy actions can format them with the song details.
 */
package ru.melvator.topfmrussia;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LyricsFragment extends Fragment {

    private static final String TAG = "++LyricsFragment";

    private static final String LYRICS_KEY_ARTIST = "lyrics_fragment_key_artist";
    private static final String LYRICS_KEY_SONG_TITLE = "lyrics_fragment_key_song";
    /**
     * Empty defaults stay only if the fragment was created without arguments.
     */
    private String mArtist = "";
    private String mSongTitle = "";
    /**
     * Stays empty until a successful fetch, which is how copyToClipboard tells that there is
     * nothing to copy.
     */
    private String mLyrics = "";
    private TextView mTextViewCentre;
    private TextView mLyricsTextView;
    private ImageView mButtonShare;
    /**
     * Set in onAttach and used for the loader and the clipboard service.
     */
    private Context mContext;

    public LyricsFragment() { }

    /**
     * Builds a fragment with the artist and title in its arguments.
     */
    public static LyricsFragment newInstance(String artist, String songTitle) {
        LyricsFragment fragment = new LyricsFragment();
        Bundle args = new Bundle();
        args.putString(LYRICS_KEY_ARTIST, artist);
        args.putString(LYRICS_KEY_SONG_TITLE, songTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Bundle.getString returns null for a missing key, replacing the empty default.
            mArtist = getArguments().getString(LYRICS_KEY_ARTIST);
            mSongTitle = getArguments().getString(LYRICS_KEY_SONG_TITLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Disable the title, tab-menu and play-button:
        requireActivity().findViewById(R.id.frame_in_radio).setVisibility(View.VISIBLE);
        requireActivity().findViewById(R.id.title_in_radio).setVisibility(View.GONE);
        requireActivity().findViewById(R.id.activity_radio_pager_view_pager).setVisibility(View.GONE);
        requireActivity().findViewById(R.id.main_buttons).setVisibility(View.GONE);
        requireActivity().findViewById(R.id.additional_line_in_radio).setVisibility(View.GONE);
        requireActivity().findViewById(R.id.current_bitrate).setVisibility(View.GONE);

        View view = inflater.inflate(R.layout.fragment_lyrics, container, false);

        //Button back:
        ImageView mButtonBack = view.findViewById(R.id.lyrics_button_back);
        mButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().onBackPressed();
            }
        });

        //Song title and artist
        ((TextView) view.findViewById(R.id.lyrics_song_title)).setText(mSongTitle);
        ((TextView) view.findViewById(R.id.lyrics_artist)) .setText(mArtist);

        //Share button:
        mButtonShare = view.findViewById(R.id.lyrics_button_share);
        mButtonShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // Shares the same formatted text as the clipboard copy: title, artist, then
                // lyrics.
                sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.lyrics_share, mSongTitle, mArtist, mLyrics));
                // The chooser lets the user pick the target app each time.
                String title = getString(R.string.share_via);
                Intent chooser = Intent.createChooser(sendIntent, title);
                startActivity(chooser);
            }
        });
        //Lyrics TextView
        mLyricsTextView = view.findViewById(R.id.lyrics_text);
        mLyricsTextView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                copyToClipboard();
                // Returning true consumes the long press so no other long-click handling runs.
                return true;
            }
        });
        //TextView to show "Wait" and "No Lyrics" info:
        mTextViewCentre = view.findViewById(R.id.lyrics_text_centre);
        //Call a loading lyrics:
        loadLyrics();

        // loadLyrics runs only after both text views are found, since it changes their visibility
        // straight away.
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //Enable the title, tab-menu and play-button:
        requireActivity().findViewById(R.id.frame_in_radio).setVisibility(View.GONE);
        requireActivity().findViewById(R.id.title_in_radio).setVisibility(View.VISIBLE);
        requireActivity().findViewById(R.id.activity_radio_pager_view_pager).setVisibility(View.VISIBLE);
        requireActivity().findViewById(R.id.main_buttons).setVisibility(View.VISIBLE);
        requireActivity().findViewById(R.id.current_bitrate).setVisibility(View.VISIBLE);
    }
 
    /**
     * Shows the waiting text first; the callback then shows either the lyrics or the no-lyrics
     * message.
     */
    private void loadLyrics() {
        mLyricsTextView.setVisibility(View.GONE);
        mTextViewCentre.setVisibility(View.VISIBLE);
        mTextViewCentre.setText(getString(R.string.wait_moment));

        LyricsLoader lyricsloader = LyricsLoader.getInstance(mContext);

        lyricsloader.getLyrics(mArtist, mSongTitle, new Callback<String>() {
            @Override
            public void success(String lyrical, Response response) {
                // A response starting with this sentence counts as no lyrics, so mLyrics stays
                // empty and the share button keeps its layout visibility.
                if (lyrical.startsWith("Sorry, We don't have lyrics for this song yet")) {
                    mTextViewCentre.setText(R.string.no_lyrics);
                } else {
                    mLyrics = lyrical;
                    mTextViewCentre.setVisibility(View.GONE); //String "Wait moment..."
                    mLyricsTextView.setVisibility(View.VISIBLE);
                    mLyricsTextView.setText(mLyrics);
                    // The share button is made visible only on this path, once there is text to
                    // share.
                    mButtonShare.setVisibility(View.VISIBLE); //make share button visible
                    
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // On a failed request the lyrics view is hidden and the same no-lyrics message is
                // shown.
                mLyricsTextView.setVisibility(View.GONE);
                mTextViewCentre.setVisibility(View.VISIBLE);
                mTextViewCentre.setText(R.string.no_lyrics);
            }
        });
    }

    private void copyToClipboard() {
        // Copies only when lyrics are on screen and non-empty, so a long press during loading or
        // after a miss does nothing.
        if ((mLyricsTextView.getVisibility() == View.VISIBLE) && (!mLyrics.equals(""))) { //if text is visible, and ecxist
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("text",
                    getString(R.string.lyrics_share, mSongTitle, mArtist, mLyrics));
            clipboard.setPrimaryClip(clip);
            Toast.makeText(requireActivity(), R.string.lyrics_copy_clipboard, Toast.LENGTH_SHORT).show();
        }
    }
}
