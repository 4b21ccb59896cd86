/*
 * Wraps caller-supplied column content. Kind 0 hands it to the concert section container; any
 * other kind lays it out in a top-start Column padded by AppDimens.contentPadding.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.ColumnScope
import app.editorial.AppDimens

/** Obal obsahu sekce; druh 0 předá obsah kontejneru sekce, jinak svislý sloupec s odsazením. */
internal class WrapperLambda(
    @JvmField val kind: Int,
) : @Composable () -> Unit {
    /**
     * Must be assigned before invoke; its ColumnScope receiver lets the content use column
     * modifiers such as weight.
     */
    lateinit var content: @Composable ColumnScope.() -> Unit

    @Composable
    override fun invoke(): Unit = when (kind) {
        0 -> ConcertComposables.sectionContainer(content)
        else -> Column(
            modifier = Modifier.padding(AppDimens.contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = content,
        )
    }
}
