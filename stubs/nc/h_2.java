// Library names: kotlinx.coroutines.flow.FlowCollector under the R8 name nc.h_2, implemented by the
// decompiled collectors (emit(value, continuation)).
package nc;

public interface h_2 extends kotlinx.coroutines.flow.FlowCollector<Object> {}
