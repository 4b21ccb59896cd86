/*
 * Stateless API error with a fixed message. Any two instances are equal and share a constant hash
 * code, so new instances match the shared one.
 */
package app.firebase;

import o3.ApiException;

public final class InvalidCredentials extends ApiException {
    public static final InvalidCredentials instance = new InvalidCredentials();
    public static final String message = "Neplatne prihlasovaci udaje";

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvalidCredentials)) {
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
        return 1043389179;
    }

    @Override
    public final String toString() {
        return "InvalidCredentials";
    }
}
