/*
 * Stateless API error with a fixed message. All instances are equal and share one constant hash
 * code, so they can be compared against the shared instance.
 */
package app.firebase;

import o3.ApiException;

public final class NotSignedIn extends ApiException {
    public static final NotSignedIn instance = new NotSignedIn();
    public static final String message = "Uzivatel neni prihlasen";

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotSignedIn)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getMessage() {
        return message;
    }

    @Override
    public final int hashCode() {
        return -139996258;
    }

    @Override
    public final String toString() {
        return "NotSignedIn";
    }
}
