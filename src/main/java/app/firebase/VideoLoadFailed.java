/*
 * API error whose getMessage returns a fixed Czech text kept in a static field.
 */
package app.firebase;

import o3.ApiException;

public final class VideoLoadFailed extends ApiException {
    public static final VideoLoadFailed instance = new VideoLoadFailed();
    public static final String message = "Nepoda\u0159ilo se na\u010d\u00edst video";

    @Override
    public final String getMessage() {
        return message;
    }
}
