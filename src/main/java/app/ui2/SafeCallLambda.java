/*
 * Click handler that opens launchUrl through a Compose UriHandler. Cases 0 to 5 and the default
 * run the same steps, so the outcome does not depend on kind.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.UriHandler;

public final class SafeCallLambda implements Function0 {
    public final int kind;
    /**
     * Read inside the try block, so a null handler or URL ends as a caught exception and not a
     * crash.
     */
    public UriHandler urlWindow;
    public String launchUrl;

    public SafeCallLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                UriHandler urlWindow = this.urlWindow;
                String launchUrl = this.launchUrl;
                try {
                    // Any Exception from opening the link is caught and dropped, so invoke still
                    // returns Unit; an Error is not caught and still propagates.
                    urlWindow.openUri(launchUrl);
                } catch (Exception urlLaunch) {}
                return Unit.INSTANCE;
            }
            // Same steps as kind 0.
            case 1: {
                UriHandler urlWindow = this.urlWindow;
                String launchUrl = this.launchUrl;
                try {
                    urlWindow.openUri(launchUrl);
                } catch (Exception urlLaunch) {}
                return Unit.INSTANCE;
            }
            case 2: {
                UriHandler urlWindow2 = this.urlWindow;
                String launchUrl3 = this.launchUrl;
                try {
                    urlWindow2.openUri(launchUrl3);
                } catch (Exception urlLaunch3) {}
                return Unit.INSTANCE;
            }
            case 3: {
                UriHandler urlWindow3 = this.urlWindow;
                String launchUrl4 = this.launchUrl;
                try {
                    urlWindow3.openUri(launchUrl4);
                } catch (Exception urlLaunch4) {}
                return Unit.INSTANCE;
            }
            case 4: {
                UriHandler urlWindow4 = this.urlWindow;
                String launchUrl5 = this.launchUrl;
                try {
                    urlWindow4.openUri(launchUrl5);
                } catch (Exception urlLaunch5) {}
                return Unit.INSTANCE;
            }
            case 5: {
                UriHandler urlWindow5 = this.urlWindow;
                String launchUrl6 = this.launchUrl;
                try {
                    urlWindow5.openUri(launchUrl6);
                } catch (Exception urlLaunch6) {}
                return Unit.INSTANCE;
            }
            default: {
                UriHandler urlWindow6 = this.urlWindow;
                String launchUrl7 = this.launchUrl;
                try {
                    urlWindow6.openUri(launchUrl7);
                } catch (Exception urlLaunch7) {}
                return Unit.INSTANCE;
            }
        }
    }
}
