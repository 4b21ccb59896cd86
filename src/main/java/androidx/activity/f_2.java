/*
 * Supplies a saved-state Bundle chosen by a. Kinds 0 and 1 delegate to o_2.b and l0.a with b, and
 * any other kind flattens a KeyedRegistry map into a Bundle of parcelable lists.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.lifecycle.l0;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.registry.KeyedRegistry;
import savedstate.StateProvider;

public final class f_2 implements StateProvider {
    public final int a;
    public Object b;

    public f_2(int i) {
        this.a = i;
    }

    @Override
    public Bundle saveState() {
        switch (a) {
            case 0:
                return o_2.b((o_2) b);
            case 1:
                return l0.a((l0) b);
            default:
                Map<?, ?> map = ((KeyedRegistry) b).buildMap();
                Bundle bundle = new Bundle();
                for (Map.Entry<?, ?> entry : map.entrySet()) {
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    // Keys must be String and values List; a list that is not an ArrayList is
                    // copied, because putParcelableArrayList takes an ArrayList.
                    bundle.putParcelableArrayList(key, value instanceof ArrayList ? (ArrayList) value : new ArrayList<>(value));
                }
                return bundle;
        }
    }
}
