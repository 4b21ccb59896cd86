// Library names: androidx.compose.ui.text.font.FontWeight constants under invented holder names of
// the font package (font.FontWeight, font.FontWeights, font.Weights, font.Weight). The role names
// (labelWeight, confirmWeight ...) stand for R8-renamed constants; each is the weight its callers
// use it for (small spaced caps labels and buttons SemiBold, headers and headlines Bold, menus
// and cancel actions Medium).
package font

import androidx.compose.ui.text.font.FontWeight as Real

object FontWeight {
    @JvmField val Normal: Real = Real.Normal
    @JvmField val Medium: Real = Real.Medium
    @JvmField val SemiBold: Real = Real.SemiBold
    @JvmField val Bold: Real = Real.Bold
    @JvmField val ExtraBold: Real = Real.ExtraBold
    @JvmField val Black: Real = Real.Black
    @JvmField val bold: Real = Real.Bold
    @JvmField val semiBold: Real = Real.SemiBold
    @JvmField val labelWeight: Real = Real.SemiBold
    @JvmField val headerWeight: Real = Real.Bold
    @JvmField val confirmWeight: Real = Real.SemiBold
    @JvmField val deleteWeight: Real = Real.SemiBold
    @JvmField val cancelWeight: Real = Real.Medium
}

object FontWeights {
    @JvmField val labelWeight: Real = Real.SemiBold
    @JvmField val headerWeight: Real = Real.Bold
    @JvmField val headlineWeight: Real = Real.Bold
    @JvmField val buttonWeight: Real = Real.SemiBold
    @JvmField val menuWeight: Real = Real.Medium
    @JvmField val titleWeight: Real = Real.SemiBold
    @JvmField val LABEL: Real = Real.SemiBold
    @JvmField val HEADLINE: Real = Real.Bold
    @JvmField val emphasis: Real = Real.Medium
    @JvmField val medium: Real = Real.Medium
    @JvmField val semiBold: Real = Real.SemiBold
    @JvmField val bold: Real = Real.Bold
}

object Weights {
    @JvmField val labelWeight: Real = Real.SemiBold
    @JvmField val titleWeight: Real = Real.SemiBold
}

object Weight {
    @JvmField val bold: Real = Real.Bold
}
