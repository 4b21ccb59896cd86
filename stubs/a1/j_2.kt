// Library names: androidx.compose.runtime.saveable.SaveableStateHolder under the R8 name a1.j_2
// (R8's name of the library's private SaveableStateHolderImpl; WidgetKit.rememberStateHolder, the
// decompiled rememberSaveableStateHolder, returns the real one).
package a1

typealias j_2 = androidx.compose.runtime.saveable.SaveableStateHolder
