package com.lanroria.promusica

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assume.assumeTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import kotlinx.coroutines.CancellationException

/**
 * The host's part of starting the program: Robolectric creates ProMusicaApplication (named in the
 * manifest), then MainActivity is created, started and resumed, the main looper is idled until the
 * shell shows (the splash waits at least 1500 ms on real-time delays), and the texts and icon
 * descriptions on the screen are printed, one a line.
 *
 *     mvn -q test -Dtest=Launcher
 *
 * ProMusicaApplication and MainActivity are looked up by name, so that the tests build while they
 * are on not-built.txt; until then Launcher and StartTest are skipped.
 */
@RunWith(RobolectricTestRunner::class)
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
class Launcher {
    // A host that starts MainActivity itself (the drive: `run com.lanroria.promusica.Launcher`, then `restart`).
    init { endInfiniteAnimations() }

    @Test
    fun launch() {
        val activity = startMainActivity()
        println(screenTexts(activity).joinToString("\n"))
    }

    companion object {
        /** Skips the class, before Robolectric creates the application, while the two are not built. */
        @BeforeClass
        @JvmStatic
        fun mainActivityBuilt() =
            assumeTrue("ProMusicaApplication and MainActivity are not built yet", isBuilt(APP) && isBuilt(MAIN_ACTIVITY))

        /**
         * Names as strings, so the tests compile before the two classes exist.
         */
        private const val APP = "com.lanroria.promusica.ProMusicaApplication"
        private const val MAIN_ACTIVITY = "com.lanroria.promusica.MainActivity"

        /** Starts MainActivity and idles until [until] holds for the screen's texts (at most 10 s). */
        fun startMainActivity(until: (List<String>) -> Boolean = { "Domů" in it }): Activity {
            // Before the activity is built, so its window uses the policy.
            endInfiniteAnimations()
            // Throws ClassNotFoundException while MainActivity is not built; mainActivityBuilt
            // skips before that.
            val activityClass = Class.forName(MAIN_ACTIVITY).asSubclass(Activity::class.java)
            return Robolectric.buildActivity(activityClass).setup().get().also { idleUntil(it, until) }
        }

        /**
         * Compose's own test host runs effects under an InfiniteAnimationPolicy that ends infinite
         * animations. Without one, a Popup (DropdownMenu polls its window position every frame) or an
         * indeterminate spinner asks for a frame in every frame, and Robolectric, which answers a
         * frame request at once, never idles the main looper. Set for the windows created after it.
         */
        @OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
        fun endInfiniteAnimations() = WindowRecomposerPolicy.setFactory { view ->
            view.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
                // The block never runs; the thrown cancellation ends the animation's coroutine.
                override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = throw CancellationException("infinite animation")
            })
        }

        /** Idles the main looper until [until] holds for the screen's texts (at most 10 s). */
        fun idleUntil(activity: Activity, until: (List<String>) -> Boolean) {
            // Runs at least once. At the deadline it returns without failing; the caller's assert
            // reports what is on the screen.
            val deadline = System.currentTimeMillis() + 10_000
            do {
                // Hands snapshot changes to the recomposer, as Compose's own test host does.
                Snapshot.sendApplyNotifications()
                // Advances the looper's clock by 100 ms, running the tasks that fall due within
                // it.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                // Gives real time to work on other threads, such as the splash's real-time delay.
                Thread.sleep(50)
            } while (!until(screenTexts(activity)) && System.currentTimeMillis() < deadline)
        }

        /**
         * initialize = false only looks the class up, without running its static initializers.
         */
        private fun isBuilt(name: String) =
            runCatching { Class.forName(name, false, Launcher::class.java.classLoader) }.isSuccess

        /**
         * Clicks the node showing [text] on the screen or in the latest dialog: the node, else its
         * clickable parent, else the first clickable after it among its siblings (a switch beside
         * its label), climbing until one is found.
         */
        fun click(activity: Activity, text: String) {
            // Depth-first, first match in tree order; the text must equal [text] exactly.
            fun find(node: SemanticsNode): SemanticsNode? =
                node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
                    ?: node.children.firstNotNullOfOrNull(::find)
            // Every Compose root anywhere in the view tree, in child order.
            fun roots(view: View): List<RootForTest> = (if (view is RootForTest) listOf(view) else emptyList()) +
                (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())
            // The showing dialog comes first, so its text wins over the same text on the screen
            // behind it.
            val windows = listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView, activity.window.decorView)
            // Laid out first, so a screen just navigated to is found; throws
            // NoSuchElementException if no node shows [text].
            var node = windows.flatMap(::roots).firstNotNullOf { find(it.apply { measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode) }
            while (SemanticsActions.OnClick !in node.config) {
                // Fails with a NullPointerException if the root is reached without anything
                // clickable.
                val parent = node.parent!!
                // The siblings after the node, for a switch placed after its label.
                val after = parent.children.dropWhile { it.id != node.id }.drop(1)
                node = parent.takeIf { SemanticsActions.OnClick in it.config }
                    ?: after.firstOrNull { SemanticsActions.OnClick in it.config } ?: parent
            }
            node.config[SemanticsActions.OnClick].action!!.invoke()
        }

        /** The texts and content descriptions on the screen: Compose semantics and plain views. */
        fun screenTexts(activity: Activity): List<String> {
            val texts = mutableListOf<String>()
            fun walk(node: SemanticsNode) {
                // Text and content descriptions both go in, so icons are matched by their
                // description.
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
                node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { texts += it }
                node.children.forEach(::walk)
            }
            fun walk(view: View) {
                when (view) {
                    // Laid out first, as a frame would, so that a screen just navigated to is in the tree.
                    is RootForTest -> walk(view.apply { measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode)
                    is TextView -> texts += view.text.toString()
                }
                // A Compose root that is also a ViewGroup has its child views walked as well.
                if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
            walk(activity.window.decorView)
            return texts
        }
    }
}
