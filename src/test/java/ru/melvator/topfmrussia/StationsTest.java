/*
 * Exercises the station list screen's tabs, search, favourites, play buttons and grid layout
 * through Robolectric, plus RadioLab's storage: reading addresses back, deleting, updating and
 * keeping favourites across a database version change. Each UI test builds a fresh
 * RadioListActivity or SearchActivity, drives it by clicks, menu items or dialog choices, lets the
 * looper run with idle(), and reads titles from the recycler view of the wanted fragment. Expected
 * values come from ListRadios' rows, read by column index.
 */
package ru.melvator.topfmrussia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class StationsTest extends AppHost {

    private RadioListActivity openTab(int tab) {
        RadioListActivity activity = Robolectric.buildActivity(RadioListActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.activity_list_view_pager)).setCurrentItem(tab);
        idle();
        return activity;
    }

    /**
     * Finds the fragment by exact class and returns its recycler view; throws AssertionError when
     * the fragment manager holds none of that class.
     */
    private static RecyclerView listOf(RadioListActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == type) return fragment.getView().findViewById(R.id.radio_list_recycler_view);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Reads the child view at that index, which matches the adapter position only while the list
     * sits scrolled to its top.
     */
    private static String title(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.title_item_radio_list)).getText().toString();
    }

    /** SQLite's NOCASE: ASCII letters folded, everything else by code point. */
    private static String nocase(String name) {
        StringBuilder folded = new StringBuilder();
        // Only 'A' to 'Z' are shifted by 32, so "Radio" becomes "radio" while a Cyrillic capital
        // keeps its code, which lies below every Cyrillic lower-case letter.
        for (char c : name.toCharArray()) folded.append(c >= 'A' && c <= 'Z' ? (char) (c + 32) : c);
        return folded.toString();
    }

    @Test
    public void allTabResortsFromToolbarMenu() {
        RadioListActivity activity = openTab(2);
        List<String> names = new ArrayList<>();
        for (String[] row : new ListRadios().getRadioList()) names.add(row[1]);
        // Sorting by the folded names gives the expected first row for A-Z and, taken from the
        // end, for Z-A.
        names.sort(Comparator.comparing(StationsTest::nocase));
        // Before any sort choice the first row of the All tab is one fixed station, checked by its
        // title.
        assertEquals("Европа Плюс", title(StartTest.allTabList(activity), 0));

        shadowOf(activity).clickMenuItem(R.id.menu_item_sort_by_name_az);
        idle();
        assertEquals(names.get(0), title(StartTest.allTabList(activity), 0));

        shadowOf(activity).clickMenuItem(R.id.menu_item_sort_by_name_za);
        idle();
        assertEquals(names.get(names.size() - 1), title(StartTest.allTabList(activity), 0));
    }

    @Test
    public void stylesTabOpensTheStationsOfAStyle() {
        RadioListActivity activity = openTab(1);
        RecyclerView styles = listOf(activity, StyleListFragment.class);
        styles.getChildAt(1).performClick(); // 102
        idle();
        assertEquals("Jazz", ((TextView) activity.findViewById(R.id.styles_title)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frame_in_list).getVisibility());
        RecyclerView stations = listOf(activity, RadioListStyleFragment.class);
        // The visible count must equal both RadioLab's style query and the count taken from
        // ListRadios below.
        assertEquals(RadioLab.get(app).getRadiosOfStyle(102).size(), stations.getAdapter().getItemCount());
        int expected = 0;
        for (String[] row : new ListRadios().getRadioList()) {
            // A row belongs to style 102 when its column 9, spaces removed and wrapped in commas,
            // holds ",102,": "101, 102" gives ",101,102," and counts, while "1020" gives ",1020,"
            // and does not.
            if (("," + row[9].replace(" ", "") + ",").contains(",102,")) expected++;
        }
        assertEquals(expected, stations.getAdapter().getItemCount());
    }

    @Test
    public void searchFindsByCyrillicNameAndLatinAliasInAnyCase() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        SearchView view = search.findViewById(R.id.search_view);
        RecyclerView results = search.findViewById(R.id.recyclerview_in_search);
        // A lower-case Cyrillic query and an upper-case Latin one must both put the same station
        // first; the query is the assertion message, so a failure names it.
        for (String query : new String[]{"европа", "EUROPA"}) {
            view.setQuery(query, false);
            idle();
            assertEquals(query, "Европа Плюс", title(results, 0));
        }
        view.setQuery("zzqqzz", false);
        idle();
        assertEquals(0, results.getAdapter().getItemCount());
        assertEquals("Nothing found", ((TextView) search.findViewById(R.id.text_in_empty_search)).getText().toString());
    }

    @Test
    public void longPressMakesAFavouriteThatTheFavouritesTabLists() {
        RadioListActivity activity = openTab(0);
        // The empty view is looked up in the list's parent, where it sits beside the recycler
        // view.
        View empty = ((View) listOf(activity, RadioListFavoriteFragment.class).getParent()).findViewById(R.id.empty_view);
        assertEquals(View.VISIBLE, empty.getVisibility());

        ViewPager pager = activity.findViewById(R.id.activity_list_view_pager);
        pager.setCurrentItem(2);
        idle();
        // This long press is the only change made, so afterwards the Favourites tab must hold
        // exactly that one station.
        StartTest.allTabList(activity).getChildAt(1).performLongClick();
        pager.setCurrentItem(0);
        idle();
        RecyclerView favouriteList = listOf(activity, RadioListFavoriteFragment.class);
        assertEquals(1, favouriteList.getAdapter().getItemCount());
        assertEquals("Рекорд", title(favouriteList, 0));
        assertEquals(View.GONE, ((View) favouriteList.getParent()).findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void aRowsPlayButtonPlaysThatStationAndHighlightsIt() throws Exception {
        pointAtStream(24, "Row - Play");
        RadioListActivity activity = openTab(2);
        // The row is clicked only once the activity has a media controller; the wait must succeed
        // within the 5000 limit.
        assertTrue(pumpUntil(() -> android.support.v4.media.session.MediaControllerCompat.getMediaController(activity) != null, 5000));
        StartTest.allTabList(activity).getChildAt(1).findViewById(R.id.image_button_play_list).performClick();
        assertTrue(pumpUntilPlaying("Row - Play"));
        // Clicking the second row of the All tab makes station 24 the stored current station.
        assertEquals(24, Preferences.getStationPlay(app));
        // Lets the list rebind before icons are read: the playing row shows pause and the first
        // row the grey play icon.
        idle();
        View row = StartTest.allTabList(activity).getChildAt(1);
        assertEquals(R.drawable.ic_pause, imageOf(row.findViewById(R.id.image_button_play_list)));
        assertEquals(R.drawable.ic_play_grey, imageOf(StartTest.allTabList(activity).getChildAt(0).findViewById(R.id.image_button_play_list)));
    }

    @Test
    public void gridDialogShowsTheStationsInThatManyColumns() {
        RadioListActivity activity = openTab(2);
        shadowOf(activity).clickMenuItem(R.id.menu_item_show_as_grid);
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, 1, 1); // "3"
        idle();
        RecyclerView list = StartTest.allTabList(activity);
        // Grid rows use the card layout, which has no per-row play button.
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertTrue(list.getChildAt(0).findViewById(R.id.card_view) != null);
        assertNull(list.getChildAt(0).findViewById(R.id.image_button_play_list));
    }

    @Test
    public void stationAddressesReadBackAsTheListGivesThem() {
        RadioLab lab = RadioLab.get(app);
        for (String[] row : new ListRadios().getRadioList()) {
            Radio radio = lab.getRadio(Integer.parseInt(row[0]));
            // Columns 3, 4 and 5 must read back unchanged as the main, low and high addresses of
            // the station whose id is in column 0.
            assertEquals(row[3], radio.getURL());
            assertEquals(row[4], radio.getmURL_low());
            assertEquals(row[5], radio.getmURL_high());
        }
    }

    @Test
    public void deleteAndUpdateReportWhetherAStationChanged() {
        RadioLab lab = RadioLab.get(app);
        // Unknown and empty ids report false; updateURLRadio takes the PlayerTools.coding form
        // while getURL returns the plain address.
        assertFalse(lab.deleteRadio("99999"));
        assertFalse(lab.deleteRadio(""));
        assertFalse(lab.updateURLRadio(PlayerTools.coding("http://a.example/"), "99999"));
        assertTrue(lab.updateURLRadio(PlayerTools.coding("http://a.example/"), "1"));
        assertEquals("http://a.example/", lab.getRadio(1).getURL());
        assertTrue(lab.deleteRadio("1"));
        assertNull(lab.getRadio(1));
    }

    @Test
    public void favouritesSurviveTheUpgradeFromVersion43() throws Exception {
        Radio radio = RadioLab.get(app).getRadio(5);
        radio.setFavoriteRadio(true);
        RadioLab.get(app).updateFavoriteRadio(radio);
        // Sets the stored schema version of the database file to 43 outside RadioLab and clears
        // its singleton, so the next RadioLab.get opens the file anew at that version.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("topfm.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        db.setVersion(43);
        db.close();
        org.robolectric.util.ReflectionHelpers.setStaticField(RadioLab.class, "sRadioLab", null);

        List<Radio> favourites = RadioLab.get(app).getRadiosFavorite();
        assertEquals(1, favourites.size());
        assertEquals(5, favourites.get(0).getId());
        // After reopening, station 5 is still the single favourite and the station count again
        // equals ListRadios.
        assertEquals(new ListRadios().getRadioList().size(), RadioLab.get(app).getRadios().size());
    }
}
