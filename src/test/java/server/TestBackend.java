package server;

import java.io.IOException;
import java.net.BindException;
import java.net.URI;

/**
 * The replacement server for the app's tests, at the address of the app's environment setting (EnvironmentSwitcher's
 * "app.environment", which surefire sets for every test, so that Api reads the same address whichever test runs
 * first): started once per test run, unless a server is there already (the start command starts its own).
 */
public final class TestBackend {
    private TestBackend() {
    }

    public static synchronized String url() throws IOException {
        String url = System.getProperty("app.environment");
        if (ReplacementServer.port() < 0) {
            try {
                ReplacementServer.start(URI.create(url).getPort());
            } catch (BindException taken) {
                // the start command's server
            }
        }
        return url;
    }
}
