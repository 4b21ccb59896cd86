// Library name: androidx.compose.ui.input.pointer.PointerInputScope under its R8 name.
package v1

typealias f0_2 = androidx.compose.ui.input.pointer.PointerInputScope
