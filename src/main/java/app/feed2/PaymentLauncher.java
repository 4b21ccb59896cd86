/*
 * Click action with two variants. Variant 0 starts checkout for an event: it logs a begin_checkout
 * analytics event, records the event id as pending both in a shared state flow and in shared
 * preferences with a timestamp, then opens a payment link in a browser. The other variant opens
 * eventId as a URL and ignores any failure.
 */
package app.feed2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.firebase.AnalyticsTracker;
import app.firebase.SharedFlows;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Multi-action side-effect: Firebase analytics + store pending state + open Stripe payment link.
 * The other variant opens the captured URL.
 */
public final class PaymentLauncher implements Function0 {
    public final int classId;
    public String eventId;
    public Context context;

    public PaymentLauncher(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                String str = this.eventId;
                Context context = this.context;
                AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
                // getClass throws a NullPointerException here if eventId is null, before anything
                // is logged or stored.
                str.getClass();
                FirebaseAnalytics firebaseAnalytics = AnalyticsTracker.firebaseAnalytics;
                // Analytics is skipped while the tracker has no Firebase instance; every checkout
                // event carries the fixed value 29.0 in CZK.
                if (firebaseAnalytics != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("event_id", str);
                    bundle.putDouble("value", 29.0d);
                    bundle.putString("currency", "CZK");
                    bundle.putString("platform", "Android");
                    firebaseAnalytics.logEvent("begin_checkout", bundle);
                }
                MutableStateFlow stateFlow = SharedFlows.nullStateFlow;
                context.getClass();
                MutableStateFlow stateFlow2 = SharedFlows.nullStateFlow;
                stateFlow2.getClass();
                // compareAndSet stores the id only while the flow still holds null, so an id
                // already pending there is kept.
                stateFlow2.compareAndSet(null, str);
                // apply updates the preferences in memory at once and writes them to disk in the
                // background.
                context.getSharedPreferences("stripe_prefs", 0).edit().putString("pending_event_id", str).putLong("pending_timestamp", System.currentTimeMillis()).apply();
                // The event id is appended as the client_reference_id query parameter of the link.
                String str2 = "https://buy.stripe.com/PAYMENT_LINK_ID?client_reference_id=" + str;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str2));
                intent.addFlags(268435456);
                context.startActivity(intent);
                Log.d("StripeService", "Opening payment URL for event: " + str);
                return Unit.INSTANCE;
            default:
                String str3 = this.eventId;
                Context context2 = this.context;
                try {
                    // In this variant eventId holds a URL; a parse or launch failure, such as no
                    // app to handle it, is swallowed and nothing happens.
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(str3));
                    intent2.addFlags(268435456);
                    context2.startActivity(intent2);
                } catch (Exception unused) {
                }
                return Unit.INSTANCE;
        }
    }
}
