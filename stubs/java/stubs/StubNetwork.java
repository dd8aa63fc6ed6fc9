package stubs;

import java.io.IOException;
import java.net.ConnectException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the internet: the app's http and https addresses go through this
 * URLStreamHandlerFactory. A host given to {@link #route} reaches the local stub on that port;
 * addresses on this machine are reached as they are; every other host is refused, so no run calls
 * a real server. Needs the JDK's own http handler, opened to the tests by
 * --add-exports java.base/sun.net.www.protocol.http=ALL-UNNAMED.
 */
public final class StubNetwork {
    private static final Map<String, Integer> ROUTES = new ConcurrentHashMap<>();
    private static URLStreamHandler sHttp;

    private StubNetwork() {
    }

    /** Installs the routing once per JVM. */
    public static synchronized void install() throws ReflectiveOperationException {
        if (sHttp != null) return;
        sHttp = (URLStreamHandler) Class.forName("sun.net.www.protocol.http.Handler").getDeclaredConstructor().newInstance();
        URL.setURLStreamHandlerFactory(protocol ->
                protocol.equals("http") || protocol.equals("https") ? new RoutingHandler() : null);
    }

    /** Sends requests for host (any scheme) to the stub on 127.0.0.1:port. */
    public static void route(String host, int port) {
        ROUTES.put(host, port);
    }

    public static void clearRoutes() {
        ROUTES.clear();
    }

    private static final class RoutingHandler extends URLStreamHandler {
        @Override
        protected URLConnection openConnection(URL url) throws IOException {
            String host = url.getHost();
            String target;
            if (ROUTES.containsKey(host)) {
                target = "http://127.0.0.1:" + ROUTES.get(host) + url.getFile();
            } else if (host.equals("127.0.0.1") || host.equals("localhost")) {
                target = "http://" + host + ":" + url.getPort() + url.getFile();
            } else {
                throw new ConnectException("outside host refused: " + host);
            }
            return new URL(null, target, sHttp).openConnection();
        }
    }
}
