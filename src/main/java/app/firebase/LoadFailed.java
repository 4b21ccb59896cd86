/*
 * Stateless API error with a fixed Czech message. Every instance equals every other and returns
 * the same constant hash code.
 */
package app.firebase;

import o3.ApiException;

public final class LoadFailed extends ApiException {
    public static final LoadFailed instance = new LoadFailed();
    public static final String message = "Nepoda\u0159ilo se na\u010d\u00edst obr\u00e1zek";

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadFailed)) {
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
        return -1528176781;
    }

    @Override
    public final String toString() {
        return "LoadFailed";
    }
}
