/*
 * Checks what the app's menus and handlers start, reading Robolectric's records of started
 * activities, toasts and bound services. Drawer items are fired through the NavigationView menu,
 * and the intent each one starts is read back. The station popup is driven through its click
 * listener after a stream plays. The crash handler writes into a temporary folder, the
 * first-launch broadcast reaches an in-process referrer binder, and the toolbar menu is inspected
 * for the cast provider. Each test starts from the fresh state AppHost sets up.
 */
package ru.melvator.topfmrussia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.widget.PopupMenu;

import androidx.core.view.MenuItemCompat;
import androidx.mediarouter.app.MediaRouteActionProvider;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.google.android.material.navigation.NavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import ru.melvator.topfmrussia.playback.PlaybackManager;
import unnamed.CustomizedExceptionHandler;

public class DrawerActionsTest extends AppHost {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * performIdentifierAction runs the item's handler as a tap would. idle() then delivers any
     * broadcasts or service starts it caused before the started intent is taken.
     * getNextStartedActivity removes the intent it returns, so each call sees only what this item
     * started.
     */
    private Intent chooseInDrawer(RadioListActivity activity, int item) {
        ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(item, 0);
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void drawerActionsStartWhatTheySay() {
        RadioListActivity activity = Robolectric.buildActivity(RadioListActivity.class).setup().get();
        // Shuffle, alarm, equalizer and settings must each start an explicit intent that names its
        // activity class.
        assertEquals(RandomActivity.class.getName(), chooseInDrawer(activity, R.id.menu_drawer_shuffle).getComponent().getClassName());
        Intent alarm = chooseInDrawer(activity, R.id.menu_drawer_alarm);
        assertEquals(AlarmActivity.class.getName(), alarm.getComponent().getClassName());
        assertEquals(EqualizerActivity.class.getName(), chooseInDrawer(activity, R.id.menu_drawer_equalizer).getComponent().getClassName());
        assertEquals(SettingsActivity.class.getName(), chooseInDrawer(activity, R.id.menu_drawer_settings).getComponent().getClassName());

        // Share is wrapped in a chooser; the inner ACTION_SEND intent must carry the app's share
        // text string.
        Intent chooser = chooseInDrawer(activity, R.id.menu_drawer_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(activity.getString(R.string.text_share_app), share.getStringExtra(Intent.EXTRA_TEXT));

        // Rate must open the market details URI for this package, and contact must be a bare
        // mailto: SENDTO with no address in it.
        Intent rate = chooseInDrawer(activity, R.id.menu_drawer_rate);
        assertEquals(Uri.parse("market://details?id=ru.melvator.topfmrussia"), rate.getData());
        Intent contact = chooseInDrawer(activity, R.id.menu_drawer_contact_us);
        assertEquals(Intent.ACTION_SENDTO, contact.getAction());
        assertEquals("mailto:", contact.getDataString());

        // Without a store or a mail app the user is told so.
        shadowOf(app).checkActivities(true);
        // With checkActivities(true), Robolectric throws ActivityNotFoundException for intents
        // that nothing resolves; the toast assertions require the app to catch it and tell the
        // user.
        chooseInDrawer(activity, R.id.menu_drawer_rate);
        assertEquals("Google Play is not installed", ShadowToast.getTextOfLatestToast());
        chooseInDrawer(activity, R.id.menu_drawer_contact_us);
        assertEquals("No e-mail app is installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitStopsPlaybackAndCloses() throws Exception {
        // The list screen must have its media controller before exit is chosen, so the test waits
        // for it after the station screen has started playing.
        playFromStationScreen(1, "Artist - Song");
        RadioListActivity activity = Robolectric.buildActivity(RadioListActivity.class).setup().get();
        assertTrue(pumpUntil(() -> android.support.v4.media.session.MediaControllerCompat.getMediaController(activity) != null, 5000));
        chooseInDrawer(activity, R.id.menu_drawer_exit);
        assertTrue(activity.isFinishing());
        // After exit the state must be back at 1, the value setUpHost resets it to; playback had
        // left it at the 3 that pumpUntilPlaying waits for.
        assertEquals(1, PlaybackManager.mPlaybackState);
    }

    @Test
    public void stationPopupSharesTheTrackAndReportsAProblem() throws Exception {
        // The popup's listener is called directly through ShadowPopupMenu. The expected texts
        // combine the title the stream stub sends with station 1's name.
        RadioActivity activity = playFromStationScreen(1, "Artist - Song");
        activity.findViewById(R.id.button_menu_popup).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.menu_item_share));
        // The share intent is a chooser, so the text is read from the wrapped EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("I am listening to Artist - Song on Европа Плюс", share.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.menu_item_problem));
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("Station: Европа Плюс", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void anUncaughtExceptionLeavesATraceAndReachesThePreviousHandler() throws Exception {
        // The default handler is swapped for one that records what it receives. It is restored in
        // finally, so later tests keep the runner's handler.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        AtomicReference<Throwable> handedOn = new AtomicReference<>();
        try {
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handedOn.set(e));
            File dir = folder.newFolder();
            RuntimeException crash = new IllegalStateException("crash for the log");
            // The handler is called directly on the current thread. It must write exactly one
            // trace file containing the message, then pass the very same exception object to the
            // handler that was default when it was built.
            new CustomizedExceptionHandler(dir.getPath()).uncaughtException(Thread.currentThread(), crash);
            File[] traces = dir.listFiles();
            assertEquals(1, traces.length);
            assertTrue(Files.readString(traces[0].toPath()).contains("crash for the log"));
            assertSame(crash, handedOn.get());

            handedOn.set(null);
            // A folder path that does not exist must still let the exception reach the previous
            // handler.
            new CustomizedExceptionHandler(new File(dir, "missing/folder").getPath()).uncaughtException(Thread.currentThread(), crash);
            assertSame(crash, handedOn.get());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }

    @Test
    public void theFirstLaunchConnectsToTheInstallReferrerService() {
        // The store's presence is set up in three parts: a resolvable explicit bind intent for the
        // referrer service, an installed vending package, and a binder that Robolectric returns
        // for that bind.
        Intent bind = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE");
        ResolveInfo store = new ResolveInfo();
        store.serviceInfo = new ServiceInfo();
        store.serviceInfo.packageName = "com.android.vending";
        store.serviceInfo.name = "com.google.android.finsky.externalreferrer.GetInstallReferrerService";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind.setComponent(new android.content.ComponentName(
                "com.android.vending", store.serviceInfo.name)), store);
        android.content.pm.PackageInfo vending = new android.content.pm.PackageInfo();
        vending.packageName = "com.android.vending";
        vending.versionCode = 80837300;
        shadowOf(app.getPackageManager()).installPackage(vending);

        // Stand-in for the Play Store's referrer service.
        AtomicReference<Bundle> asked = new AtomicReference<>();
        // The binder records the request bundle it receives in c and answers with an
        // install_referrer string; a non-null request proves the app bound and queried.
        IGetInstallReferrerService.Stub playStore = new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                asked.set(request);
                Bundle details = new Bundle();
                details.putString("install_referrer", "utm_source=test");
                return details;
            }
        };
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), playStore);

        // The broadcast is limited to the app's own package. idle() then runs the looper so the
        // receiver, the bind and the query all happen before the check.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_FIRST_LAUNCH).setPackage(app.getPackageName()));
        idle();
        assertNotNull(asked.get());
    }

    @Test
    public void theToolbarMenuHasTheCastButton() {
        RadioListActivity activity = Robolectric.buildActivity(RadioListActivity.class).setup().get();
        // getOptionsMenu returns the menu the activity built; the cast item must carry a
        // MediaRouteActionProvider.
        Menu menu = shadowOf(activity).getOptionsMenu();
        assertNotNull(menu.findItem(R.id.menu_item_search));
        assertTrue(MenuItemCompat.getActionProvider(menu.findItem(R.id.menu_media_route_item)) instanceof MediaRouteActionProvider);
    }
}
