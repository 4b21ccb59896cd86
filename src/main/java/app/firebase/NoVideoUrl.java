/*
 * API error whose getMessage returns a fixed Czech text held in a static field.
 */
package app.firebase;

import o3.ApiException;

public final class NoVideoUrl extends ApiException {
    public static final NoVideoUrl instance = new NoVideoUrl();
    public static final String message = "Server nevr\u00e1til URL videa";

    @Override
    public final String getMessage() {
        return message;
    }
}
