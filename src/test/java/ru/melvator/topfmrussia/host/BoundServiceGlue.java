package ru.melvator.topfmrussia.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import androidx.media.MediaBrowserServiceCompat;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * Robolectric never creates a service for bindService(): by default it posts
 * onServiceConnected(null, null) to the main looper. This glue creates the service once and
 * registers, per bind intent, the binder the service's own onBind(intent) returns, so that both
 * a MediaBrowser(Compat) connection (action android.media.browse.MediaBrowserService + component)
 * and a plain local bindService(new Intent(ctx, Service.class), ...) (component only) get the
 * right binder from the same instance.
 */
public final class BoundServiceGlue {
    private BoundServiceGlue() {}

    public static <T extends Service> ServiceController<T> createBindable(Class<T> serviceClass) {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName component = new ComponentName(app, serviceClass);
        ServiceController<T> controller = Robolectric.buildService(serviceClass).create();
        T service = controller.get();
        Intent[] bindIntents = {
                // what MediaBrowser.connect() binds with (MediaBrowserCompat on API 26+ delegates to it)
                new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE).setComponent(component),
                // what bindService(new Intent(context, serviceClass), conn, BIND_AUTO_CREATE) binds with
                new Intent().setComponent(component),
        };
        for (Intent intent : bindIntents) {
            // matched with Intent.filterEquals (action, data, type, package, component, categories; not extras)
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, component, service.onBind(intent));
        }
        return controller;
    }
}
