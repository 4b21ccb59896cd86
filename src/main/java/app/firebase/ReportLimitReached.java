/*
 * AppException with a shared instance that carries a fixed Czech message.
 */
package app.firebase;

public final class ReportLimitReached extends AppException {
    public static final ReportLimitReached instance = new ReportLimitReached("Dos\u00e1hli jste denn\u00edho limitu nahl\u00e1\u0161en\u00ed");

    public ReportLimitReached(String str) {
        super(str);
    }
}
