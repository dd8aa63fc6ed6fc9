/*
 * Drives the app's launch screen in one test and produces output rather than assertions. Two local
 * stub servers are started and routed for the update and lyrics hosts, and RadioListActivity is
 * built through its full lifecycle. The test then waits for the app's database-version request
 * before drawing the window. It prints the tabs and the station titles it finds and writes the
 * screen to a PNG.
 */
package ru.melvator.topfmrussia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;

import stubs.LyricsServer;
import stubs.StubNetwork;
import stubs.UpdateServer;

/**
 * The start (README): Robolectric as the host. It starts the stubs the app calls, launches
 * RadioListActivity as the launcher would, lets it settle on the All tab, writes a screenshot to
 * target/screens/start.png and prints what the screen shows. Run: mvn -B test -Dtest=AppStart
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppHost {

    @Test
    public void start() throws Exception {
        // Both servers are closed by try-with-resources only after the screenshot is written, so
        // their routes stay live for the whole run.
        try (UpdateServer updates = new UpdateServer();
             LyricsServer lyrics = new LyricsServer(Paths.get("stubs", "lyrics.txt"))) {
            // The update stub is handed the version the app itself reports for the check, with an
            // empty JSON array as its body.
            updates.serve(String.valueOf(Preferences.getDBVersionInCheck(app)), "[]");
            StubNetwork.route("radio-updates.example", updates.port());
            StubNetwork.route("lyrics-server.example", lyrics.port());

            // setup() runs the activity through create, start and resume and makes it visible; the
            // pager is then moved to index 2, which the class comment calls the All tab.
            RadioListActivity activity = Robolectric.buildActivity(RadioListActivity.class).setup().get();
            ((ViewPager) activity.findViewById(R.id.activity_list_view_pager)).setCurrentItem(2);
            // The result is ignored: if no version request arrives within three seconds, the run
            // still prints and draws whatever is on screen.
            pumpUntil(() -> updates.versionRequests.get() > 0, 3000);
            // idle() first delivers pending broadcasts and service starts and then drains the main
            // looper, so the list is laid out before it is read.
            idle();

            TabLayout tabs = activity.findViewById(R.id.activity_list_tabs);
            for (int i = 0; i < tabs.getTabCount(); i++) {
                System.out.println("Tab: " + tabs.getTabAt(i).getText());
            }
            // Only the children currently attached to the RecyclerView are printed, so stations
            // that do not fit the 360x640dp window are not listed.
            RecyclerView list = StartTest.allTabList(activity);
            for (int i = 0; i < list.getChildCount(); i++) {
                System.out.println("Station: " + ((TextView) list.getChildAt(i).findViewById(R.id.title_item_radio_list)).getText());
            }

            View decor = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's size after layout; with NATIVE graphics mode the
            // draw fills it with real pixels.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File file = new File("target/screens/start.png");
            // The result of mkdirs is ignored, so a directory that cannot be created shows up as
            // an exception from FileOutputStream.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file.getAbsolutePath());
        }
    }
}
