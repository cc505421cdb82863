/*
 * Part of the replacement backend (see ReplacementServer): the paths of module_mine's authorisation code, queue, materials and work query.
 */
package server;

import java.io.IOException;
import java.nio.file.Path;

final class MinePaths {

    private final ReplacementServer server;

    MinePaths(ReplacementServer server, Path data, String base) throws IOException {
        this.server = server;
    }

    /** Answers the envelope for a path of this part, or null for another path. */
    Object route(ReplacementServer.Request r) {
        return null;
    }
}
