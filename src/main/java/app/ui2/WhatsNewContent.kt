/*
 * Shows a swipeable series of what's-new pages once per app version and records when the user has
 * finished with them. whatsNewPages holds the fixed page content. renderFooter lays out the full
 * screen: a skip link, a HorizontalPager that draws each entry through renderPage, a dot indicator
 * and a next/start button. The skip link and the button on the last page both run one finish step,
 * which stores the current version name through markWhatsNewSeen before calling the caller's
 * handler. After that, shouldShowWhatsNew returns false until the version name changes. The
 * pager's page count and every index check are taken from whatsNewPages, so adding or removing an
 * entry needs no other change.
 */
package app.ui2

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.AutoStories
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.MoreHoriz
import androidx.compose.material.icons.filled.Newspaper
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import android.content.Context
import r0.compose
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import app.editorial.TypographyDefaults
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Entries appear in list order. The first entry has no bullets and the last has both a body and
 * bullets, so renderPage must handle each optional field being absent on its own.
 */
val whatsNewPages: List<WhatsNewPage> = listOf(
    WhatsNewPage(Icons.Filled.Newspaper, "Co je nového", "Největší aktualizace", "od vzniku aplikace", "Kompletně jsme přepracovali všechny obrazovky a přidali úplně nový rozměr — vaši osobní cestu klasickou hudbou.", bullets = emptyList()),
    WhatsNewPage(Icons.Filled.Home, "Domovská stránka", "Domov", "v novém", null, bullets = listOf("Přehlednější a vzdušnější design", "Bodový systém, který odměňuje návštěvnost koncertů", "Sdílejte zážitky, fotky a videa", "\"Z dnešního dění\" — komunitní zeď, kde můžete reagovat a komentovat")),
    WhatsNewPage(Icons.Filled.AutoStories, "Vaše hudební sbírka", "Můj", "Passport", null, bullets = listOf("Razítko za každý navštívený koncert", "Odznaky — objevujte skladatele, sály a epochy", "Sbírejte body a tituly — od Návštěvníka k Patronovi umění", "Mapa cest a přehled nejhranějších skladatelů")),
    WhatsNewPage(Icons.Filled.EmojiEvents, "Soutěžte a objevujte", "Žebříček", "a Výzvy", null, bullets = listOf("Žebříček — měřte se s ostatními posluchači", "Výzva týdne — nový hudební cíl každý týden", "Sledujte oblíbené umělce a soubory, mějte přehled o jejich koncertech")),
    WhatsNewPage(Icons.Filled.MoreHoriz, "A k tomu", "Svět", "Hudby & víc", "Děkujeme, že chodíte na koncerty s Koncertníkem.", bullets = listOf("SvětHudby — magazín o klasické hudbě přímo v aplikaci", "Rychlé vyhledávání koncertů od nejbližšího data", "Řada vylepšení rychlosti a plynulosti"))
)

/**
 * The news show once per app version: until the finish handler has stored the current version
 * name as lastSeenWhatsNewVersion.
 */
fun shouldShowWhatsNew(context: Context): Boolean =
    context.getSharedPreferences("promusica_prefs", Context.MODE_PRIVATE).getString("lastSeenWhatsNewVersion", null) != versionName(context)

/** The finish handler's part: the current version's news count as seen. */
fun markWhatsNewSeen(context: Context) =
    context.getSharedPreferences("promusica_prefs", Context.MODE_PRIVATE).edit().putString("lastSeenWhatsNewVersion", versionName(context)).apply()

// If the package info lookup fails or has no version name, "0.0" stands for it.
private fun versionName(context: Context): String =
    try { context.packageManager.getPackageInfo(context.packageName, 0)?.versionName ?: "0.0" } catch (e: Exception) { "0.0" }

/**
 * Draws one page, centered vertically: an icon in a tinted circle, the eyebrow in upper case, a
 * two-color heading, then the body and the bullet list when present. It fills the size it is
 * given, so inside the pager each page takes the pager's full height.
 */
@Composable
fun renderPage(page: WhatsNewPage) {
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The circle is filled with the accent at 12% alpha, so the 50 dp icon, drawn in full
        // accent, stands out against a faint disc of the same hue.
        Box(
            modifier = Modifier.size(112.dp).clip(CircleShape).background(AppColors.accent.copy(alpha = 0.12f)),
            contentAlignment = Alignment.Center
        ) {
            Icon(imageVector = page.icon, contentDescription = null, modifier = Modifier.size(50.dp), tint = AppColors.accent)
        }
        Spacer(Modifier.height(18.dp))
        // Locale.ROOT keeps the upper-casing independent of the device locale, so locale-specific
        // case rules cannot change the eyebrow text.
        Text(
            page.eyebrow.uppercase(Locale.ROOT),
            color = AppColors.accent,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = TypographyDefaults.interFamily,
            letterSpacing = 1.6.sp,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(6.dp))
        // Title and highlight share one Text so they wrap as a single centered heading. The title
        // keeps the primary color and is followed by a space, and the highlight is italic in the
        // accent color.
        Text(
            buildAnnotatedString {
                withStyle(SpanStyle(color = AppColors.textPrimary)) {
                    append(page.title)
                    append(' ')
                }
                withStyle(SpanStyle(color = AppColors.accent, fontStyle = FontStyle.Italic)) {
                    append(page.highlight)
                }
            },
            modifier = Modifier.padding(horizontal = 8.dp),
            fontSize = 32.sp,
            fontFamily = TypographyDefaults.playfairFamily,
            textAlign = TextAlign.Center,
            lineHeight = 38.sp
        )
        // A null body leaves out both the text and its 14 dp spacer, so the gap above the bullets
        // is only the bullets' own 20 dp spacer.
        if (page.body != null) {
            Spacer(Modifier.height(14.dp))
            Text(
                page.body,
                modifier = Modifier.padding(horizontal = 12.dp),
                color = AppColors.textSecondary,
                fontSize = 14.sp,
                fontFamily = TypographyDefaults.interFamily,
                textAlign = TextAlign.Center
            )
        }
        // With an empty list, as on the first page, neither the spacer nor the list column is
        // emitted.
        if (page.bullets.isNotEmpty()) {
            Spacer(Modifier.height(20.dp))
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                verticalArrangement = Arrangement.spacedBy(11.dp),
                horizontalAlignment = Alignment.Start
            ) {
                for (bullet in page.bullets) {
                    // Top alignment plus the dot's 7 dp top padding keeps the 6 dp dot beside the
                    // first line of a bullet, even when the bullet text wraps onto several lines.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        Box(
                            modifier = Modifier.padding(top = 7.dp).size(6.dp).clip(CircleShape).background(AppColors.accent)
                        )
                        // fillMaxWidth lets the text take the rest of the row after the dot and
                        // its 10 dp gap, so a long bullet wraps inside the row.
                        Text(
                            bullet,
                            modifier = Modifier.fillMaxWidth(),
                            color = AppColors.textPrimary.copy(alpha = 0.85f),
                            fontSize = 14.sp,
                            fontFamily = TypographyDefaults.interFamily
                        )
                    }
                }
            }
        }
    }
}

