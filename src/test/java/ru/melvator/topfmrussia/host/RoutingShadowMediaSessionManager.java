package ru.melvator.topfmrussia.host;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadata;
import android.media.session.ISession;
import android.media.session.ISessionCallback;
import android.media.session.ISessionController;
import android.media.session.ISessionManager;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.os.Binder;
import android.os.Process;
import android.view.KeyEvent;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowMediaSessionManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stock Robolectric backs MediaSessionManager with a do-nothing "deep proxy" ISessionManager, so
 * a framework MediaController (and therefore MediaControllerCompat on API 21+) sends
 * play()/pause()/... into the void: the session's Callback never runs. This shadow plays the
 * part of system_server for transport commands: every ISessionController call such as
 * play(pkg) is forwarded to the session's own ISessionCallback (onPlay(pkg, pid, uid)), which
 * posts it to the session's callback handler exactly like on a device, and the metadata the
 * session publishes reaches its controllers. Everything else keeps Robolectric's default
 * behaviour.
 *
 * <p>Use with {@code @Config(shadows = RoutingShadowMediaSessionManager.class)} (or list it under
 * {@code shadows=} in robolectric.properties). It must be active before the MediaSession is
 * created.
 */
@Implements(MediaSessionManager.class)
public class RoutingShadowMediaSessionManager extends ShadowMediaSessionManager {
    private static final Set<String> COMMANDS = new HashSet<>(Arrays.asList(
            "prepare", "prepareFromMediaId", "prepareFromSearch", "prepareFromUri",
            "play", "playFromMediaId", "playFromSearch", "playFromUri", "skipToQueueItem",
            "pause", "stop", "next", "previous", "fastForward", "rewind", "seekTo", "rate",
            "setPlaybackSpeed", "sendCustomAction", "sendCommand"));

    @RealObject private MediaSessionManager realManager;

    @Implementation
    @Override
    protected void __constructor__(Context context) {
        super.__constructor__(context);
        ISessionManager fallback = ReflectionHelpers.getField(realManager, "mService");
        ReflectionHelpers.setField(realManager, "mService", proxy(ISessionManager.class, fallback,
                (method, args) -> method.getName().equals("createSession")
                        ? session((ISessionCallback) args[1], fallback.createSession(
                                (String) args[0], (ISessionCallback) args[1], (String) args[2],
                                (android.os.Bundle) args[3], (Integer) args[4]))
                        : NOT_HANDLED));
    }

    private static ISession session(ISessionCallback callback, ISession fallback) throws Exception {
        Object[] metadata = new Object[1]; // what the session last published, for its controllers
        ISessionController controller = controller(callback, fallback, metadata);
        return proxy(ISession.class, fallback, (method, args) -> {
            if (method.getName().equals("setMetadata")) {
                metadata[0] = args[0];
                return NOT_HANDLED;
            }
            return method.getName().equals("getController") ? controller : NOT_HANDLED;
        });
    }

    private static ISessionController controller(ISessionCallback callback, ISession fallbackSession,
            Object[] metadata) throws Exception {
        ISessionController fallback = fallbackSession.getController();
        Binder binder = new Binder();
        ISessionController controller = proxy(ISessionController.class, fallback, (method, args) -> {
            String name = method.getName();
            if (name.equals("asBinder")) {
                return binder;
            }
            if (name.equals("getMetadata")) {
                return metadata[0];
            }
            if (name.equals("sendMediaButton")) {
                callback.onMediaButtonFromController((String) args[0], Process.myPid(), Process.myUid(),
                        new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, (KeyEvent) args[1]));
                return true;
            }
            if (!COMMANDS.contains(name)) {
                return NOT_HANDLED;
            }
            String target = name.equals("skipToQueueItem") ? "onSkipToTrack"
                    : name.equals("sendCustomAction") ? "onCustomAction"
                    : name.equals("sendCommand") ? "onCommand"
                    : "on" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
            // controller: (callingPackage, rest...) -> session callback: (callingPackage, pid, uid, rest...)
            Object[] forwarded = new Object[args.length + 2];
            forwarded[0] = args[0];
            forwarded[1] = Process.myPid();
            forwarded[2] = Process.myUid();
            System.arraycopy(args, 1, forwarded, 3, args.length - 1);
            for (Method m : ISessionCallback.class.getMethods()) {
                if (m.getName().equals(target) && m.getParameterCount() == forwarded.length) {
                    return m.invoke(callback, forwarded);
                }
            }
            return NOT_HANDLED;
        });
        binder.attachInterface(controller, "android.media.session.ISessionController");
        return controller;
    }

    /**
     * Robolectric's MediaController keeps metadata that only tests set; this one asks the session,
     * as a device does. Listed beside the manager's shadow.
     */
    @Implements(MediaController.class)
    public static class SessionMediaController extends ShadowMediaController {
        @RealObject private MediaController realController;

        @Implementation
        @Override
        protected MediaMetadata getMetadata() {
            try {
                return ((ISessionController) ReflectionHelpers.getField(realController, "mSessionBinder")).getMetadata();
            } catch (android.os.RemoteException e) {
                return null;
            }
        }
    }

    private static final Object NOT_HANDLED = new Object();

    private interface Route {
        Object handle(Method method, Object[] args) throws Exception;
    }

    /** A proxy of {@code type} that asks {@code handler} first and falls back to {@code fallback}. */
    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, T fallback, Route handler) {
        InvocationHandler ih = (p, method, args) -> {
            Object[] a = args == null ? new Object[0] : args;
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals": return p == a[0];
                    case "hashCode": return System.identityHashCode(p);
                    default: return type.getSimpleName() + "@routing";
                }
            }
            Object result = handler.handle(method, a);
            if (result != NOT_HANDLED) {
                return method.getReturnType() == void.class ? null : result;
            }
            try {
                return method.invoke(fallback, a);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        };
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, ih);
    }
}
