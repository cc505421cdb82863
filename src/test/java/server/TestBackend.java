package server;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.BindException;
import java.net.URI;

/**
 * The replacement server for the app's tests, at the address of the app's environment setting (EnvironmentSwitcher's
 * "app.environment", which surefire sets for every test, so that Api reads the same address whichever test runs
 * first): started once per test run, unless a server is there already (the start command starts its own). It runs
 * from the test run's own class loader, so that the plain tests and those in Robolectric's sandbox (which loads its
 * own copy of these classes) share the one server, whichever starts it.
 */
public final class TestBackend {
    private TestBackend() {
    }

    public static synchronized String url() throws IOException {
        String url = System.getProperty("app.environment");
        try {
            Class<?> server = server();
            if ((int) server.getMethod("port").invoke(null) < 0) server.getMethod("start", int.class).invoke(null, URI.create(url).getPort());
        } catch (InvocationTargetException e) {
            if (!(e.getCause() instanceof BindException)) throw new IOException(e.getCause()); // else the start command's server
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return url;
    }

    /** ReplacementServer as the test run's class loader holds it. */
    static Class<?> server() throws ClassNotFoundException {
        return Class.forName(ReplacementServer.class.getName(), true, ClassLoader.getSystemClassLoader());
    }
}
