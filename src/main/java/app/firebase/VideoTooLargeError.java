/*
 * Error carrying a size limit in megabytes and a separate message. Equality and hash use only
 * maxMegabytes, so two instances with the same limit but different messages are equal.
 */
package app.firebase;

public final class VideoTooLargeError extends o3.ApiException {
    public String message;
    public int maxMegabytes;

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VideoTooLargeError) {
                VideoTooLargeError error = (VideoTooLargeError)other;
                if (this.maxMegabytes == error.maxMegabytes) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns the message field, which stays null until it is assigned.
     */
    public String getMessage() {
        return this.message;
    }

    public int hashCode() {
        return Integer.hashCode(this.maxMegabytes);
    }

    public String toString() {
        return text.ClickHandler.wrap(this.maxMegabytes, "VideoTooLarge(maxMB=", ")");
    }
}
