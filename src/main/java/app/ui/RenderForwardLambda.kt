/*
 * Re-invokes the annotated text composable with all captured arguments and the supplied composer,
 * ignoring the incoming flags argument.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class RenderForwardLambda(
    val modifier: Modifier,
    val fontSpec: AnnotatedStringValue,
    val onValueChange: ((Any?) -> Unit)?,
    val enabled: Boolean,
    val extraArgs: Map<*, *>,
    val styleSpec: TextStyle,
    val changedA: Int,
    val flagsA: Boolean,
    val changedB: Int,
    val changedC: Int,
    val paragraphStyle: ParagraphStyle,
    val onLayout: ((Any?) -> Unit)?,
    val changedD: Int,
    val changedE: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // changedD gets bit 1 set before updateChangedFlags, while changedE goes through
        // updateChangedFlags without that bit; both words are ready before the call.
        val changed = changedD or 1
        val changed2 = ComposeUtils.updateChangedFlags(changedE)
        ComposeUtils3.annotatedText(
            modifier,
            fontSpec,
            onValueChange,
            enabled,
            extraArgs,
            styleSpec,
            changedA,
            flagsA,
            changedB,
            changedC,
            paragraphStyle,
            onLayout,
            composer,
            ComposeUtils.updateChangedFlags(changed),
            changed2
        )
    }
}
