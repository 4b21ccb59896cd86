/*
 * Adapts a Play services task success callback to a Kotlin function: onSuccess passes the result
 * to callback, which must be set before the task completes.
 */
package app.firebase;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class SuccessListener implements OnSuccessListener {
    public Function1 callback;

    @Override
    public final void onSuccess(Object result) {
        this.callback.invoke(result);
    }
}
