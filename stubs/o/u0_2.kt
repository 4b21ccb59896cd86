// Library names: the value type under the R8 name o.u0_2 that t0.h_2 holds (WidgetKit.createWrapper,
// uncalled); its library class was not identified, so any value.
package o

typealias u0_2 = Any
