/*
 * Draws content for two screens as a Function3 over p1, a composer and change flags, with caseId
 * choosing which, and takes its inputs from public fields set before invoke. Case 0 builds the
 * role-change screen: a column padded by the insets in p1, holding a header, one option row per
 * UserRole entry, an optional error line and a confirm button. Any other caseId renders a list
 * section from two Int states and three list fields. currentRole, errorMessageState and
 * pendingState hold a role and two states in case 0 but lists otherwise, so they must be filled
 * for the case that will run.
 */
package app.ui2

import com.lanroria.promusica.models.UserRole
import r0.*

class RoleSelectionLambda(
    @JvmField val caseId: Int
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    // In case 0 this field enables the confirm button, and in the other case it is passed to
    // ListSection.render as its enabled input.
    @JvmField var expanded: Boolean = false
    @JvmField var selectedRoleState: runtime.MutableStateValue? = null
    @JvmField var visibleState: runtime.MutableStateValue? = null
    @JvmField var currentRole: Any? = null
    @JvmField var errorMessageState: Any? = null
    @JvmField var pendingState: Any? = null

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        // The marker is compared with each remembered value to tell a slot with nothing stored
        // from one holding a handler.
        val emptyMarker = runtime.SlotValues.empty
        when (caseId) {
            0 -> {
                val enabled = this.expanded
                val role = this.currentRole as UserRole?
                val roleState = this.selectedRoleState
                val shownState = this.visibleState
                val errorState = this.errorMessageState as runtime.MutableStateValue?
                val confirmState = this.pendingState as runtime.MutableStateValue?
                val insets = p1 as layouts.InsetValues
                val composer = p2 as runtime.ComposeContext
                val changedFlags = p3 as Int
                // When the flag bits masked by 6 are empty, the composer is asked whether the
                // insets changed, adding 4 if they did and 2 if not. For example, changedFlags 16
                // with unchanged insets becomes 18.
                val flags = if ((changedFlags and 6) == 0) {
                    val insetFlag = if (composer.changed(insets)) 4 else 2
                    changedFlags or insetFlag
                } else {
                    changedFlags
                }

                // Skipping needs (flags and 19) == 18. Continuing the example, 18 skips when
                // canSkip is true, while 20 (changed insets) always recomposes.
                if ((flags and 19) == 18 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    val modifier = modifiers.EmptyModifier.instance
                    val paddedModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), insets)
                    val screenPadding = theme.Spacing.screenPadding
                    val contentModifier = androidx.compose.foundation.layout.a_2.m(paddedModifier, screenPadding, 0.0f, 2)
                    val columnPolicy = layouts.ColumnPolicies.column(layouts.Arrangements.top, modifiers.Alignments.horizontalCenter, composer, 48)
                    val keyHash = composer.compositeKeyHash
                    val localMap = composer.localMap()
                    val materialized = modifiers.ModifierMaterializer.materialize(contentModifier, composer)
                    val nodeFactory = uinode.NodeSetters.nodeConstructor
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.reuseNode()
                    }

                    val measurePolicySetter = uinode.NodeSetters.measurePolicySetter
                    runtime.Updaters.set(columnPolicy, measurePolicySetter, composer)
                    val localMapSetter = uinode.NodeSetters.localMapSetter
                    runtime.Updaters.set(localMap, localMapSetter, composer)
                    val keyHashSetter = uinode.NodeSetters.keyHashSetter
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        com.google.protobuf.d0_2.s(keyHash, composer, keyHash, keyHashSetter)
                    }

                    val modifierSetter = uinode.NodeSetters.modifierSetter
                    runtime.Updaters.set(materialized, modifierSetter, composer)
                    layouts.Spacers.spacer(androidx.compose.foundation.layout.c_2.h(modifier, screenPadding), composer)
                    headers.ScreenHeader.header("ZMĚNA KATEGORIE", "Vyberte novou ", "kategorii",
                        "Zvolte novou roli pro svůj účet.",
                        androidx.compose.foundation.layout.c_2.f(modifier, 1.0f), 0L, composer, 28086, 96)
                    layouts.Spacers.spacer(androidx.compose.foundation.layout.c_2.h(modifier, theme.Spacing.sectionSpacing), composer)
                    // The role list is a nested column whose children are spaced by itemSpacing
                    // and aligned to the start. Its node is opened and configured the same way as
                    // the outer one.
                    val listPolicy = layouts.ColumnPolicies.column(layouts.Arrangements.spacedBy(theme.Spacing.itemSpacing), modifiers.Alignments.horizontalStart, composer, 6)
                    val listKeyHash = composer.compositeKeyHash
                    val listLocalMap = composer.localMap()
                    val listMaterialized = modifiers.ModifierMaterializer.materialize(modifier, composer)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.reuseNode()
                    }

                    runtime.Updaters.set(listPolicy, measurePolicySetter, composer)
                    runtime.Updaters.set(listLocalMap, localMapSetter, composer)
                    if (composer.inserting || composer.rememberedValue() != listKeyHash) {
                        com.google.protobuf.d0_2.s(listKeyHash, composer, listKeyHash, keyHashSetter)
                    }

                    runtime.Updaters.set(listMaterialized, modifierSetter, composer)
                    // This group wraps the option loop. It is closed by end(false) after the loop,
                    // before end(true) closes the list node.
                    composer.startGroup(2110909858)
                    for (entry in UserRole.entries) {
                        // selectedRoleState must be non-null here, or !! throws. A row is selected
                        // when that state holds this entry and current when it equals currentRole,
                        // so both can be true at once.
                        val isSelected = (roleState!!.value as UserRole?) == entry
                        val isCurrent = role == entry
                        // The click action is rebuilt when this entry's ordinal differs from the
                        // one the composer recorded, or when nothing is stored. Otherwise the
                        // remembered action, which holds its role and the selection state, is
                        // reused.
                        val roleChanged = composer.changedInt(entry.ordinal)
                        val remembered = composer.rememberedValue()
                        val onClick = if (roleChanged || remembered == emptyMarker) {
                            val action = RoleClickAction(0)
                            action.role = entry
                            action.selectedState = roleState
                            composer.updateRememberedValue(action)
                            action
                        } else {
                            remembered
                        }

                        RoleOption(entry, isSelected, isCurrent, onClick as Function0<Unit>, composer, 0)
                    }

                    composer.end(false)
                    composer.end(true)
                    layouts.Spacers.spacer(layouts.ColumnModifiers.expand(modifier), composer)
                    // The error line appears only while visibleState is false and the error state
                    // holds a non-null string. Both states must be assigned, or !! throws.
                    if (!(shownState!!.value as Boolean) && (errorState!!.value as String?) != null) {
                        // Each branch opens a group with its own key, and both share the
                        // end(false) below, so the group nesting stays balanced whichever branch
                        // runs.
                        composer.startGroup(-1062403662)
                        val message = errorState!!.value as String?
                        val text = message ?: ""
                        val textStyle = (composer.consume(material.TextStyleLocals.current) as material.TextStyles).bodySmall
                        val errorColor = theme.Palette.errorText
                        material.TextRenderer.text(text,
                            androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.f(modifier, 1.0f), 0.0f, 0.0f, 0.0f, theme.Spacing.itemSpacing, 7),
                            errorColor, 0L, null, null, null, 0L, null, textalign.TextAlignments.of(3), 0L, 0, false, 0, 0,
                            textStyle, composer, 432, 0, 65016)
                    } else {
                        composer.startGroup(-1065983046)
                    }

                    composer.end(false)
                    val rememberedConfirm = composer.rememberedValue()
                    // The confirm handler is built only the first time this slot is reached,
                    // holding the pendingState seen then. Later passes reuse it unchanged.
                    val onConfirm = if (rememberedConfirm == emptyMarker) {
                        val handler = ConfirmClickHandler(22)
                        handler.state = confirmState
                        composer.updateRememberedValue(handler)
                        handler
                    } else {
                        rememberedConfirm
                    }

                    val confirmAction = onConfirm as kotlin.jvm.functions.Function0<*>
                    val buttonModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.f(modifier, 1.0f), 0.0f, 0.0f, 0.0f, theme.Spacing.sectionSpacing, 7)
                    val shape = shapes.RoundedShapes.rounded(14)
                    val colors = material.ButtonColorDefaults.colors(theme.Palette.buttonBackground, 0L, graphics.ColorMath.withAlpha(0.3f, theme.Palette.accent), composer, 10)
                    // A new button content lambda is created on each composition, and it is given
                    // visibleState.
                    val content = widgets.ButtonContentLambda(4)
                    content.state = shownState
                    // The button's enabled input is the expanded field.
                    material.ButtonRenderer.button(confirmAction, buttonModifier, enabled, shape, colors, null, null, null,
                        composables.LambdaFactory.create(-795013288, content, composer), composer, 805306422, 480)
                    // This closes the outer column node opened at the top of case 0.
                    composer.end(true)
                }

                return Unit
            }

            else -> {
                // In this case currentRole, errorMessageState and pendingState are read as the
                // items, labels and options lists.
                val items = this.currentRole as List<*>?
                val labels = this.errorMessageState as List<*>?
                val enabled = this.expanded
                val options = this.pendingState as List<*>?
                val firstState = this.selectedRoleState
                val secondState = this.visibleState
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as runtime.ComposeContext
                val changedFlags = p3 as Int
                // Only bits 1 and 16 decide skipping: 16 skips when canSkip is true, while 17 or 0
                // always recomposes.
                if ((changedFlags and 17) == 16 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    // Both states must be assigned, and their nullable Int values go straight to
                    // the section.
                    val firstValue = firstState!!.value as Int?
                    val secondValue = secondState!!.value as Int?
                    val optionsChanged = composer.changedInstance(options)
                    val rememberedSelect = composer.rememberedValue()
                    // The select handler is rebuilt when the options list is a different instance
                    // or nothing is stored, so it always holds the current list.
                    val onSelect = if (optionsChanged || rememberedSelect == emptyMarker) {
                        val handler = SelectionHandler(1)
                        handler.items = options
                        handler.firstState = firstState
                        handler.secondState = secondState
                        composer.updateRememberedValue(handler)
                        handler
                    } else {
                        rememberedSelect
                    }

                    val selectAction = onSelect as kotlin.jvm.functions.Function1<*, *>
                    val rememberedSetter = composer.rememberedValue()
                    // The setter for the second state is remembered once and reused on later
                    // passes.
                    val onSecondChange = if (rememberedSetter == emptyMarker) {
                        val setter = StateSetter(27)
                        setter.state = secondState
                        composer.updateRememberedValue(setter)
                        setter
                    } else {
                        rememberedSetter
                    }

                    val secondAction = onSecondChange as kotlin.jvm.functions.Function1<*, *>
                    // The two values, the three lists, the enabled flag and both handlers are
                    // passed to ListSection.render together, with the fixed flag 0x180000.
                    lists.ListSection.render(items, labels, firstValue, secondValue, enabled, selectAction, secondAction, composer, 0x180000)
                }

                return Unit
            }

        }
    }

}
