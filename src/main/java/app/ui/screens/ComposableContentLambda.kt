/*
 * Renders one of seventeen composable bodies, chosen by kind, from two captured values and a
 * captured integer. Each instance is a function of a composer and a change mask; capturedA,
 * capturedB and changedBits must be set before it is invoked, and each branch casts them to the
 * types its kind expects. Most branches forward to a named composable, passing the composer p and
 * a mask built by r0.e_2.N. Kind 5 instead builds a row inline from a ProgramItem: an icon, the
 * index text, a nested node holding composer and title, then a final call given capturedA.
 */
package app.ui.screens

import app.components.ChatAdminScreen
import app.components.VenueCard
import app.editorial.AppColorValues as AppColors
import app.editorial.AppDimenValues as AppDimens
import app.passport.FollowedEntry
import app.passport.FollowedEntryItem
import app.passport.PassportStampItem
import app.stamps.PassportStampBadge
import app.ui.compose.ConcertDetailState
import app.ui2.ComposableLambdas
import app.ui2.ConcertDetailContent
import app.ui2.ConcertEventList
import app.ui2.ConcertHeader
import app.ui2.ConcertPollSection
import app.ui2.ConcertTriviaSection
import app.ui2.FontStyleOption
import app.ui2.FullScreenMediaViewer
import app.ui2.InfoRow
import app.ui2.PageNavigation
import app.ui2.TextColorOption
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.PassportStamp
import com.lanroria.promusica.models.ProgramItem
import com.lanroria.promusica.models.StoryFontStyle
import com.lanroria.promusica.models.StoryTextColor
import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.Venue
import app.feed.ui.f5_2
import app.feed.ui.ia_2
import app.feed.ui.nb_2
import n0.ob_2
import app.feed.ui.q5_2
import r0.*

