/*
 * Opens the station list screen, checks its three tab titles, switches the pager to the third tab
 * and compares the first three rows with ListRadios' data ordered by its column 7. allTabList is
 * shared with other tests to find that tab's recycler view.
 */
package ru.melvator.topfmrussia;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class StartTest extends AppHost {

    @Test
    public void startShowsTabsAndAllStationsInRatingOrder() {
        RadioListActivity activity = Robolectric.buildActivity(RadioListActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.activity_list_tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Favourites", tabs.getTabAt(0).getText().toString());
        assertEquals("Styles", tabs.getTabAt(1).getText().toString());
        assertEquals("All", tabs.getTabAt(2).getText().toString());

        ((ViewPager) activity.findViewById(R.id.activity_list_view_pager)).setCurrentItem(2);
        idle();
        List<String[]> rows = new ArrayList<>(new ListRadios().getRadioList());
        // List.sort is stable, so rows with equal column 7 keep their ListRadios order; column 1
        // holds the title compared below.
        rows.sort(Comparator.comparingInt(row -> Integer.parseInt(row[7])));
        RecyclerView list = allTabList(activity);
        for (int i = 0; i < 3; i++) {
            assertEquals(rows.get(i)[1], ((android.widget.TextView) list.getChildAt(i).findViewById(R.id.title_item_radio_list)).getText().toString());
        }
    }

    /**
     * Takes the first fragment whose class is exactly RadioListFragment, so a fragment of any
     * subclass is passed over; the pager only appears in the failure message.
     */
    static RecyclerView allTabList(RadioListActivity activity) {
        ViewPager pager = activity.findViewById(R.id.activity_list_view_pager);
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == RadioListFragment.class) {
                return f.getView().findViewById(R.id.radio_list_recycler_view);
            }
        }
        throw new AssertionError("no All tab in " + pager);
    }
}
