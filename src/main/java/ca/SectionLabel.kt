package ca

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.editorial.AppColors
import libnames.packed

/** The small upper-case section label of WidgetKit, in [color], with a hairline after it when [withRule]. */
@Composable
fun SectionLabel(text: String, modifier: Modifier = Modifier, color: Color = AppColors.accent, withRule: Boolean = false) =
    WidgetKit.sectionLabel(text, modifier, color.packed(), withRule, currentComposer, 0, 0)

/** WidgetKit's full-width hairline between sections. */
@Composable
fun SectionDivider(modifier: Modifier = Modifier) = WidgetKit.divider(modifier, AppColors.divider.packed(), currentComposer, 0)
