// Library names: a resource font with variable-font settings under the names the decompiled
// TypographyDefaults uses. font.FontSpec is ResourceFont as R8 left its constructor (resId, weight,
// style as Int, variation settings); it holds the real Font, which common.FeedScreens.fontFamily
// hands on. font.AxisValue is the 'wght' setting of FontVariation.weight (R8 kept only the value
// field, set after construction); font.AxisSettings is FontVariation.Settings made of them.
package font

import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight

class FontSpec(@JvmField val font: Font) {
    @OptIn(ExperimentalTextApi::class)
    constructor(resId: Int, weight: FontWeight, style: Int, variationSettings: AxisSettings) :
        this(Font(resId, weight, FontStyle(style), variationSettings = variationSettings.settings))
}

class AxisValue {
    @JvmField var value: Int = 0
}

class AxisSettings(values: Array<AxisValue>) {
    @JvmField val settings: FontVariation.Settings =
        FontVariation.Settings(*Array(values.size) { FontVariation.weight(values[it].value) })
}
