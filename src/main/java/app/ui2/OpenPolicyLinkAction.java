/*
 * Opens one of two fixed web pages through the Compose UriHandler. Kind 0 opens the first address
 * and any other kind opens the second.
 */
package app.ui2;

import androidx.compose.ui.platform.UriHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenPolicyLinkAction implements Function0 {
    public UriHandler urlLauncher;
    public final int kind;

    public OpenPolicyLinkAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Any exception from openUri is caught and discarded, so the action returns Unit
                // even when opening the address fails.
                try {
                    urlLauncher.openUri("https://app.example/podminky");
                } catch (Exception e) {
                }
                return Unit.INSTANCE;
            }
            default: {
                try {
                    urlLauncher.openUri("https://app.example/soukromi");
                } catch (Exception e2) {
                }
                return Unit.INSTANCE;
            }
        }
    }
}
