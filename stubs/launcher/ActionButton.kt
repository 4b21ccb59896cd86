// Library names: androidx.activity's ActivityResultLauncher<String> under the invented name launcher.ActionButton
// (app/ui2/ResetEditorAction: launch(input) opens the content picker for that MIME type), wrapping the launcher.
package launcher

import androidx.activity.result.ActivityResultLauncher

class ActionButton(private val launcher: ActivityResultLauncher<String>) {
    fun launch(input: String) = launcher.launch(input)
}
