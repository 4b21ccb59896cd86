/*
 * Abstract checked exception that keeps its message in a public field; getMessage is final, so
 * subclasses always return that stored text.
 */
package app.firebase;

public abstract class AppException extends Exception {

    public final String message;

    public AppException(String str) {
        super(str);
        this.message = str;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return this.message;
    }
}
