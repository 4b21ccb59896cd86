/*
 * Builds the artist profile route "artist_profile/<id>/<name>" through one shared instance. An
 * empty id is replaced by a placeholder so the path segment is never empty, and the name is
 * URL-encoded.
 */
package app.screens;

import android.util.Log;

import java.net.URLEncoder;

import text.StringUtils;

public final class RouteBuilder {
    public static final RouteBuilder INSTANCE = new RouteBuilder();

    public final String build(String artistId, String artistName) {
        // MainRoutes kind 13 maps "_empty_" back to an empty id.
        if (artistId.length() == 0) {
            artistId = "_empty_";
        }
        String encoded;
        try {
            // For example, "Los Lobos" becomes "Los+Lobos", and a slash becomes "%2F".
            encoded = URLEncoder.encode(artistName, "UTF-8");
        } catch (Exception e) {
            // Fall back to escaping spaces only
            encoded = StringUtils.replace(artistName, " ", "%20", false);
        }
        // Every route that is built is written to the debug log under the tag "ArtistProfile".
        Log.d("ArtistProfile", "createRoute: artistId=" + artistId + ", artistName=" + artistName + ", encodedName=" + encoded);
        return "artist_profile/" + artistId + "/" + encoded;
    }

    /**
     * Every RouteBuilder counts as equal, matching the constant hashCode below.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other RouteBuilder counts as equal, and any object of another type does not.
        if (!(other instanceof RouteBuilder)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 670432487;
    }

    /**
     * The returned text is fixed and does not depend on any state.
     */
    public final String toString() {
        return "ArtistProfile";
    }
}
