/*
 * Checks the start-up update check against a local UpdateServer that StubNetwork routes the update
 * host to, with a fresh server per test, a version string and entry list to serve, and a count of
 * version requests. startAndCheck clears the last-check time, builds the list screen and waits
 * until the server has seen one more version request before the assertions run.
 */
package ru.melvator.topfmrussia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import stubs.StubNetwork;
import stubs.UpdateServer;

public class UpdateCheckTest extends AppHost {
    private UpdateServer updates;

    @Before
    public void startUpdateServer() throws Exception {
        updates = new UpdateServer();
        StubNetwork.route("radio-updates.example", updates.port());
    }

    @After
    public void stopUpdateServer() {
        updates.close();
    }

    /** Starts the app as after more than 10 minutes and waits for its check to end. */
    private RadioListActivity startAndCheck() throws InterruptedException {
        // Time 0 makes the last check look older than ten minutes, so starting the screen asks the
        // server.
        Preferences.setTimeLastCheckServer(app, 0);
        int asked = updates.versionRequests.get();
        RadioListActivity activity = Robolectric.buildActivity(RadioListActivity.class).setup().get();
        assertTrue(pumpUntil(() -> updates.versionRequests.get() > asked, 5000));
        // A condition that is never true only pumps for 500 more, giving the check time to apply
        // its entries after the request.
        pumpUntil(() -> false, 500);
        return activity;
    }

    @Test
    public void aNewerVersionDeletesAStationAndMovesAnotherToANewAddress() throws Exception {
        pointAtStream(2, "New - Address");
        String newDeck = PlayerTools.coding(stream.url());
        RadioLab.get(app).updateURLRadio(PlayerTools.coding("http://old.example/"), "1");
        // Newlines in the encoded address are escaped so the JSON string stays valid; the entry
        // with wt 0 must end with station 73 removed and the one with wt 1 must give station 1 the
        // new address.
        updates.serve("45", "[{\"v\":45,\"wt\":0,\"i\":\"73\"},{\"v\":45,\"wt\":1,\"i\":\"1\",\"dk\":\"" + newDeck.replace("\n", "\\n") + "\"}]");

        RadioListActivity activity = startAndCheck();
        assertEquals(45, Preferences.getDBVersionInCheck(app));
        assertNull(RadioLab.get(app).getRadio(73));
        ((ViewPager) activity.findViewById(R.id.activity_list_view_pager)).setCurrentItem(2);
        idle();
        RecyclerView all = StartTest.allTabList(activity);
        assertEquals(new ListRadios().getRadioList().size() - 1, all.getAdapter().getItemCount());

        openStation(1).findViewById(R.id.button_playstop).performClick();
        assertTrue(pumpUntilPlaying("New - Address"));
    }

    @Test
    public void anEqualVersionANonNumberOrOlderEntriesChangeNothing() throws Exception {
        String delete73 = "[{\"v\":44,\"wt\":0,\"i\":\"73\"}]";
        // Each round serves one case: the same version 44, a non-number, and version 45 whose only
        // entry is marked 44; none may change the stored version or delete station 73.
        for (String version : new String[]{"44", "forty-five", "45"}) {
            updates.serve(version, delete73);
            startAndCheck();
            assertEquals(version, 44, Preferences.getDBVersionInCheck(app));
            assertNotNull(version, RadioLab.get(app).getRadio(73));
        }
    }

    @Test
    public void aSecondStartWithinTenMinutesDoesNotAskAgain() throws Exception {
        updates.serve("44", "[]");
        startAndCheck();
        // This start keeps the time stored by the first check, so the counter, new for each test,
        // must stay at 1.
        Robolectric.buildActivity(RadioListActivity.class).setup();
        pumpUntil(() -> false, 1000);
        assertEquals(1, updates.versionRequests.get());
    }
}
