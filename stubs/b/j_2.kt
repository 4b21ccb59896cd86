// Library names: androidx.activity.result.ActivityResultLauncher under the R8 name b.j_2, which
// app/ui2/CommentSectionLambda casts the profile form's image picker to (used raw, so <Any?>).
package b

typealias j_2 = androidx.activity.result.ActivityResultLauncher<Any?>
