/*
 * An AppException with a shared instance carrying a fixed Czech user-facing message.
 */
package app.firebase;

public final class AlreadyReported extends AppException {
    public static final AlreadyReported instance = new AlreadyReported("Tento profil/ud\u00e1lost jste ji\u017e ned\u00e1vno nahl\u00e1sili");

    public AlreadyReported(String str) {
        super(str);
    }
}
