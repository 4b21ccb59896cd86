/*
 * Error carrying a duration limit in seconds and a message. Equality and hash depend on maxSeconds
 * alone, so the message never affects whether two instances match.
 */
package app.firebase;

public final class VideoTooLongError extends o3.ApiException {
    public String message;
    public int maxSeconds;

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof app.firebase.VideoTooLongError) {
                app.firebase.VideoTooLongError error = (app.firebase.VideoTooLongError)other;
                if (this.maxSeconds == error.maxSeconds) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns the public message field, which stays null until a caller assigns it.
     */
    public String getMessage() {
        return this.message;
    }

    public int hashCode() {
        return Integer.hashCode(this.maxSeconds);
    }

    public String toString() {
        return text.ClickHandler.wrap(this.maxSeconds, "VideoTooLong(maxSeconds=", ")");
    }
}
