/*
 * Renders one row of a lazy list for one of four item kinds, picked by variant: a user entry, a
 * selected photo, a stored photo addressed by URL string, or a newly added photo. The list calls
 * invoke with the item scope, the row index, the composer and change flags. Each branch first uses
 * those flags to decide whether the row can be skipped, and only then reads items[index] and emits
 * its content. The three photo branches build the same box: a cropped image with a corner button
 * whose remembered click action captures the shared state object. They differ in item type,
 * description prefix, group key, action and icon, and each must close its node and group in
 * reverse order of opening.
 */
package app.ui2

import actions.ClickAction
import android.net.Uri
import androidx.compose.foundation.lazy.LazyItemScope
import com.lanroria.promusica.models.User
import draw.Clipping
import image.AsyncImages
import layout.BoxPolicies
import material.Controls
import measure.ContentScales
import node.NodeOps
import runtime.Remembered
import runtime.RuntimeHelpers
import runtime.StateBox
import runtime.UiComposer
import shape.RoundedShapes
import ui.Alignments
import ui.EmptyModifier
import ui.Modifiers
import kotlin.jvm.internal.Lambda
import r0.*

class PhotoListContent(
    @JvmField val items: List<*>,
    @JvmField val state: StateBox,
    @JvmField val variant: Int
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {

    // 0: user rows, 1: selected photos, 2: existing photos by URL, otherwise: new photos
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?) {
        // All fields and shared constants are copied into locals once. The photo branches use
        // topStart for the box contents and topEnd for the corner button.
        val variant = variant
        val topEnd = Alignments.topEnd
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val topStart = Alignments.topStart
        val modifier = EmptyModifier.INSTANCE
        val state = state
        // Remembered.EMPTY marks a slot where nothing has been stored yet. Comparing against it by
        // identity makes the first composition create the click action.
        val empty = Remembered.EMPTY
        val items = items
        when (variant) {
            0 -> {
                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val c = composerArg as UiComposer
                val changed = (changedArg as Number).toInt()
                val dirty: Int
                // The bits under mask 6 describe the scope argument. If the caller left them zero,
                // the composer is asked, and 4 (changed) or 2 (unchanged) is recorded.
                if ((changed and 6) == 0) {
                    dirty = changed or (if (c.changed(scope)) 4 else 2)
                } else {
                    dirty = changed
                }
                // The index flag is filled the same way under mask 0x30, with 32 for changed and
                // 16 for unchanged. Skipping needs the masked value to equal 146: bits 2, 16 and
                // 128 set and bit 1 clear. For example, changed 0 with nothing new gives 2 | 16 =
                // 18, which does not match, so the row is redrawn.
                if (((if ((changed and 0x30) == 0) dirty or (if (c.changedInt(index)) 32 else 16) else dirty) and 0x93) == 146 && c.canSkip()) {
                    c.skipToGroupEnd()
                } else {
                    // The cast throws if the list holds anything but a User at this position, and
                    // an out-of-range index throws as well.
                    val user = items[index] as User
                    c.startReplaceGroup(1127985252)
                    // The click action is rebuilt only when the user instance differs from the
                    // last composition or nothing is stored yet. State is captured by the action
                    // but is not part of this check.
                    val userChanged = c.changedInstance(user)
                    var remembered = c.rememberedValue()
                    if (userChanged || remembered === empty) {
                        val action = ClickAction(2)
                        remembered = action
                        action.first = user
                        action.second = state
                        c.updateRememberedValue(remembered)
                    }
                    UserListViews.userListItem(user, remembered as Function0<*>, c, 0)
                    // This closes the replace group opened above; the user branch opens no node of
                    // its own.
                    c.end(false)
                }
            }
            1 -> {
                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val c = composerArg as UiComposer
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = changed or (if (c.changed(scope)) 4 else 2)
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (c.changedInt(index)) 32 else 16)
                }
                // This is the same skip rule as the user branch. Here dirty keeps the index bits
                // because the remember check further down reads them.
                if ((dirty and 0x93) == 146 && c.canSkip()) {
                    c.skipToGroupEnd()
                } else {
                    val uri = items[index] as Uri
                    c.startReplaceGroup(1120237096)
                    val boxPolicy = BoxPolicies.boxPolicy(topStart, false)
                    val keyHash = c.compoundKeyHash
                    val locals = c.currentLocals()
                    val materialized = Modifiers.materialize(modifier, c)
                    val factory = NodeOps.factory
                    // A reusable node is created only while the composer is inserting. On
                    // recomposition the existing node is reused and only its properties are
                    // updated.
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(factory)
                    } else {
                        c.useNode()
                    }
                    // Properties are applied in a fixed order: measure policy, locals, key hash,
                    // and finally the materialized modifier.
                    RuntimeHelpers.setProperty(boxPolicy, NodeOps.setMeasurePolicy, c)
                    RuntimeHelpers.setProperty(locals, NodeOps.setLocals, c)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash is pushed only when the node is new or the value stored for it
                    // differs, so it is not rewritten on every pass.
                    if (c.inserting || c.rememberedValue() != keyHash) {
                        com.google.protobuf.d0_2.s(keyHash, c, keyHash, setKeyHash)
                    }
                    RuntimeHelpers.setProperty(materialized, NodeOps.setModifier, c)
                    // The description adds one to the index, so the first photo is numbered 1
                    // rather than 0.
                    val description = com.google.protobuf.d0_2.i("Vybraná fotka ", index + 1)
                    val imageModifier = Clipping.clip(androidx.compose.foundation.layout.c_2.o(modifier, 120f), RoundedShapes.rounded(12f))
                    AsyncImages.asyncImage(uri, description, imageModifier, null, ContentScales.crop, c, 1572864, 952)
                    // This is true when the index bits under 0x30 equal 32 (changed). If bit 0x40
                    // is set, the xor result exceeds 32 and the composer is asked directly. For
                    // index bits 16, 0x30 or 0 the result is false without asking. Example: 0x20
                    // becomes 0x10 after the xor and fails the first test, but passes the second.
                    val indexChanged = ((dirty and 0x70) xor 0x30) > 32 && c.changedInt(index) || (dirty and 0x30) == 32
                    var remembered = c.rememberedValue()
                    if (indexChanged || remembered === empty) {
                        // The remover captures state and the current index, so a tap acts on the
                        // row it was built for.
                        val action = ListItemRemover(0)
                        remembered = action
                        action.target = state
                        action.index = index
                        c.updateRememberedValue(remembered)
                    }
                    // The button is aligned top-end inside the box, while the box itself stacks
                    // its content from top-start. The icon is PhotoIcons.removeSelected.
                    Controls.iconButton(
                        remembered as Function0<*>,
                        androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.o(boxScope.a(modifier,
                            topEnd), 28f), 2f), false, null, PhotoIcons.removeSelected, c, 196608, 28
                    )
                    // end(true) closes the box node, then end(false) closes the replace group,
                    // mirroring the order in which they were opened.
                    c.end(true)
                    c.end(false)
                }
            }
            2 -> {
                val scope = scopeArg as LazyItemScope
                var index = (indexArg as Number).toInt()
                val c = composerArg as UiComposer
                val changed = (changedArg as Number).toInt()
                val dirty: Int
                if ((changed and 6) == 0) {
                    dirty = changed or (if (c.changed(scope)) 4 else 2)
                } else {
                    dirty = changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if (c.changedInt(index)) 32 else 16) else dirty) and 0x93) == 146 && c.canSkip()) {
                    c.skipToGroupEnd()
                } else {
                    // Stored photos are addressed by a URL string instead of a Uri.
                    val url = items[index] as String
                    c.startReplaceGroup(-873264704)
                    val boxPolicy = BoxPolicies.boxPolicy(topStart, false)
                    val keyHash = c.compoundKeyHash
                    val locals = c.currentLocals()
                    val materialized = Modifiers.materialize(modifier, c)
                    val factory = NodeOps.factory
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(factory)
                    } else {
                        c.useNode()
                    }
                    RuntimeHelpers.setProperty(boxPolicy, NodeOps.setMeasurePolicy, c)
                    RuntimeHelpers.setProperty(locals, NodeOps.setLocals, c)
                    val setKeyHash = NodeOps.setKeyHash
                    if (c.inserting || c.rememberedValue() != keyHash) {
                        com.google.protobuf.d0_2.s(keyHash, c, keyHash, setKeyHash)
                    }
                    RuntimeHelpers.setProperty(materialized, NodeOps.setModifier, c)
                    // index is incremented in place only to build the one-based description. The
                    // remove action below captures the URL, not the index.
                    index++
                    val description = com.google.protobuf.d0_2.i("Fotka ", index)
                    val imageModifier = Clipping.clip(androidx.compose.foundation.layout.c_2.o(modifier, 120f), RoundedShapes.rounded(12f))
                    AsyncImages.asyncImage(url, description, imageModifier, null, ContentScales.crop, c, 1572864, 952)
                    // Unlike the other photo branches, this action is keyed on state and url
                    // rather than on dirty bits. Because `or` does not short-circuit, both checks
                    // run on every pass and the composer sees the same sequence of calls.
                    val inputsChanged = c.changed(state) or c.changed(url)
                    var remembered = c.rememberedValue()
                    if (inputsChanged || remembered === empty) {
                        val action = ClickAction(6)
                        remembered = action
                        action.first = state
                        action.second = url
                        c.updateRememberedValue(remembered)
                    }
                    Controls.iconButton(
                        remembered as Function0<*>,
                        androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.o(boxScope.a(modifier,
                            topEnd), 28f), 2f), false, null, PhotoIcons.removeExisting, c, 196608, 28
                    )
                    // Same closing order as the selected-photo branch: node first, then group.
                    c.end(true)
                    c.end(false)
                }
            }
            else -> {
                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val c = composerArg as UiComposer
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = changed or (if (c.changed(scope)) 4 else 2)
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (c.changedInt(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && c.canSkip()) {
                    c.skipToGroupEnd()
                } else {
                    // New photos are also Uri values. This branch mirrors the selected-photo one
                    // except for the group key, description prefix and icon.
                    val uri = items[index] as Uri
                    c.startReplaceGroup(1896549075)
                    val boxPolicy = BoxPolicies.boxPolicy(topStart, false)
                    val keyHash = c.compoundKeyHash
                    val locals = c.currentLocals()
                    val materialized = Modifiers.materialize(modifier, c)
                    val factory = NodeOps.factory
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(factory)
                    } else {
                        c.useNode()
                    }
                    RuntimeHelpers.setProperty(boxPolicy, NodeOps.setMeasurePolicy, c)
                    RuntimeHelpers.setProperty(locals, NodeOps.setLocals, c)
                    val setKeyHash = NodeOps.setKeyHash
                    if (c.inserting || c.rememberedValue() != keyHash) {
                        com.google.protobuf.d0_2.s(keyHash, c, keyHash, setKeyHash)
                    }
                    RuntimeHelpers.setProperty(materialized, NodeOps.setModifier, c)
                    // One-based numbering again; index itself stays unchanged here because the
                    // remover below captures it.
                    val description = com.google.protobuf.d0_2.i("Nová fotka ", index + 1)
                    val imageModifier = Clipping.clip(androidx.compose.foundation.layout.c_2.o(modifier, 120f), RoundedShapes.rounded(12f))
                    AsyncImages.asyncImage(uri, description, imageModifier, null, ContentScales.crop, c, 1572864, 952)
                    // This follows the same index-change rule as the selected-photo branch.
                    // ListItemRemover(1) is used instead of 0, which separates removing a new
                    // photo from removing a selected one.
                    val indexChanged = ((dirty and 0x70) xor 0x30) > 32 && c.changedInt(index) || (dirty and 0x30) == 32
                    var remembered = c.rememberedValue()
                    if (indexChanged || remembered === empty) {
                        val action = ListItemRemover(1)
                        remembered = action
                        action.target = state
                        action.index = index
                        c.updateRememberedValue(remembered)
                    }
                    Controls.iconButton(
                        remembered as Function0<*>,
                        androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.o(boxScope.a(modifier,
                            topEnd), 28f), 2f), false, null, PhotoIcons.removeNew, c, 196608, 28
                    )
                    c.end(true)
                    c.end(false)
                }
            }
        }
    }
}
