/*
 * Makes every instance equal to every other with one fixed hash, so all instances act as a single
 * key.
 */
package app.parcel;

import java.util.Arrays;

public final class IdentityKey implements com.google.android.gms.common.api.e_2 {

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof IdentityKey;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{IdentityKey.class});
    }
}
