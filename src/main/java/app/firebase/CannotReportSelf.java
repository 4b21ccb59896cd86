/*
 * AppException with a shared instance holding a fixed Czech message.
 */
package app.firebase;

public final class CannotReportSelf extends AppException {
    public static final CannotReportSelf instance = new CannotReportSelf("Nem\u016f\u017eete nahl\u00e1sit sebe sama");

    public CannotReportSelf(String str) {
        super(str);
    }
}
