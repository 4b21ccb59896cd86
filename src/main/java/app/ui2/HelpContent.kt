/*
 * Builds a fixed, scrollable help screen from a hard-coded list of question-and-answer sections.
 * HelpScreen draws a back bar that stays in place, then a scrolling body. The body holds an intro
 * header, one HelpSection per entry of sections in list order, and a contact card whose address
 * pill opens a mail app. HelpSection draws one section's eyebrow and title above a bordered card
 * for each item. The only runtime state is the scroll position, so the shown content changes only
 * when the list is edited.
 */
package app.ui2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import app.editorial.AppColors
import app.theme.Inter
import app.theme.PlayfairDisplay

/**
 * List order is display order: seven sections holding 3, 3, 2, 2, 4, 3 and 3 entries, 20 cards in
 * total. Answers are plain strings drawn as-is by Text, so quotes, arrows and "@" mentions inside
 * them are not styled or linked.
 */
val sections: List<HelpSectionData> = listOf(
    HelpSectionData(
        "ZAČÍNÁME",
        "První kroky",
        listOf(
            HelpQuestionAnswer(
                "Jak se zaregistrovat?",
                "V přihlašovacím okně zvolte přihlášení přes Google účet nebo e-mailem. Registrace je rychlá a bezpečná.",
            ),
            HelpQuestionAnswer(
                "Jak nastavit profil?",
                "Otevřete záložku Profil a klepněte na Upravit profil. Můžete nahrát profilovou fotku, vyplnit bio, odkazy na web a sociální sítě a vybrat svou roli.",
            ),
            HelpQuestionAnswer(
                "Co znamenají role?",
                "Posluchač sleduje a hodnotí koncerty. Hudebník a Orchestr/soubor navíc přidávají vlastní koncerty, video pozvánky a mají sledující. Pořadatel vytváří a spravuje koncerty.",
            ),
        ),
    ),
    HelpSectionData(
        "DOMŮ",
        "Komunita a dění",
        listOf(
            HelpQuestionAnswer(
                "Co najdu na záložce Domů?",
                "Příspěvky a okamžiky od ostatních posluchačů a umělců, žebříčky, týdenní výzvy a přehled právě proběhlých koncertů.",
            ),
            HelpQuestionAnswer(
                "Co jsou okamžiky (stories)?",
                "Krátké fotky a videa z koncertů, které se zobrazují nahoře na Domů. Vytvoříte je klepnutím na „Sdílejte Vaše okamžiky“ — přidáte text, barvy i filtry.",
            ),
            HelpQuestionAnswer(
                "Jak přidám příspěvek?",
                "Na Domů napište do pole „Sdílejte myšlenku…“ a přidejte text, fotku nebo zmínku ostatních přes @jméno.",
            ),
        ),
    ),
    HelpSectionData(
        "HLEDAT",
        "Objevování koncertů",
        listOf(
            HelpQuestionAnswer(
                "Jak najdu koncert?",
                "Na záložce Hledat zadejte umělce, skladatele nebo město — stačí tři znaky a hledání funguje i bez diakritiky a velkých písmen. Můžete filtrovat podle typu koncertu.",
            ),
            HelpQuestionAnswer(
                "Jak si označím, že jdu?",
                "Na detailu koncertu klepněte na tlačítko JDU. Koncert se objeví v Můj passport → Kam jdu a po jeho proběhnutí získáte razítko.",
            ),
        ),
    ),
    HelpSectionData(
        "SVĚT HUDBY",
        "Magazín o klasické hudbě",
        listOf(
            HelpQuestionAnswer(
                "Co je Svět Hudby?",
                "Redakční magazín s články, reportážemi a rozhovory ze světa klasické hudby. Některé články obsahují i video.",
            ),
            HelpQuestionAnswer(
                "Jak najdu další články?",
                "V detailu článku dole najdete sekci Další čtení s doporučenými články. Nahoře můžete filtrovat podle kategorií.",
            ),
        ),
    ),
    HelpSectionData(
        "MŮJ PASSPORT",
        "Vaše sbírka koncertů",
        listOf(
            HelpQuestionAnswer(
                "Co je Passport?",
                "Sběratelská reprezentace koncertů, na kterých jste byli. Najdete tu razítka, odznaky, mapu cest a přehled umělců, které sledujete.",
            ),
            HelpQuestionAnswer(
                "Co jsou razítka?",
                "Za každý navštívený koncert získáte jedno razítko (jako vstupenku do sbírky). Označte koncert „Jdu na to“ a po jeho proběhnutí se razítko přidá.",
            ),
            HelpQuestionAnswer(
                "Co jsou odznaky?",
                "Odznaky jsou ocenění za milníky — třeba 5 koncertů z jednoho období, 10 navštívených koncertů celkem nebo koncerty v různých sálech. Klepnutím na odznak uvidíte, jak ho odemknout a které koncerty se do něj počítají.",
            ),
            HelpQuestionAnswer(
                "Jak sleduji oblíbené umělce?",
                "V sekci Koho sleduji klepněte na ＋ a vyhledejte umělce, orchestr nebo pořadatele přímo podle jména. Sledovaní se vám zobrazují i s jejich nadcházejícími koncerty.",
            ),
        ),
    ),
    HelpSectionData(
        "PRO HUDEBNÍKY A POŘADATELE",
        "Vytváření koncertů",
        listOf(
            HelpQuestionAnswer(
                "Jak přidám koncert?",
                "S rolí Hudebník, Orchestr nebo Pořadatel najdete na Domů tlačítko ＋. Vyplníte název, datum, místo, program a můžete přidat fotku i video pozvánku.",
            ),
            HelpQuestionAnswer(
                "Co jsou spolutvůrci?",
                "Pokud jste účinkující na cizím koncertu, můžete požádat pořadatele o status spolutvůrce. Po schválení můžete koncert upravovat a připíše se i k vašemu profilu.",
            ),
            HelpQuestionAnswer(
                "Jak přidám video pozvánku?",
                "Při úpravě koncertu klepněte v sekci Videopozvánka na možnost přidat video. Krátké video (max 90 s) se zobrazí u koncertu.",
            ),
        ),
    ),
    HelpSectionData(
        "ÚČET",
        "Nastavení a soukromí",
        listOf(
            HelpQuestionAnswer(
                "Jak si nastavím upozornění?",
                "V Profil → Upozornění zapnete oznámení na reakce, komentáře, nové koncerty od sledovaných umělců a připomínky koncertů, kam jdete.",
            ),
            HelpQuestionAnswer(
                "Jak se odhlásím nebo smažu účet?",
                "V Profil → Nastavení najdete Odhlásit se i Smazat účet. Smazání trvale odstraní všechna vaše data.",
            ),
            HelpQuestionAnswer(
                "Mohu někoho zablokovat nebo nahlásit?",
                "Ano — na profilu uživatele nebo v menu příspěvku najdete volby Zablokovat a Nahlásit. Nahlášený obsah řeší naše redakce ručně.",
            ),
        ),
    ),
)

