/*
 * Exercises the station screen's lyrics view against a local lyrics server built from
 * stubs/lyrics.txt, which is started and routed before each test and closed after it. Each test
 * plays a title through the stream stub, picks the lyrics item in the popup and waits until the
 * waiting text is gone. The assertions then tell found lyrics apart from the no-lyrics text.
 */
package ru.melvator.topfmrussia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;

import java.net.ServerSocket;
import java.nio.file.Paths;

import stubs.LyricsServer;
import stubs.StubNetwork;

public class LyricsTest extends AppHost {
    private LyricsServer lyrics;

    @Before
    public void startLyricsServer() throws Exception {
        lyrics = new LyricsServer(Paths.get("stubs", "lyrics.txt"));
        StubNetwork.route("lyrics-server.example", lyrics.port());
    }

    @After
    public void stopLyricsServer() {
        lyrics.close();
    }

    /** Plays the title, chooses Lyrics in the station screen's popup and waits for the answer. */
    private RadioActivity showLyricsOf(String title) throws Exception {
        // playFromStationScreen points station 1 at a stream whose title is the given string, so
        // the lyrics lookup is made for that title.
        RadioActivity activity = playFromStationScreen(1, title);
        activity.findViewById(R.id.button_menu_popup).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        org.robolectric.Shadows.shadowOf(popup).getOnMenuItemClickListener()
                .onMenuItemClick(popup.getMenu().findItem(R.id.menu_item_show_lyrics));
        idle();
        // The wait ends either when the centre text is hidden because lyrics are shown, or when
        // its text changes from the waiting message; after ten seconds with neither, the assertion
        // fails.
        TextView centre = activity.findViewById(R.id.lyrics_text_centre);
        // the wait text goes away with the lyrics, or gives way to the no-lyrics text
        assertTrue(pumpUntil(() -> centre.getVisibility() == View.GONE
                || !centre.getText().toString().equals("Wait a moment…"), 10000));
        return activity;
    }

    @Test
    public void lyricsOfThePlayingSongAreShownWithTheShareButton() throws Exception {
        RadioActivity activity = showLyricsOf("Artist - Song");
        // While lyrics are open the station pager is hidden, and only the part after the dash in
        // "Artist - Song" appears as the song title.
        assertEquals(View.GONE, activity.findViewById(R.id.activity_radio_pager_view_pager).getVisibility());
        assertEquals("Song", ((TextView) activity.findViewById(R.id.lyrics_song_title)).getText().toString());
        TextView text = activity.findViewById(R.id.lyrics_text);
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals("First line of the song\nSecond line of the song\nAnd the chorus once more", text.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lyrics_button_share).getVisibility());
    }

    @Test
    public void anUnknownSongShowsTheNoLyricsText() throws Exception {
        RadioActivity activity = showLyricsOf("Nobody - Unknown");
        assertEquals("No lyrics found for this song", ((TextView) activity.findViewById(R.id.lyrics_text_centre)).getText().toString());
        // With no lyrics there is nothing to share, so the share button stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.lyrics_button_share).getVisibility());
    }

    @Test
    public void aServerErrorShowsTheNoLyricsText() throws Exception {
        // The socket takes a free port and is closed at once, so connections routed to that port
        // are refused and the app meets a network failure, not an empty answer.
        try (ServerSocket closed = new ServerSocket(0)) {
            StubNetwork.route("lyrics-server.example", closed.getLocalPort());
        }
        RadioActivity activity = showLyricsOf("Artist - Song");
        assertEquals("No lyrics found for this song", ((TextView) activity.findViewById(R.id.lyrics_text_centre)).getText().toString());
    }
}
