package ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** The Compose nodes of every window (sheets and dialogs are windows of their own), and clicks on them. */
object Windows {
    /**
     * Ten rounds, each flushing snapshot changes and advancing the main looper by 200 ms (2 s in
     * all), give recomposition and posted work time to settle.
     */
    fun idle() = repeat(10) { Snapshot.sendApplyNotifications(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }

    /** Semantics nodes of every window, in window order. */
    fun nodes(): List<SemanticsNode> {
        val roots = mutableListOf<SemanticsNode>()
        fun walk(v: View) {
            // Merging is turned off so every text keeps its own node.
            if (v is RootForTest) roots += v.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        // WindowManagerGlobal's private mViews list holds the root view of every attached window.
        // It is read through reflection so dialogs and sheets are reached too.
        val global = Class.forName("android.view.WindowManagerGlobal")
        @Suppress("UNCHECKED_CAST")
        (global.getDeclaredField("mViews").also { it.isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>).forEach(::walk)
        return roots
    }

    /**
     * Content descriptions count as labels, so icon-only buttons can be clicked by their
     * description.
     */
    fun labels(n: SemanticsNode) = (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
        (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    fun texts() = nodes().flatMap(::labels)

    /** Clicks the last node showing [label] (or its clickable parent), then idles. */
    fun click(label: String) {
        // The last match is taken, so a label in a later window wins over the same label behind
        // it.
        var node: SemanticsNode? = nodes().last { label in labels(it) }
        // If no ancestor is clickable, `node` ends as null and `node!!` throws.
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!()
        idle()
    }
}
