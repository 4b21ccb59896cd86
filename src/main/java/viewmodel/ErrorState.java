/*
 * Error state carrying a message; equality and hashing use the message alone, so equal text means
 * equal states.
 */
package viewmodel;

public final class ErrorState extends AuthState {
    public String message;

    public ErrorState(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ErrorState) {
            final ErrorState error = (ErrorState) o;
            // message must be non-null, because equals and hashCode call methods on it directly.
            if (this.message.equals(error.message)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(message=" + this.message + ")";
    }
}