/**
 * Leaving the screen goes only through onBack, which is called solely by the arrow button. The
 * system back gesture is not handled here.
 */
@Composable
fun HelpScreen(
    onBack: () -> Unit,
) {
    // The context is read here, during composition, because composition locals cannot be read
    // inside the clickable lambda, which runs later on a tap.
    val context = LocalContext.current
    // Only the inner body Column scrolls, so the back-button Row above it stays pinned while the
    // questions move underneath.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.background),
    ) {
        // statusBarsPadding comes before the 8/4 dp padding. The bar therefore sits below the
        // status-bar inset and gets its own spacing inside that inset.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The "Zpět" description gives screen readers a label, since the arrow icon alone has
            // no text.
            IconButton(onClick = onBack) {
                Icon(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "Zpět",
                    tint = AppColors.accent,
                    modifier = Modifier.size(22.dp),
                )
            }
        }

        // Scrollable body.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp)
                .padding(bottom = 40.dp),
            verticalArrangement = Arrangement.spacedBy(28.dp),
        ) {
            // Intro header.
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // TextUnit(10f, TextUnitType.Sp) is the same as 10.sp. This wide-tracked small
                // label style is repeated for the contact card and for each section eyebrow.
                Text(
                    text = "PRŮVODCE",
                    fontFamily = Inter,
                    fontWeight = FontWeight.W500,
                    fontSize = TextUnit(10f, TextUnitType.Sp),
                    letterSpacing = TextUnit(2f, TextUnitType.Sp),
                    color = AppColors.accent,
                )
                // The heading is split into two Texts so the second word can be italic and
                // accent-coloured. As separate Texts in a Row, each one wraps on its own within
                // the width the Row gives it, rather than flowing as one line.
                Row {
                    Text(
                        text = "Jak funguje ",
                        fontFamily = PlayfairDisplay,
                        fontWeight = FontWeight.Bold,
                        fontSize = TextUnit(30f, TextUnitType.Sp),
                        color = AppColors.textSecondary,
                    )
                    Text(
                        text = "Sonora",
                        fontFamily = PlayfairDisplay,
                        fontWeight = FontWeight.Bold,
                        fontStyle = FontStyle.Italic,
                        fontSize = TextUnit(30f, TextUnitType.Sp),
                        color = AppColors.accent,
                    )
                }
                // A 20 sp line height over 14 sp text gives this multi-line intro looser spacing
                // than the default.
                Text(
                    text = "Vše podstatné na jednom místě — od registrace přes objevování koncertů až po váš hudební passport.",
                    fontFamily = PlayfairDisplay,
                    fontStyle = FontStyle.Italic,
                    fontSize = TextUnit(14f, TextUnitType.Sp),
                    lineHeight = TextUnit(20f, TextUnitType.Sp),
                    color = AppColors.textMuted,
                )
            }

            // Sections.
            sections.forEach { section -> HelpSection(section) }

            // Contact card.
            run {
                // The run block only scopes this modifier chain, named width as it stands. Order
                // matters here: clip comes before background, so the fill gets rounded corners.
                // The border reuses the same 18 dp shape so it follows those corners. Padding is
                // last, so the 28 dp vertical space sits inside the border.
                val width = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(18.dp))
                    .background(AppColors.cardBackground)
                    .border(1.dp, AppColors.border, RoundedCornerShape(18.dp))
                    .padding(vertical = 28.dp)
                // Children are centred horizontally with 10 dp between them, so the label, heading
                // and pill stack as a centred block inside the card.
                Column(
                    modifier = width,
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // This uses 1.8 sp letter spacing, slightly tighter than the 2 sp of the intro
                    // label above.
                    Text(
                        text = "NENAŠLI JSTE ODPOVĚĎ?",
                        fontFamily = Inter,
                        fontWeight = FontWeight.W500,
                        fontSize = TextUnit(10f, TextUnitType.Sp),
                        letterSpacing = TextUnit(1.8f, TextUnitType.Sp),
                        color = AppColors.accent,
                    )
                    // The heading uses the serif family to match the section titles, while the
                    // surrounding labels use the sans family.
                    Text(
                        text = "Napište nám",
                        fontFamily = PlayfairDisplay,
                        fontWeight = FontWeight.Bold,
                        fontSize = TextUnit(20f, TextUnitType.Sp),
                        color = AppColors.textSecondary,
                    )
                    // The modifier order builds the pill. CircleShape on a wide box gives fully
                    // rounded ends. clickable comes before padding, so the whole pill, padding
                    // included, is the touch target, and the ripple is clipped to the pill shape.
                    Text(
                        text = "info@sonora.example",
                        fontFamily = Inter,
                        fontWeight = FontWeight.Normal,
                        fontSize = TextUnit(14f, TextUnitType.Sp),
                        color = Color.White,
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(AppColors.accent)
                            .clickable {
                                // Opens the mail app addressed to the contact address.
                                try {
                                    // ACTION_SENDTO with a mailto: URI limits the chooser to apps
                                    // that handle e-mail. When no such app exists, startActivity
                                    // throws ActivityNotFoundException. That is caught so the tap
                                    // does nothing instead of crashing.
                                    context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:info@sonora.example")))
                                } catch (e: ActivityNotFoundException) {
                                    // No mail app is available; the address stays visible on screen.
                                }
                            }
                            .padding(horizontal = 20.dp, vertical = 12.dp),
                    )
                }
            }
        }
    }
}

