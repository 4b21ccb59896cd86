/*
 * Runs one of three composable bodies picked by kind. Kind 0 returns a modifier that draws through
 * a remembered callback only when focus, an active slot, a collapsed selection and a colour all
 * hold; kind 1 emits a box node whose content fades and scales according to selection; other kinds
 * tie a disposable effect to a scope, then run captured content. Remembered objects follow one
 * pattern: read the slot, rebuild on changed input or Composer.Empty, store it back, so the order
 * of remember calls must match between compositions.
 */
package app.ui

import app.feed.ui.ItemAction
import app.feed.ui.ListStateHolder
import app.feed.ui.ScaleAnimationStep
import app.feed.ui.SelectionState
import app.player.LocalValueHolder
import app.player.ValueState
import kotlin.jvm.internal.Lambda

/**
 * The four captured values get their types from casts in each branch; a value of the wrong type
 * for the chosen kind throws ClassCastException.
 */
class MultiStepLambda(
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
    val kind: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val outerModifier = p1 as Modifier
                val composer = p2 as Composer
                ((p3 as Number).toInt())

                val parent = captured2 as ModifierSlot
                val span = captured1 as ImageSource
                val slot = captured3 as TextFieldState

                // The outer replaceable group is closed by the last end call in this branch; each
                // inner path opens and closes its own group so both paths leave the same nesting.
                composer.startReplaceableGroup(-84507373)

                // The StateHolder is created once and kept, since no input is checked before
                // reusing it.
                var holder = composer.rememberedValue()
                if (holder === Composer.Empty) {
                    holder = StateHolder()
                    composer.updateRememberedValue(holder)
                }
                val spanHolder = holder as StateHolder

                // A solid colour whose value is 16 (unspecified) counts as no colour
                val isText = !(span is ColorSource && span.value == 16L)
                val result: Modifier
                // Drawn only while the window is focused, the slot is active,
                // the selection is collapsed and a colour is given
                if ((composer.consume(LocalValueHolder) as ValueState).focusedState.value as Boolean &&
                    parent.isActive() && FontStyleFlags.isCollapsed(slot.selection) && isText
                ) {
                    composer.startReplaceableGroup(808320157)
                    val text = slot.text
                    val selection = FontStyleFlags.box(slot.selection)
                    // The effect object is rebuilt only when the holder instance changes;
                    // launchedEffect gets the text and boxed selection as keys, so any edit or
                    // cursor move restarts it.
                    val holderChanged = composer.changedInstance(spanHolder)
                    var effect = composer.rememberedValue()
                    if (holderChanged || effect === Composer.Empty) {
                        effect = StateHolderEffect(spanHolder, null, 1)
                        composer.updateRememberedValue(effect)
                    }
                    ComposeUi.launchedEffect(text, selection, effect as Function2<*, *, *>, composer)
                    val callback = captured4 as OffsetMapping
                    // The checks are joined with non-short-circuit or, so every changed call runs
                    // and records its input even after an earlier one has reported a change.
                    val changed = composer.changedInstance(spanHolder) or
                        composer.changedInstance(callback) or
                        composer.changed(slot) or
                        composer.changedInstance(parent) or
                        composer.changed(span)
                    var maskComputer = composer.rememberedValue()
                    if (changed || maskComputer === Composer.Empty) {
                        maskComputer = DrawWithContentLambda(spanHolder, callback, slot, parent, span, 2)
                        composer.updateRememberedValue(maskComputer)
                    }
                    result = DrawModifiers.drawWithContent(outerModifier, maskComputer as Function1<*, *>)
                    composer.end(false)
                } else {
                    composer.startReplaceableGroup(809534830)
                    composer.end(false)
                    // This path returns the bare Modifier, not outerModifier.
                    result = Modifier
                }
                composer.end(false)
                return result
            }

            1 -> {
                // Kind 1: p1 is the content to place in the box and p3 the incoming change flags.
                val content = p1 as Function2<*, *, *>
                val composer = p2 as Composer
                var flags = (p3 as Number).toInt()

                val selection = captured4 as ListStateHolder
                val key = captured1 as SelectionState

                // When neither bit of 0x6 is set, the content's instance check decides: 4 if
                // changed, 2 if not; e.g. flags 0x10 with the same content becomes 0x12.
                if ((flags and 0x6) == 0) {
                    flags = flags or if (composer.changedInstance(content)) 4 else 2
                }
                // Skips only when the bits under 0x13 equal 0x12 and the composer allows skipping;
                // 0x12 from the example skips, while 0x14 (content changed) masks to 0x10 and
                // recomposes.
                if ((flags and 0x13) == 0x12 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // An item counts as selected when captured1 equals captured2 by equals; enter
                    // time is then 150, otherwise 75.
                    val selected = key == captured2 as SelectionState
                    val enterMs = 75 + if (selected) 75 else 0
                    // Delay only when the selection does not hold exactly one item
                    val bounceMs =
                        if (selected && (captured3 as ArrayList<Any?>).filterNotNull().size != 1) 75 else 0
                    // Selected with a list of three non-null items gives 150 and 75; unselected
                    // gives 75 and 0; the scale spec below takes the same numbers with another
                    // easing.
                    val entry = SizeSpec(enterMs, bounceMs, SpringSpecs.fadeEasing)

                    val actionChanged = composer.changed(key) or composer.changedInstance(selection)
                    var action = composer.rememberedValue()
                    if (actionChanged || action === Composer.Empty) {
                        // The finish action is rebuilt when the key or the ListStateHolder
                        // instance changes.
                        action = ItemAction(14, key, selection)
                        composer.updateRememberedValue(action)
                    }
                    val onFinished = action as Function0<*>

                    var fade = composer.rememberedValue()
                    // The start value, 1 unselected or 0 selected, is fixed at first composition;
                    // later selection changes reach the animatable only through the effect below.
                    if (fade === Composer.Empty) {
                        fade = rememberAnimatableFactory(if (!selected) 1.0f else 0.0f)
                        composer.updateRememberedValue(fade)
                    }
                    val scale0 = fade as AnimatableValue
                    val fadeChanged = composer.changedInstance(scale0) or
                        composer.changed(selected) or
                        composer.changedInstance(entry) or
                        composer.changed(onFinished)
                    var fadeEffect = composer.rememberedValue()
                    if (fadeChanged || fadeEffect === Composer.Empty) {
                        // Rebuilt when the animatable, selection, spec or finish action changes,
                        // and launched with selected as its key.
                        fadeEffect = AlphaAnimationEffect(scale0, selected, entry, onFinished, null)
                        composer.updateRememberedValue(fadeEffect)
                    }
                    ComposeUi.launchedEffect(selected, fadeEffect as Function2<*, *, *>, composer)
                    val fadeState = scale0.state

                    val scaleSpec = SizeSpec(enterMs, bounceMs, SpringSpecs.scaleEasing)
                    var scale = composer.rememberedValue()
                    if (scale === Composer.Empty) {
                        // Scale starts at 1 unselected or 0.8 selected, also fixed at first
                        // composition.
                        scale = rememberAnimatableFactory(if (!selected) 1.0f else 0.8f)
                        composer.updateRememberedValue(scale)
                    }
                    val scale1 = scale as AnimatableValue
                    val scaleChanged = composer.changedInstance(scale1) or
                        composer.changed(selected) or
                        composer.changedInstance(scaleSpec)
                    var scaleEffect = composer.rememberedValue()
                    if (scaleChanged || scaleEffect === Composer.Empty) {
                        scaleEffect = ScaleAnimationStep(scale1, selected, scaleSpec, null)
                        composer.updateRememberedValue(scaleEffect)
                    }
                    ComposeUi.launchedEffect(selected, scaleEffect as Function2<*, *, *>, composer)
                    val scaleState = scale1.state

                    // Both axes read the same scale state, so the scale is uniform; alpha comes
                    // from the fade animatable.
                    val scaleX = (scaleState.valueState.value as Number).toFloat()
                    val scaleY = (scaleState.valueState.value as Number).toFloat()
                    val alpha = (fadeState.valueState.value as Number).toFloat()
                    val layered = GraphicsLayerModifier.graphicsLayer(
                        Modifier, scaleX, scaleY, alpha,
                        0.0f, 0.0f, null, false, 131064
                    )

                    val keyChanged = composer.changed(key)
                    var semantics = composer.rememberedValue()
                    if (keyChanged || semantics === Composer.Empty) {
                        semantics = SelectionSemantics(key, 0)
                        composer.updateRememberedValue(semantics)
                    }
                    val factor = SemanticsModifiers.semantics(layered, false, semantics as Function1<*, *>)

                    // Box layout node holding the content
                    val measurePolicy = BoxMeasurePolicies.measurePolicy(Alignment.topStart, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(factor, composer)
                    val factory = NodeSetters.nodeFactory
                    // A new node is created only while inserting; otherwise the existing node at
                    // this position is reused and its properties updated in the order below.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.updateNode(measurePolicy, NodeSetters.setMeasurePolicy, composer)
                    ComposeUtils.updateNode(localMap, NodeSetters.setCompositionLocalMap, composer)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // The composite key hash is written when inserting or when the remembered
                    // value differs from it.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeUtils.updateNode(materialized, NodeSetters.setModifier, composer)
                    // Only the bits under 0xE go to the content, e.g. 0x12 becomes 0x2; this call
                    // runs the content and closes the node.
                    NodeHelpers.invokeContentAndEndNode(flags and 0xE, content, composer, true)
                }
                return Unit
            }

            else -> {
                // Other kinds: p1 is the scope, which must also be a ScopeWrapper for the state
                // lookup below.
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()

                val key = captured1 as IdSet
                val callback = captured3 as ScopeProvider
                val job = captured2

                // Bit 0x8 asks for an instance comparison of the scope
                val effectiveFlags =
                    if ((flags and 0x6) == 0) {
                        // E.g. flags 0x8 with an unchanged scope instance becomes 0xA; flags 0
                        // compares with equals instead.
                        val scopeChanged =
                            if ((flags and 0x8) == 0) composer.changed(scope) else composer.changedInstance(scope)
                        flags or if (scopeChanged) 0x4 else 0x2
                    } else {
                        flags
                    }
                // Same skip rule as kind 1: 0xA masks to 0x2 and recomposes, while 0x10 with an
                // unchanged scope becomes 0x12 and skips when allowed.
                if ((effectiveFlags and 0x13) == 0x12 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val changed = composer.changed(key) or
                        composer.changedInstance(job) or
                        composer.changedInstance(callback)
                    var queue = composer.rememberedValue()
                    if (changed || queue === Composer.Empty) {
                        queue = ScopeEffectLambda(key, job, callback, 9)
                        composer.updateRememberedValue(queue)
                    }
                    // The scope is passed as the effect's key, so a different scope gets the
                    // effect set up again.
                    ComposeUi.disposableEffect(scope, queue as Function1<*, *>, composer)
                    // Runs on every composition that is not skipped, storing the wrapper's state
                    // under job in callback.entries.
                    callback.entries.set(job, (scope as ScopeWrapper).state)

                    var scopeBox = composer.rememberedValue()
                    if (scopeBox === Composer.Empty) {
                        scopeBox = LayoutScope()
                        composer.updateRememberedValue(scopeBox)
                    }

                    (captured4 as ComposableLambda).invoke(
                        scopeBox as LayoutScope,
                        job,
                        composer,
                        0
                    )
                }
                return Unit
            }
        }
    }
}
