/*
 * Composes UserListContent and a VerifiedNameLabel in one activity, then checks that clicking a
 * user's row brings up the label with that user's status at the expected horizontal offset. The
 * label is a class instance whose painter, tint and status are set before it is invoked with
 * currentComposer and a zero argument. Node lookups walk the semantics tree from the first
 * RootForTest under the decor view, using the merged tree to find the clickable row and the
 * unmerged one to isolate the label's text node.
 */
package ui

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Verified
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.feed2.UserListContent
import app.ui2.VerifiedNameLabel
import com.lanroria.promusica.Launcher
import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.UserRole
import com.lanroria.promusica.models.VerificationStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The source-form user list (app/feed2/UserListContent.kt) and the decompiled verification label
 * (app/ui2/VerifiedNameLabel.kt, entered with the composer and flags by hand) in one composition:
 * clicking a user's row sets a state, and the recomposition emits the label's row node with the
 * user's status.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DecompiledComposeTest {
    @Test
    fun clickingAUserShowsTheirDecompiledVerificationLabel() {
        // A verified musician; the list is expected to show the initial "J", the full name and the
        // role text "Hudebník".
        val jana = User(displayName = "Jana Nováková", primaryRole = UserRole.MUSICIAN, verificationStatus = VerificationStatus.VERIFIED)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // picked starts null, so no label is composed until a row's callback sets it.
            var picked by remember { mutableStateOf<User?>(null) }
            Column {
                UserListContent(listOf(jana), isSearching = false) { picked = it }
                picked?.let { user ->
                    val label = remember(user) {
                        VerifiedNameLabel().apply {
                            painter = Icons.Filled.Verified
                            // Color.value is the packed ULong, and toLong keeps its bits as the
                            // tint.
                            tint = Color.Blue.value.toLong()
                            verificationStatus = user.verificationStatus
                        }
                    }
                    // The instance is called as a function with the current composer and 0 as its
                    // second argument.
                    label(currentComposer, 0)
                }
            }
        }
        // Runs the first composition.
        shadowOf(Looper.getMainLooper()).idle()
        val before = Launcher.screenTexts(activity)
        assertTrue(before.toString(), before.containsAll(listOf("J", "Jana Nováková", "Hudebník")))
        assertFalse(before.toString(), "Ověřený" in before)

        // Searches the merged tree, where the row carries its children's texts together with its
        // OnClick.
        val row = find(root(activity).semanticsOwner.rootSemanticsNode) { "Jana Nováková" in texts(it) && SemanticsActions.OnClick in it.config }
        row!!.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()

        // The unmerged tree keeps the label's text as a node of its own, so its bounds can be
        // checked alone.
        val label = find(root(activity).semanticsOwner.unmergedRootSemanticsNode) { texts(it) == listOf("Ověřený") }
        // On failure the message lists the screen's texts.
        assertTrue(Launcher.screenTexts(activity).toString(), label != null)
        // The row's 12 dp start padding, the 14 dp icon and the 4 dp spacing precede the text.
        assertEquals(30 * activity.resources.displayMetrics.density, label!!.boundsInRoot.left, 1f)
    }

    /**
     * Finds the first RootForTest depth-first from the decor view; the !! fails if the content has
     * none.
     */
    private fun root(activity: ComponentActivity): RootForTest {
        fun search(view: View): RootForTest? = view as? RootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { search(group.getChildAt(it)) } }
        return search(activity.window.decorView)!!
    }

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * Depth-first search, parent before children, returning the first match or null.
     */
    private fun find(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (match(node)) node else node.children.firstNotNullOfOrNull { find(it, match) }
}
