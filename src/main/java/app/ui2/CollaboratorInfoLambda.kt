/*
 * Supplies Compose column content as a plain Function3 object. A caseIndex of 0 draws a scrolling
 * Czech help screen about co-creators that ends in a full-width button, and any other value draws
 * one dropdown menu item. Both branches click through to the content callback, so content must be
 * assigned before the object is first composed. invoke forwards the scope, composer and flags to
 * the body lambda, which picks the branch.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import icons.allowedIcon
import icons.approvalIcon
import icons.forbiddenIcon
import icons.requestIcon
import menu.MenuItemLambdas
import app.editorial.AppColors
import app.editorial.AppDimens

class CollaboratorInfoLambda(@JvmField val caseIndex: Int) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, and body reads
     * it during composition in both branches, so set it right after construction.
     */
    lateinit var content: Function0<Unit>

    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        // A composable lambda compiles to the (scope, composer, changed) form, which is called here directly.
        @Suppress("UNCHECKED_CAST")
        (body as Function3<ColumnScope, Composer, Int, Unit>).invoke(p1, p2, p3)
    }

    /**
     * The branch is chosen from caseIndex, which is fixed at construction, so one instance always
     * renders the same branch on every composition.
     */
    private val body: @Composable ColumnScope.() -> Unit = {
        when (caseIndex) {
            0 -> CollaboratorInfo()
            else -> DropdownMenuItem(
                text = MenuItemLambdas.label,
                onClick = content,
                leadingIcon = MenuItemLambdas.leadingIcon,
            )
        }
    }

    @Composable
    private fun CollaboratorInfo() {
        // Copied into a local so the button's onClick gets the callback as it stands during this
        // composition; a later reassignment only reaches the button when this function composes
        // again.
        val block = this.content
        // verticalScroll comes before padding, so the padding sits inside the scrolled content and
        // moves with it instead of staying fixed at the edges.
        val modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(AppDimens.contentSpacing)
        // spacedBy puts contentSpacing between every pair of children, including the dividers and
        // the bottom spacer.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(AppDimens.contentSpacing),
        ) {
            Text(
                text = "O spolutvůrcích",
                color = AppColors.textPrimary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineSmall,
            )
            // This first section passes only a title and body text; the later sections add an icon
            // and colour, and two of them pass composable content in place of body text.
            CollaboratorSection(
                title = "Co je spolutvůrce?",
                body = "Spolutvůrce je uživatel, který může společně s původním tvůrcem upravovat informace o koncertu. Tato funkce pomáhá předcházet duplicitním koncertům v aplikaci.",
            )
            HorizontalDivider(color = AppColors.divider)
            CollaboratorSection(
                title = "Kdy dostanu žádost?",
                icon = requestIcon(),
                iconColor = AppColors.accent,
                body = "Když jiný uživatel chce vytvořit koncert, který se podobá vašemu (stejný interpret, místo nebo datum), systém mu nabídne možnost požádat vás o spolutvůrce místo vytvoření duplicity.",
            )
            CollaboratorSection(
                title = "Co může spolutvůrce?",
                icon = allowedIcon(),
                iconColor = AppColors.accent,
                content = coCreatorAllowedContent,
            )
            // This section and the approval section take fixed Color literals rather than
            // AppColors values, so their tint stays the same whatever AppColors holds.
            CollaboratorSection(
                title = "Co spolutvůrce nemůže?",
                icon = forbiddenIcon(),
                iconColor = Color(0xFFFF3B30),
                content = coCreatorForbiddenContent,
            )
            HorizontalDivider(color = AppColors.divider)
            CollaboratorSection(
                title = "Schválení a zamítnutí",
                icon = approvalIcon(),
                iconColor = Color(0xFF34C759),
                body = "Jako tvůrce koncertu máte plnou kontrolu. Můžete žádost schválit nebo zamítnout. Pokud žádost zamítnete, druhý uživatel nebude moci vytvořit podobný koncert.",
            )
            Surface(
                shape = RoundedCornerShape(12.dp),
                color = AppColors.cardBackground,
                content = infoCardContent,
            )
            // Clicking runs content, the same callback that the dropdown branch uses as its
            // onClick.
            Button(
                onClick = block,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent),
                content = confirmButtonContent,
            )
            // Adds bottomSpacing after the button, on top of the spacedBy gap that comes before
            // the spacer.
            Spacer(Modifier.height(AppDimens.bottomSpacing))
        }
    }
}
