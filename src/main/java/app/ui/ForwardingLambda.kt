/*
 * Re-invokes the basic text composable with the captured arguments and the supplied composer; the
 * incoming flags argument is unused.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class ForwardingLambda(
    val fontSpec: AnnotatedStringValue,
    val modifier: Modifier,
    val styleSpec: TextStyle,
    val onValueChange: (Any?) -> Unit,
    val flagsA: Int,
    val enabled: Boolean,
    val changedA: Int,
    val changedB: Int,
    val extraArgs: Map<*, *>,
    val changedC: Int,
    val changedD: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Bit 1 is set on the first flag word before updateChangedFlags; the second word is passed
        // through exactly as captured.
        val changed = changedC or 1
        val changed2 = changedD
        ComposeUtils3.basicText(
            fontSpec,
            modifier,
            styleSpec,
            onValueChange,
            flagsA,
            enabled,
            changedA,
            changedB,
            extraArgs,
            composer,
            ComposeUtils.updateChangedFlags(changed),
            changed2
        )
    }
}
