/*
 * Starts one fixed implicit Android intent from the stored Context each time it is invoked, so the
 * system picks the app that handles it. Kinds 0 and 1 compose mail, and every other kind views a
 * web page.
 */
package app.ui2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens a mail composer or a web page from the captured context; {@code kind}
 * selects which one.
 */
public final class IntentLauncherLambda implements Function0 {
    public final int kind;
    /**
     * Must be assigned before invoke; it is read once at the start of each call.
     */
    public Context context;
    public IntentLauncherLambda(int kind) { this.kind = kind; }

    @Override
    public Object invoke() {
        Context ctx = this.context;
        switch (kind) {
            case 0:
                // SENDTO with a mailto URI targets apps that handle that scheme. Kind 0 sets no
                // subject or body.
                Intent contact = new Intent("android.intent.action.SENDTO");
                contact.setData(Uri.parse("mailto:info@sonora.example"));
                // startActivity throws if no app handles the intent; that case is caught and
                // ignored, here and in kind 1.
                try {
                    ctx.startActivity(contact);
                } catch (ActivityNotFoundException ignored) {
                }
                break;
            case 1:
                Intent feedback = new Intent("android.intent.action.SENDTO");
                feedback.setData(Uri.parse("mailto:info@sonora.example"));
                // This fixed subject line, passed as EXTRA_SUBJECT, is the only difference from
                // kind 0.
                feedback.putExtra("android.intent.extra.SUBJECT", "Sonora Android – dotaz / nápad");
                try {
                    ctx.startActivity(feedback);
                } catch (ActivityNotFoundException ignored) {
                }
                break;
            case 2:
                // Kinds 2, 3 and every other value each open one fixed address with ACTION_VIEW.
                // The three differ only in that address.
                ctx.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://publisher.example")));
                break;
            case 3:
                ctx.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://sonora.example/podminky")));
                break;
            default:
                ctx.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://sonora.example/soukromi")));
                break;
        }
        return Unit.INSTANCE;
    }
}
