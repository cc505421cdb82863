/*
 * Part of the replacement backend (see ReplacementServer): the paths of enterprise binding, enterprise work and services, appointments, appeals, activities, library and city code extras.
 */
package server;

import java.io.IOException;
import java.nio.file.Path;

final class EnterprisePaths {

    private final ReplacementServer server;

    EnterprisePaths(ReplacementServer server, Path data, String base) throws IOException {
        this.server = server;
    }

    /** Answers the envelope for a path of this part, or null for another path. */
    Object route(ReplacementServer.Request r) {
        return null;
    }
}
