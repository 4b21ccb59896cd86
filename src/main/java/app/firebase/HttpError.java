/*
 * API error carrying an HTTP status code and a message. Equality and hashing use only the code, so
 * two errors with the same code but different messages compare equal and hash alike.
 */
package app.firebase;

import o3.ApiException;
import text.ClickHandler;

public final class HttpError extends ApiException {

    public int code;

    public String message;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpError)) {
            return false;
        }
        return this.code == ((HttpError) obj).code;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.code);
    }

    @Override
    public final String toString() {
        // The message is not passed in, so it never appears in this text.
        return ClickHandler.wrap(this.code, "HttpError(code=", ")");
    }
}
