/*
 * Base for a launch contract: subclasses build the Intent from an input and turn a result code and
 * Intent into output; getSynchronousResult returns null unless overridden.
 */
package auth.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.h_2;

public abstract class SignInContract {
    public h_2 getSynchronousResult(final Context context, final Object input) {
        return null;
    }

    public abstract Intent createIntent(final Context context, final Object input);

    public abstract Object parseResult(final int resultCode, final Intent intent);
}
