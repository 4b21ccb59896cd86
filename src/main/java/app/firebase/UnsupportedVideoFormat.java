/*
 * API error whose getMessage always returns one fixed Czech text, shared through a static field.
 */
package app.firebase;

import o3.ApiException;

public final class UnsupportedVideoFormat extends ApiException {
    public static final UnsupportedVideoFormat instance = new UnsupportedVideoFormat();
    public static final String message = "Nepodporovan\u00fd form\u00e1t videa";

    @Override
    public final String getMessage() {
        return message;
    }
}
