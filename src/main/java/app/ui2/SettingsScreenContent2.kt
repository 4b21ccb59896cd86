/*
 * Renders a notification settings screen as a callable taking padding, a composer and a change
 * mask. It nests three blocks, each started with composer.b0 and set up through the same four
 * b2.k_2 setter values: a box, a page column inside it, and a sections column inside that. The
 * page column shows a top bar, an error banner while errorMessage holds a string, then the
 * sections, which appear only while pushEnabled is true. The states the screen reads come from
 * lateinit fields that must be assigned before invoke reads them.
 */
package app.ui2

import app.screens.ComposableSingletons
import com.lanroria.promusica.models.User
import r0.*

class SettingsScreenContent2 : (x.f1_2, r0.p_2, Int) -> Unit {
    // Read on every pass, both as the push toggle's checked value and to decide whether any
    // section is emitted; a null or non-Boolean value makes the cast throw.
    lateinit var pushEnabled: r0.x0_2<Any?>
    // This and the section fields below are read only when pushEnabled holds true, so while it is
    // false they can stay unassigned without an UninitializedPropertyAccessException.
    lateinit var highlights: r0.x0_2<Any?>
    lateinit var upcomingConcerts: r0.x0_2<Any?>
    lateinit var upcomingConcertsList: r0.x0_2<Any?>
    lateinit var concertsDetail: r0.x0_2<Any?>
    lateinit var reminders: r0.x0_2<Any?>
    lateinit var remindersList: r0.x0_2<Any?>
    lateinit var specialConcert: r0.x0_2<Any?>
    lateinit var specialConcertList: r0.x0_2<Any?>
    lateinit var newFollowing: r0.x0_2<Any?>
    lateinit var otherNotifications: r0.x0_2<Any?>
    lateinit var otherNotificationsList: r0.x0_2<Any?>
    lateinit var quietMode: r0.x0_2<Any?>
    // Read only when push is on and the current user's primary role value equals listener.
    lateinit var ratings: r0.x0_2<Any?>
    lateinit var tags: r0.x0_2<Any?>
    lateinit var comments: r0.x0_2<Any?>
    lateinit var reactions: r0.x0_2<Any?>
    lateinit var userState: r0.x0_2<Any?>
    // Its Boolean value is passed to showActionButton as the saving flag on every pass.
    lateinit var sectionExpanded: r0.x0_2<Any?>
    // Any non-null String value shows the banner; a value of another type makes the String? cast
    // throw.
    lateinit var errorMessage: r0.x0_2<Any?>
    lateinit var titleContent: () -> Unit
    lateinit var onClick: () -> Unit

