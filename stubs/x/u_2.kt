// Library names: foundation-layout's BoxWithConstraintsScope under its R8 name x.u_2 (the scope that
// x.c_2.a, BoxWithConstraints, hands its content).
package x

typealias u_2 = androidx.compose.foundation.layout.BoxWithConstraintsScope
