/*
 * Renders one of many fixed Compose UI fragments, chosen by the kind passed to the constructor,
 * and packages it as a three-argument function so it can be handed to code that expects a
 * Function3. invoke casts the second and third arguments to Composer and Int and forwards all
 * three to body, which calls Content with only the first argument. Content switches on kind: most
 * branches draw a fixed Czech text label, kinds 23 to 28 hand a RowScope to small label helpers,
 * and kinds 3, 6, 7, 9, 10 and 14 cast the first argument to g7.z_2 and pick a view from
 * screenState.painter.state. Because kind is a val, a given instance renders the same branch every
 * time it is invoked.
 */
package app.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.RevealedContent
import app.editorial.AppColors
import app.icons.StatusIcons
import app.util.ListUtils
import ca.WidgetKit

/**
 * Kind is fixed at construction and is the only state the class holds, so the fragment an instance
 * draws depends only on kind and on the first argument passed to invoke.
 */
class ContentLambda(
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Unit> {

    // Receives (scope, composer, change flags) and runs the composable body with them.
    private val body: @Composable (Any?) -> Unit = { scope -> Content(scope) }

    /**
     * arg2 must be a Composer and arg3 an Int, or the casts throw ClassCastException before any UI
     * is emitted; arg1 is passed through unchecked and only cast later inside the branch that
     * needs it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?) {
        (body as Function3<Any?, Composer, Int, Unit>).invoke(arg1, arg2 as Composer, arg3 as Int)
    }

    /**
     * The label helpers below each emit one fixed Text and are reached only from kinds 23 to 28,
     * which cast arg1 to RowScope before calling them.
     */
    @Composable
    private fun cancelLabel(scope: RowScope) {
        Text("Zrušit")
    }

    @Composable
    private fun removeLabel(scope: RowScope) {
        Text("Odebrat")
    }

    @Composable
    private fun rejectLabel(scope: RowScope) {
        Text("Zamítnout")
    }

    @Composable
    private fun confirmLabel(scope: RowScope) {
        Text("Potvrdit")
    }

    @Composable
    private fun declineLabel(scope: RowScope) {
        Text("Zamítnout")
    }

    @Composable
    private fun dismissLabel(scope: RowScope) {
        Text("Zrušit")
    }

    @Composable
    private fun Content(arg1: Any?) {
        // Branches are written out of numeric order, but when matches by value, so order does not
        // matter; for example kind 12 draws "Smazat", and any value without its own branch, such
        // as 29 or -1, falls to the else branch.
        when (kind) {
            0 -> {
                Text(
                    text = "Zavřít",
                    color = Color.White,
                    fontWeight = FontWeight.Bold
                )
            }

            1 -> {
                RevealedContent()
            }

            10 -> {
                // For kind 10 arg1 must be a g7.z_2, or the cast throws; the state of
                // screenState.painter.state picks the loading, error or content view.
                val screenState = arg1 as g7.z_2

                when (screenState.painter.state) {
                    is g7.i_2 -> {
                        // The spinner view uses a 56 dp rounded square with a 16 dp spinner, the
                        // same box size as the icon view below, so the slot keeps one footprint
                        // whichever of these two states is shown.
                        Box(
                            modifier = Modifier
                                .size(56.dp)
                                .background(
                                    color = AppColors.surface,
                                    shape = RoundedCornerShape(8.dp)
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(16.dp),
                                color = AppColors.accent,
                                strokeWidth = 2.dp
                            )
                        }
                    }

                    is g7.h_2 -> {
                        Box(
                            modifier = Modifier
                                .size(56.dp)
                                .background(
                                    color = AppColors.surface,
                                    shape = RoundedCornerShape(8.dp)
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                imageVector = StatusIcons.errorIcon(),
                                contentDescription = null,
                                modifier = Modifier.size(20.dp),
                                tint = AppColors.iconTint
                            )
                        }
                    }

                    else -> {
                        // Any painter state other than g7.i_2 and g7.h_2 goes to g7.s_2.h with
                        // screenState, five nulls and 0f.
                        g7.s_2.h(screenState, null, null, null, null, null, 0f)
                    }
                }
            }

            11 -> {
                Text("Zrušit")
            }

            12 -> {
                Text("Smazat")
            }

            13 -> {
                Text("Zrušit")
            }

            14 -> {
                // Same cast rule as kind 10: arg1 must be a g7.z_2 or this line throws; unlike
                // kind 10, both non-content views here fill all the space the caller gives.
                val screenState = arg1 as g7.z_2

                when (screenState.painter.state) {
                    is g7.i_2 -> {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(40.dp),
                                color = Color.White
                            )
                        }
                    }

                    is g7.h_2 -> {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            // The error view for kind 14 is a grey 14 sp text rather than an icon.
                            Text(
                                text = "Chyba načítání",
                                color = Color.LightGray,
                                fontSize = 14.sp
                            )
                        }
                    }

                    else -> {
                        g7.s_2.h(screenState, null, null, null, null, null, 0f)
                    }
                }
            }

            15 -> {
                Text("Zavřít")
            }

            16 -> {
                Text("OK")
            }

            17 -> {
                // Kind 17 draws an 18 dp delete icon, a 4 dp gap and a label, laid out by whatever
                // parent row or column the caller supplies.
                val deleteIcon = WidgetKit.deleteIcon()

                // start is just the Modifier companion object, so both the icon size and the
                // spacer width are built from an empty modifier chain.
                val start = Modifier

                Icon(
                    imageVector = deleteIcon,
                    contentDescription = null,
                    modifier = start.size(18.dp)
                )

                Spacer(start.width(4.dp))

                Text("Odebrat video")
            }

            18 -> {
                // The typography is read from MaterialTheme during composition, so this label
                // follows the current theme's titleMedium style.
                val titleMedium = MaterialTheme.typography.titleMedium

                Text(
                    text = "Zavřít",
                    style = titleMedium,
                    modifier = Modifier.padding(vertical = 4.dp)
                )
            }

            19 -> {
                Text("Smazat")
            }

            2 -> {
                Text(
                    text = "Rozumím",
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            20 -> {
                Text("Zrušit")
            }

            21 -> {
                Text("Ověřit")
            }

            22 -> {
                Text("Zrušit")
            }

            23 -> {
                // For kinds 23 to 28 arg1 must be a RowScope or the cast throws; return ends
                // Content right after the helper, which yields Unit.
                return removeLabel(arg1 as RowScope)
            }

            24 -> {
                return rejectLabel(arg1 as RowScope)
            }

            25 -> {
                return cancelLabel(arg1 as RowScope)
            }

            26 -> {
                return declineLabel(arg1 as RowScope)
            }

            27 -> {
                return confirmLabel(arg1 as RowScope)
            }

            28 -> {
                return dismissLabel(arg1 as RowScope)
            }

            3 -> {
                // Kind 3 inverts the usual check: only a g7.j_2 painter state goes to g7.s_2.h,
                // and every other state shows the placeholder square below.
                val screenState =
                    arg1 as g7.z_2
                when (screenState.painter.state) {
                    is g7.j_2 -> {
                        g7.s_2.h(
                            screenState, null, null, null, null, null, 0f
                        )
                    }

                    else -> {
                        // The placeholder is a 52 dp square with square corners, filled with the
                        // accent color at 0.12 alpha, holding a 20 sp note emoji.
                        Box(
                            modifier = Modifier
                                .size(52.dp)
                                .background(
                                    color = AppColors.accent.copy(alpha = 0.12f),
                                    shape = RectangleShape
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = "🎵",
                                fontSize = 20.sp
                            )
                        }
                    }
                }
            }

            4 -> {
                Text("Smazat")
            }

            5 -> {
                Text("Zrušit")
            }

            6 -> {
                val screenState =
                    arg1 as g7.z_2
                // Kind 6 shows g7.s_2.h only for a g7.j_2 state; otherwise it emits an empty Box
                // that still fills the available size, so the space stays taken.
                when (screenState.painter.state) {
                    is g7.j_2 -> {
                        g7.s_2.h(
                            screenState, null, null, null, null, null, 0f
                        )
                    }

                    else -> {
                        Box(Modifier.fillMaxSize())
                    }
                }
            }

            7 -> {
                val screenState =
                    arg1 as g7.z_2
                // Kind 7 follows the same g7.j_2 check as kinds 3 and 6, but its fallback is a
                // centered 24 dp placeholder icon.
                when (screenState.painter.state) {
                    is g7.j_2 -> {
                        g7.s_2.h(
                            screenState, null, null, null, null, null, 0f
                        )
                    }

                    else -> {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                imageVector = ListUtils.placeholderIcon(),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp),
                                tint = AppColors.iconTint
                            )
                        }
                    }
                }
            }

            8 -> {
                Text("Smazat")
            }

            9 -> {
                val screenState =
                    arg1 as g7.z_2
                // Kind 9 casts arg1 like the other image kinds; both its spinner and error views
                // span the full width at a fixed 260 dp height, so switching between them does not
                // change the layout height.
                when (screenState.painter.state) {
                    is g7.i_2 -> {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(260.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(32.dp),
                                color = AppColors.accent,
                                strokeWidth = 3.dp
                            )
                        }
                    }

                    is g7.h_2 -> {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(260.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // Unlike the other error icons, this one carries a content
                            // description, so accessibility services can announce it.
                            Icon(
                                imageVector = StatusIcons.errorIcon(),
                                contentDescription = "Chyba načítání",
                                modifier = Modifier.size(32.dp),
                                tint = AppColors.iconTint
                            )
                        }
                    }

                    else -> {
                        // Any other state passes screenState to g7.s_2.h with the same null and 0f
                        // arguments as the other image kinds.
                        g7.s_2.h(
                            screenState, null, null, null, null, null, 0f
                        )
                    }
                }
            }

            else -> {
                // Fallback for any kind without its own branch, including negative values and
                // values above 28.
                Text("Zrušit")
            }
        }
    }
}