    override fun invoke(innerPadding: x.f1_2, composer: r0.p_2, changed: Int) {
        // If neither bit of mask 6 is set in changed, dirty gains 4 when composer.g(innerPadding)
        // returns true and 2 otherwise, e.g. changed 0 gives 4 or 2; if either bit is already set,
        // changed is used as is.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.g(innerPadding)) 4 else 2) else changed
        // Mask 0x13 keeps bits 1, 2 and 16, and only the value 18 leads to consulting
        // composer.E(); e.g. changed 16 with g false gives 18, while with g true it gives 20,
        // masked to 16, so the body runs.
        if ((dirty and 0x13) == 18 && composer.E()) {
            composer.R()
        } else {
            val modifier = d1.n_2.a
            // Box filling the area inside the scaffold padding
            val boxModifier = androidx.compose.foundation.layout.a_2.j(
                androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                innerPadding,
            )
            val boxPolicy = x.o_2.e(d1.b_2.a, false)
            // Key hash, locals and materialized modifier are captured before b0 is called; the
            // page and sections blocks repeat this exact order.
            val boxKeyHash = composer.P
            val boxLocals = composer.n()
            val boxMaterialized = d1.a_2.c(boxModifier, composer)
            // nodeFactory and the four setter values are fetched in the box block and reused by
            // the page and sections blocks.
            val nodeFactory = b2.k_2.b
            composer.b0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.j0()
            }
            val setPolicy = b2.k_2.f
            r0.e_2.I(boxPolicy, setPolicy, composer)
            val setLocals = b2.k_2.e
            r0.e_2.I(boxLocals, setLocals, composer)
            val setKeyHash = b2.k_2.g
            // Policy, locals and modifier go through r0.e_2.I every time, but the key hash is
            // applied only when composer.O is set or composer.N() returns something other than
            // boxKeyHash.
            if (composer.O || composer.N() != boxKeyHash) {
                com.google.protobuf.d0_2.s(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val setModifier = b2.k_2.d
            r0.e_2.I(boxMaterialized, setModifier, composer)

            // Vertically scrollable page column
            val pageModifier = h9.c_2.I(
                androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                h9.c_2.F(composer),
            )
            val top = x.j_2.c
            val start = d1.b_2.m
            val pagePolicy = x.v_2.a(top, start, composer, 0)
            val pageKeyHash = composer.P
            val pageLocals = composer.n()
            val pageMaterialized = d1.a_2.c(pageModifier, composer)
            composer.b0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.j0()
            }
            r0.e_2.I(pagePolicy, setPolicy, composer)
            r0.e_2.I(pageLocals, setLocals, composer)
            if (composer.O || composer.N() != pageKeyHash) {
                com.google.protobuf.d0_2.s(pageKeyHash, composer, pageKeyHash, setKeyHash)
            }
            r0.e_2.I(pageMaterialized, setModifier, composer)
            showTopBar(titleContent, composer, 0)
            // Error banner, shown only while there is an error message
            if ((errorMessage.value as String?) != null) {
                // Each branch calls composer.X with its own constant, and the composer.r(false)
                // after the if follows whichever branch ran; the same pattern wraps the push and
                // role conditions below.
                composer.X(-707886476)
                n0.l9_2.a(
                    androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.c_2.f(modifier, 1.0f),
                            app.editorial.AppDimenValues.ScreenHorizontalPadding,
                            0.0f,
                            2,
                        ),
                        0.0f,
                        0.0f,
                        0.0f,
                        16f,
                        7,
                    ),
                    d0.f_2.b(14f),
                    k1.o0_2.d(4294831340L),
                    0L,
                    0.0f,
                    0.0f,
                    e7.b_2.c(1.0f, k1.u_2.c(0.5f, k1.o0_2.d(4293227379L))),
                    ComposableSingletons.errorBannerContent,
                    composer,
                    14156166,
                    56,
                )
            } else {
                composer.X(-715126960)
            }
            composer.r(false)