class ComposableContentLambda(
    val kind: Int
) : (r0.p_2, Int) -> Unit {
    var capturedA: Any? = null
    var capturedB: Any? = null
    // changedBits is either OR'd with 1 and forwarded as the mask (kinds 1, 2, 4 and 6 to 12) or
    // passed as an ordinary argument such as an index (kinds 0, 3, 5 and 13 up).
    var changedBits: Int = 0
    // p is the composer and changed the caller's mask; only kind 5 reads changed.
    override fun invoke(p: r0.p_2, changed: Int) {
        when (kind) {
            // Because changedBits is an argument here, the mask passed on is N(1) alone.
            0 -> { val c = capturedA as User; val b1 = changedBits; val d2 = capturedB as SecondaryMenuActions; SettingsSection(c, b1, d2, p, r0.e_2.N(1)) }
            // OR-ing with 1 sets the lowest bit of the forwarded mask whatever changedBits holds;
            // for example 4 becomes 5.
            1 -> { val c = capturedA as q2.z_2; val d2 = capturedB as (Any?) -> Unit; val b1 = changedBits; ChatAdminScreen(c, d2, p, r0.e_2.N(b1 or 1)) }
            2 -> { val c = capturedA as Venue; val d2 = capturedB as d1.q_2; val b1 = changedBits; VenueCard(c, d2, p, r0.e_2.N(b1 or 1)) }
            3 -> { val c = capturedA as PassportStamp; val b1 = changedBits; val d2 = capturedB as d1.q_2; PassportStampBadge(c, b1, d2, p, r0.e_2.N(1)) }
            4 -> { val c = capturedA as String; val d2 = capturedB as String; val b1 = changedBits; InfoRow(c, d2, p, r0.e_2.N(b1 or 1)) }
            5 -> { val b1 = changedBits; val c = capturedA as () -> Unit; val d2 = capturedB as ProgramItem
                               // When the low two bits of changed equal 2 and p.E() is true, the
                               // row is not rebuilt and p.R() is called instead; for example
                               // changed = 6 gives 6 and 3 = 2.
                               if ((changed and 3) == 2 && p.E()) {
                                   p.R()
                               } else {
                                   val companion = d1.n_2.a
                                   val rowModifier = androidx.compose.foundation.layout.a_2.k(
                                       androidx.compose.foundation.layout.c_2.f(companion, 1.0f), AppDimens.contentPadding)
                                   val rowPolicy = x.m1_2.b(x.j_2.a, d1.b_2.k, p, 48)
                                   // The key hash, locals and modifier are read before the node is
                                   // started, because they are written into it right after.
                                   val rowKeyHash = p.P
                                   val rowLocals = p.n()
                                   val rowMaterialized = d1.a_2.c(rowModifier, p)
                                   val constructor = b2.k_2.b
                                   // Opens the row node; when p.O is true it is created through
                                   // p.m with constructor, otherwise p.j0 is called, and the
                                   // nested node below repeats this with the same constructor.
                                   p.b0()
                                   if (p.O) {
                                       p.m(constructor)
                                   } else {
                                       p.j0()
                                   }
                                   val setMeasurePolicy = b2.k_2.f
                                   // Measure policy, locals, key hash and modifier are written in
                                   // that order through their b2.k_2 setters; the nested node
                                   // keeps the same order.
                                   r0.e_2.I(rowPolicy, setMeasurePolicy, p)
                                   val setLocals = b2.k_2.e
                                   r0.e_2.I(rowLocals, setLocals, p)
                                   val setKeyHash = b2.k_2.g
                                   // The key hash is written only when p.O is true or p.N()
                                   // differs from the hash read before the node was opened.
                                   if (p.O || p.N() != rowKeyHash) {
                                       com.google.protobuf.d0_2.s(rowKeyHash, p, rowKeyHash, setKeyHash)
                                   }
                                   val setModifier = b2.k_2.d
                                   r0.e_2.I(rowMaterialized, setModifier, p)
                                   val dragIcon = e7.b_2.t()
                                   // The icon gets the escaped string literal as its second
                                   // argument, a size-18 modifier from companion and the
                                   // dragHandle color.
                                   f5_2.b(dragIcon, "P\u0159et\u00e1hnout", androidx.compose.foundation.layout.c_2.o(companion, 18f),
                                       AppColors.dragHandle, p, 3504, 0)
                                   x.c_2.b(androidx.compose.foundation.layout.c_2.s(companion, AppDimens.smallSpacing), p)
                                   // changedBits is shown as the item's index; for example 3
                                   // displays "3".
                                   val indexText = b1.toString()
                                   val typographyLocal = ob_2.a
                                   // Styles come from the value p.l returns for ob_2.a, cast to
                                   // nb_2: labelMedium for the index, bodyMedium and bodySmall for
                                   // the two texts below.
                                   val indexStyle = (p.l(typographyLocal) as nb_2).labelMedium
                                   ia_2.b(indexText, androidx.compose.foundation.layout.c_2.s(companion, 24f), AppColors.programIndex, 0L,
                                       null, p2.s_2.p, null, 0L, null, null, 0L, 0, false, 0, 0, indexStyle, p, 197040, 0, 65496)
                                   val columnModifier = x.o1_2.a(1.0f)
                                   val columnPolicy = x.v_2.a(x.j_2.c, d1.b_2.m, p, 0)
                                   val columnKeyHash = p.P
                                   val columnLocals = p.n()
                                   val columnMaterialized = d1.a_2.c(columnModifier, p)
                                   p.b0()
                                   if (p.O) {
                                       p.m(constructor)
                                   } else {
                                       p.j0()
                                   }
                                   r0.e_2.I(columnPolicy, setMeasurePolicy, p)
                                   r0.e_2.I(columnLocals, setLocals, p)
                                   if (p.O || p.N() != columnKeyHash) {
                                       com.google.protobuf.d0_2.s(columnKeyHash, p, columnKeyHash, setKeyHash)
                                   }
                                   r0.e_2.I(columnMaterialized, setModifier, p)
                                   // The ProgramItem's composer and title are written inside the
                                   // second node, each with its own color and style.
                                   val composer = d2.composer
                                   val composerStyle = (p.l(typographyLocal) as nb_2).bodyMedium
                                   ia_2.b(composer, null, AppColors.programComposer, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                       0, 0, composerStyle, p, 384, 0, 65530)
                                   val title = d2.title
                                   val titleStyle = (p.l(typographyLocal) as nb_2).bodySmall
                                   ia_2.b(title, null, AppColors.programTitle, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                       0, 0, titleStyle, p, 384, 0, 65530)
                                   // Closes the node opened second, so the following call is
                                   // placed in the first node, which the next p.r(true) closes.
                                   p.r(true)
                                   // capturedA is passed as the first argument of q5_2.f together
                                   // with ComposableLambdas.trailingIconContent.
                                   q5_2.f(c, null, false, null, ComposableLambdas.trailingIconContent, p, 196608, 30)
                                   p.r(true)
                               } }
            // Kinds 6 to 12 each forward capturedA, capturedB, p and N(changedBits or 1) to the
            // named composable.
            6 -> { val c = capturedA as StoryFontStyle; val d2 = capturedB as (StoryFontStyle) -> Unit; val b1 = changedBits; FontStyleOption(c, d2, p, r0.e_2.N(b1 or 1)) }
            7 -> { val c = capturedA as StoryTextColor; val d2 = capturedB as (StoryTextColor) -> Unit; val b1 = changedBits; TextColorOption(c, d2, p, r0.e_2.N(b1 or 1)) }
            8 -> { val c = capturedA as List<*>; val d2 = capturedB as (ConcertEvent) -> Unit; val b1 = changedBits; ConcertEventList(c, d2, p, r0.e_2.N(b1 or 1)) }
            9 -> { val c = capturedA as ConcertEvent; val d2 = capturedB as ConcertDetailState; val b1 = changedBits; ConcertDetailContent(c, d2, p, r0.e_2.N(b1 or 1)) }
            10 -> { val c = capturedA as ConcertEvent; val d2 = capturedB as (Any?, Any?) -> Unit; val b1 = changedBits; ConcertPollSection(c, d2, p, r0.e_2.N(b1 or 1)) }
            11 -> { val c = capturedA as String; val d2 = capturedB as (Any?, Any?) -> Unit; val b1 = changedBits; ConcertTriviaSection(c, d2, p, r0.e_2.N(b1 or 1)) }
            12 -> { val c = capturedA as ConcertEvent; val d2 = capturedB as d1.q_2; val b1 = changedBits; ConcertHeader(c, d2, p, r0.e_2.N(b1 or 1)) }
            // Kinds 13 to 15 and the else branch pass changedBits as an ordinary argument and use
            // N(1) as the mask; kind 14 puts it first.
            13 -> { val c = capturedA as ArticleEntry; val b1 = changedBits; val d2 = capturedB as () -> Unit; FullScreenMediaViewer(c, b1, d2, p, r0.e_2.N(1)) }
            14 -> { val b1 = changedBits; val c = capturedA as () -> Unit; val d2 = capturedB as () -> Unit; PageNavigation(b1, c, d2, p, r0.e_2.N(1)) }
            // Any kind outside 0 to 15 falls to the else branch, which renders a
            // FollowedEntryItem.
            15 -> { val c = capturedA as PassportStamp; val b1 = changedBits; val d2 = capturedB as () -> Unit; PassportStampItem(c, b1, d2, p, r0.e_2.N(1)) }
            else -> { val c = capturedA as FollowedEntry; val b1 = changedBits; val d2 = capturedB as () -> Unit; FollowedEntryItem(c, b1, d2, p, r0.e_2.N(1)) }
        }
    }
}
