/*
 * Part of the replacement backend (see ReplacementServer): the paths of login, user, identity, profile, addresses, licences, proofs, affairs, wallet and matters.
 */
package server;

import java.io.IOException;
import java.nio.file.Path;

final class UserPaths {

    private final ReplacementServer server;

    UserPaths(ReplacementServer server, Path data, String base) throws IOException {
        this.server = server;
    }

    /** Answers the envelope for a path of this part, or null for another path. */
    Object route(ReplacementServer.Request r) {
        return null;
    }
}