            // Column with the notification sections
            val sectionsModifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.layout.c_2.f(modifier, 1.0f),
                app.editorial.AppDimenValues.ScreenHorizontalPadding,
                0.0f,
                2,
            )
            val sectionsPolicy = x.v_2.a(x.j_2.f(26f), start, composer, 6)
            val sectionsKeyHash = composer.P
            val sectionsLocals = composer.n()
            val sectionsMaterialized = d1.a_2.c(sectionsModifier, composer)
            composer.b0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.j0()
            }
            r0.e_2.I(sectionsPolicy, setPolicy, composer)
            r0.e_2.I(sectionsLocals, setLocals, composer)
            if (composer.O || composer.N() != sectionsKeyHash) {
                com.google.protobuf.d0_2.s(sectionsKeyHash, composer, sectionsKeyHash, setKeyHash)
            }
            r0.e_2.I(sectionsMaterialized, setModifier, composer)
            val pushIcon = a.a_2.H()
            val pushChecked = pushEnabled.value as Boolean
            // The setter is created only when composer.N() returns r0.m_2.a and is then passed to
            // composer.g0; on other passes the object from N() is used as is, keeping the
            // pushEnabled it captured when created.
            var onPushChange = composer.N()
            if (onPushChange == r0.m_2.a) {
                val setter = ValueSetterLambda(24)
                onPushChange = setter
                setter.state = pushEnabled
                composer.g0(onPushChange)
            }
            showPrimaryToggle(
                pushIcon,
                "Push notifikace",
                "Povolit zasílání upozornění o aktivitě a koncertech",
                pushChecked,
                onPushChange as Function1<*, *>,
                false,
                false,
                composer,
                25008,
                96,
            )
            // Read again rather than reusing pushChecked; with false, no section below is emitted
            // and only composer.X(-440806298) runs.
            if (pushEnabled.value as Boolean) {
                composer.X(-431239667)
                // Each section pairs a title with content from z0.b_2.c, given a distinct constant
                // and a content object whose state fields are all set before that call.
                val newConcertsContent = ThreeStateContent(4)
                newConcertsContent.first = upcomingConcerts
                newConcertsContent.second = upcomingConcertsList
                newConcertsContent.third = concertsDetail
                showSectionTitle("NOVÉ KONCERTY", z0.b_2.c(940228752, newConcertsContent, composer), composer, 54)
                val remindersContent = NotificationSettingsContent(3)
                remindersContent.firstState = reminders
                remindersContent.secondState = remindersList
                showSectionTitle("PŘIPOMÍNKY", z0.b_2.c(-568150535, remindersContent, composer), composer, 54)
                val concertChangesContent = NotificationSettingsContent(4)
                concertChangesContent.firstState = specialConcert
                concertChangesContent.secondState = specialConcertList
                showSectionTitle("ZMĚNY KONCERTŮ", z0.b_2.c(-983198120, concertChangesContent, composer), composer, 54)
                val watchdogContent = app.actions.StateContent(21)
                watchdogContent.state = highlights
                showSectionTitle("HLÍDAČ", z0.b_2.c(-1398245705, watchdogContent, composer), composer, 54)
                // Ratings are offered to listeners only
                if ((userState.value as User?)?.primaryRole?.value == "listener") {
                    composer.X(-425819069)
                    val ratingsContent = app.actions.StateContent(22)
                    ratingsContent.state = ratings
                    showSectionTitle("HODNOCENÍ", z0.b_2.c(-2033465003, ratingsContent, composer), composer, 54)
                } else {
                    composer.X(-440806298)
                }
                composer.r(false)
                val tagsContent = app.actions.StateContent(23)
                tagsContent.state = tags
                showSectionTitle("OZNAČENÍ", z0.b_2.c(-1813293290, tagsContent, composer), composer, 54)
                val commentsContent = app.actions.StateContent(24)
                commentsContent.state = comments
                showSectionTitle("KOMENTÁŘE KE KONCERTŮM", z0.b_2.c(2066626421, commentsContent, composer), composer, 54)
                val reactionsContent = app.actions.StateContent(18)
                reactionsContent.state = reactions
                showSectionTitle("REAKCE", z0.b_2.c(1651578836, reactionsContent, composer), composer, 54)
                val followersContent = app.actions.StateContent(19)
                followersContent.state = newFollowing
                showSectionTitle("NOVÍ SLEDUJÍCÍ", z0.b_2.c(1236531251, followersContent, composer), composer, 54)
                val otherContent = NotificationSettingsContent(2)
                otherContent.firstState = otherNotifications
                otherContent.secondState = otherNotificationsList
                showSectionTitle("OSTATNÍ", z0.b_2.c(821483666, otherContent, composer), composer, 54)
                val quietModeContent = app.actions.StateContent(20)
                quietModeContent.state = quietMode
                showSectionTitle("TICHÝ REŽIM", z0.b_2.c(406436081, quietModeContent, composer), composer, 54)
            } else {
                composer.X(-440806298)
            }
            composer.r(false)
            // Three b0 calls start the box, page and sections blocks, and three r(true) calls
            // follow in reverse order; this one comes right after the sections content.
            composer.r(true)
            // Emitted between the sections block's r(true) and the page block's r(true), so it
            // follows the sections within the page column.
            x.c_2.b(androidx.compose.foundation.layout.c_2.h(modifier, 120f), composer)
            composer.r(true)
            val saving = sectionExpanded.value as Boolean
            val bottomCenter = d1.b_2.h
            // Emitted after the page block's r(true), so it belongs to the box rather than the
            // page column; its modifier applies b_2.a.a with d1.b_2.h, then a_2.o with 24f.
            showActionButton(
                0,
                androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.b_2.a.a(modifier, bottomCenter),
                    0.0f,
                    0.0f,
                    0.0f,
                    24f,
                    7,
                ),
                onClick,
                composer,
                saving,
            )
            // Last of the three r(true) calls, matching the box block's b0.
            composer.r(true)
        }
    }
}
