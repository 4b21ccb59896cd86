/*
 * Fills a label slot as a Function2 that takes a composer and change flags. It lays out a
 * full-width column, arranged from the top and centered horizontally, and draws the label field
 * inside it. The label field must be assigned before invoke, and both caseId branches run the same
 * body.
 */
package app.ui2

import r0.*

class LabelContentLambda(
    @JvmField val caseId: Int
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    // The label is read on each invoke rather than captured at construction, so a label assigned
    // later is the one drawn.
    @JvmField var label: material.TextLabel? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            0 -> {
                val label = this.label
                val composer = p1 as runtime.ComposeContext
                // Only the low two bits of p2 matter. For example, p2 = 6 gives 2, so the group is
                // skipped if canSkip also agrees, while p2 = 1 or 3 always recomposes.
                val flags = (p2 as Int) and 3
                if ((flags == 2) && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    val modifier = modifiers.EmptyModifier.instance
                    val widthModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f)
                    val columnPolicy = layouts.ColumnPolicies.column(layouts.Arrangements.top, modifiers.Alignments.horizontalCenter, composer, 48)
                    val keyHash = composer.compositeKeyHash
                    val localMap = composer.localMap()
                    val materialized = modifiers.ModifierMaterializer.materialize(widthModifier, composer)
                    val nodeFactory = uinode.NodeSetters.nodeConstructor
                    composer.startNode()
                    // A new node is created only while the composer is inserting, and otherwise
                    // the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.reuseNode()
                    }

                    runtime.Updaters.set(columnPolicy, uinode.NodeSetters.measurePolicySetter, composer)
                    runtime.Updaters.set(localMap, uinode.NodeSetters.localMapSetter, composer)
                    val keyHashSetter = uinode.NodeSetters.keyHashSetter
                    // The key hash is written only when inserting or when the remembered value
                    // differs, so an unchanged key is not written again.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        com.google.protobuf.d0_2.s(keyHash, composer, keyHash, keyHashSetter)
                    }

                    runtime.Updaters.set(materialized, uinode.NodeSetters.modifierSetter, composer)
                    // The label's modifier starts from the empty modifier, not from the column's
                    // widthModifier.
                    val labelModifier = androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, theme.Spacing.labelSpacing, 0.0f, 0.0f, 13)
                    material.LabelRenderer.label(label, labelModifier, null, 0, composer, 0x30)
                    // end(true) closes the node opened by startNode and has to be reached on every
                    // path that does not skip.
                    composer.end(true)
                }

                return Unit
            }

            else -> {
                // Any caseId other than 0 runs exactly the same body as case 0.
                val label = this.label
                val composer = p1 as runtime.ComposeContext
                val flags = (p2 as Int) and 3
                if ((flags == 2) && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    val modifier = modifiers.EmptyModifier.instance
                    val widthModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f)
                    val columnPolicy = layouts.ColumnPolicies.column(layouts.Arrangements.top, modifiers.Alignments.horizontalCenter, composer, 48)
                    val keyHash = composer.compositeKeyHash
                    val localMap = composer.localMap()
                    val materialized = modifiers.ModifierMaterializer.materialize(widthModifier, composer)
                    val nodeFactory = uinode.NodeSetters.nodeConstructor
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.reuseNode()
                    }

                    runtime.Updaters.set(columnPolicy, uinode.NodeSetters.measurePolicySetter, composer)
                    runtime.Updaters.set(localMap, uinode.NodeSetters.localMapSetter, composer)
                    val keyHashSetter = uinode.NodeSetters.keyHashSetter
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        com.google.protobuf.d0_2.s(keyHash, composer, keyHash, keyHashSetter)
                    }

                    runtime.Updaters.set(materialized, uinode.NodeSetters.modifierSetter, composer)
                    val labelModifier = androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, theme.Spacing.labelSpacing, 0.0f, 0.0f, 13)
                    material.LabelRenderer.label(label, labelModifier, null, 0, composer, 0x30)
                    composer.end(true)
                }

                return Unit
            }

        }
    }

}