/** Decompiled-form bridges to the what's-new pages. */
object WhatsNewContent {
    /**
     * Lets code that holds a Composer show a single page; it forwards only page to renderPage.
     */
    @JvmStatic fun WhatsNewPageView(page: WhatsNewPage, composer: androidx.compose.runtime.Composer, changed: Int) = composer.compose { renderPage(page) }
}

/**
 * Builds the whole what's-new screen and owns the pager state. onclick is called only after the
 * current version has been marked as seen, whether the user skips or finishes on the last page.
 */
@Composable
fun renderFooter(onclick: () -> Unit) {
    val context = LocalContext.current
    // The page count is read from whatsNewPages, so it matches the list that the pager content and
    // the dots index into.
    val pagerState = rememberPagerState(pageCount = { whatsNewPages.size })
    val scope = rememberCoroutineScope()
    // finish stores the version before it calls onclick, so by the time the caller reacts,
    // shouldShowWhatsNew already returns false for this version.
    val finish: () -> Unit = remember(context) { { markWhatsNewSeen(context); onclick() } }
    // Padding for the system-bar insets keeps the skip link and the bottom button clear of the
    // status and navigation bars.
    Box(
        modifier = Modifier.fillMaxSize().background(AppColors.background).windowInsetsPadding(WindowInsets.systemBars)
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp, end = 14.dp),
                horizontalArrangement = Arrangement.End
            ) {
                // Skipping finishes from any page, without passing through the remaining ones.
                Text(
                    "Přeskočit",
                    modifier = Modifier.clip(RoundedCornerShape(8.dp)).clickable { finish() }.padding(horizontal = 14.dp, vertical = 8.dp),
                    color = AppColors.textMuted,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = TypographyDefaults.interFamily
                )
            }
            // weight(1f) gives the pager all the height left after the skip row, the dots and the
            // button, so those stay in place while pages swipe.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.weight(1f).fillMaxWidth()
            ) { page ->
                renderPage(whatsNewPages[page])
            }
            // Page indicator: the current page's dot grows and takes the accent color
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 14.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                for (index in whatsNewPages.indices) {
                    // Each dot animates its own size over 200 ms. For example, when the current
                    // page moves from index 0 to 1, dot 0 shrinks from 8 to 6 dp while dot 1 grows
                    // from 6 to 8 dp.
                    val selected = index == pagerState.currentPage
                    val dotSize = animateDpAsState(
                        targetValue = if (selected) 8.dp else 6.dp,
                        animationSpec = tween(200),
                        label = "dotSize"
                    )
                    // The 3.5 dp padding on each side puts 7 dp between neighbouring dots,
                    // whatever their animated size.
                    Box(
                        modifier = Modifier.padding(horizontal = 3.5.dp).size(dotSize.value).clip(CircleShape)
                            .background(if (selected) AppColors.accent else AppColors.textMuted.copy(alpha = 0.3f))
                    )
                }
            }
            Box(
                modifier = Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp, bottom = 28.dp)
                    .clip(RoundedCornerShape(14.dp)).background(AppColors.accent)
                    .clickable {
                        // Advance to the next page, or finish on the last one
                        if (pagerState.currentPage < whatsNewPages.lastIndex) {
                            // animateScrollToPage suspends, so it runs in the composition's
                            // coroutine scope. With five entries, a click on index 1 scrolls to
                            // index 2, while a click on index 4 (lastIndex) takes the else branch.
                            scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
                        } else {
                            // On the last page the button does the same thing as the skip link.
                            finish()
                        }
                    }
                    .padding(vertical = 16.dp),
                contentAlignment = Alignment.Center
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The label uses the same lastIndex test as the click handler, so "Dál" shows
                    // exactly when a click would advance and "Začít" when it would finish.
                    Text(
                        if (pagerState.currentPage < whatsNewPages.lastIndex) "Dál" else "Začít",
                        color = Color.White,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = TypographyDefaults.playfairFamily
                    )
                    // size - 1 equals lastIndex, so the arrow appears on the same pages as the
                    // "Dál" label and is hidden on the last page.
                    if (pagerState.currentPage < whatsNewPages.size - 1) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = Color.White
                        )
                    }
                }
            }
        }
    }
}
