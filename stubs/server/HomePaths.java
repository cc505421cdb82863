/*
 * Part of the replacement backend (see ReplacementServer): the paths of the main screen, home, configured (Tangram) pages, messages, search, news, topic and reporting.
 */
package server;

import java.io.IOException;
import java.nio.file.Path;

final class HomePaths {

    private final ReplacementServer server;

    HomePaths(ReplacementServer server, Path data, String base) throws IOException {
        this.server = server;
    }

    /** Answers the envelope for a path of this part, or null for another path. */
    Object route(ReplacementServer.Request r) {
        return null;
    }
}
