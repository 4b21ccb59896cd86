/*
 * Shared static state flows: one starting at null, one at the empty set, and an nc.w_2 over the
 * empty-set flow.
 */
package app.firebase;

import kotlin.collections.EmptySet;

public abstract class SharedFlows {

    public static final kotlinx.coroutines.flow.MutableStateFlow nullStateFlow = nc.b0_2.b(null);
    public static final kotlinx.coroutines.flow.MutableStateFlow emptySetStateFlow = nc.b0_2.b(EmptySet.INSTANCE);
    public static final nc.w_2 readOnlyEmptySetFlow = new nc.w_2(emptySetStateFlow);
}