/**
 * HelpSection is stateless and reads only eyebrow, title and items from the section it is given.
 * Every answer is always shown expanded; there is no collapse or selection.
 */
@Composable
fun HelpSection(section: HelpSectionData) {
    // The 14 dp gap separates the eyebrow/title header from the list of cards. The tighter 4 dp
    // inside the header keeps the eyebrow close to its title.
    Column(
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // The eyebrow uses the same accent, small, letter-spaced style as the contact card
            // label, giving the sections a consistent look.
            Text(
                text = section.eyebrow,
                fontFamily = Inter,
                fontWeight = FontWeight.W500,
                fontSize = TextUnit(10f, TextUnitType.Sp),
                letterSpacing = TextUnit(1.8f, TextUnitType.Sp),
                color = AppColors.accent,
            )
            // The section title uses normal weight at 22 sp, lighter than the bold 30 sp screen
            // heading, to keep the two levels distinct.
            Text(
                text = section.title,
                fontFamily = PlayfairDisplay,
                fontWeight = FontWeight.Normal,
                fontSize = TextUnit(22f, TextUnitType.Sp),
                color = AppColors.textSecondary,
            )
        }
        // Cards are spaced 12 dp apart. Each card pads its content by 14 dp, with 6 dp between its
        // question and answer.
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // All cards are composed at once, with no keys and no lazy list. The parent column
            // scrolls with verticalScroll and so passes unbounded height. A LazyColumn placed here
            // would fail on that unbounded height, so the items stay as plain Columns.
            section.items.forEach { item ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(AppColors.cardBackground)
                        .border(1.dp, Color.Black.copy(alpha = 0.05f), RoundedCornerShape(12.dp))
                        .padding(14.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    // The question uses the serif family at 15 sp with a 20 sp line height. Long
                    // questions wrap with the same line spacing as the answer below.
                    Text(
                        text = item.question,
                        fontFamily = PlayfairDisplay,
                        fontWeight = FontWeight.Normal,
                        fontSize = TextUnit(15f, TextUnitType.Sp),
                        lineHeight = TextUnit(20f, TextUnitType.Sp),
                        color = AppColors.textSecondary,
                    )
                    // The answer uses the sans family in AppColors.textBody, visually separating
                    // it from the serif question in textSecondary.
                    Text(
                        text = item.answer,
                        fontFamily = Inter,
                        fontSize = TextUnit(14f, TextUnitType.Sp),
                        lineHeight = TextUnit(20f, TextUnitType.Sp),
                        color = AppColors.textBody,
                    )
                }
            }
        }
    }
}
