/*
 * Unchecked exception whose only content is the message passed to RuntimeException.
 */
package app.request;

public final class RequestException extends RuntimeException {
    public RequestException(String str) {
        super(str);
    }
}
