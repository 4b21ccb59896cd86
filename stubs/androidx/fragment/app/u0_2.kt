// Library names: an R8-merged class of ActivityResultContract implementations under the name
// androidx.fragment.app.u0_2, made with a kind; kind 7, the only one the first commit's files make,
// is ActivityResultContracts.StartActivityForResult (the Google sign-in intent).
package androidx.fragment.app

import androidx.activity.result.contract.ActivityResultContracts

fun u0_2(kind: Int): ActivityResultContracts.StartActivityForResult {
    require(kind == 7) { "unknown contract kind $kind" }
    return ActivityResultContracts.StartActivityForResult()
}
