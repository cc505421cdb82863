package server;

import java.io.IOException;

/**
 * The replacement server for the app's tests: started once per test run on a free port, with the app's environment
 * setting (EnvironmentSwitcher's "app.environment") pointed at it before Api reads it. When the setting is given
 * already (the start command starts its own server), that server is used.
 */
public final class TestBackend {
    private TestBackend() {
    }

    public static synchronized String url() throws IOException {
        String url = System.getProperty("app.environment");
        if (url == null) {
            ReplacementServer.start(0);
            url = ReplacementServer.baseUrl();
            System.setProperty("app.environment", url);
        }
        return url;
    }
}
