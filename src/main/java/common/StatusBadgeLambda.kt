package common

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lanroria.promusica.models.Report
import r0.compose

/** The text of a status badge; kind 3 is a report's ([first]) status, white on the badge's colour. */
class StatusBadgeLambda(@JvmField val kind: Int) : (Composer, Int) -> Unit {
    /**
     * This must hold a Report when invoked. The status's stored value is shown as it stands.
     */
    @JvmField var first: Any? = null

    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        Text((first as Report).status.value, Modifier.padding(horizontal = 8.dp, vertical = 3.dp), color = Color.White, fontSize = 10.sp, fontWeight = FontWeight.Bold)
    }
}
