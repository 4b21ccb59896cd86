package app.ui.article

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import android.net.Uri
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.TextButton
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.firebase.Ad
import app.firebase.AdService
import app.firebase.AdSlot
import com.lanroria.promusica.models.ArticleCategory
import java.util.Date
import r0.compose
import androidx.lifecycle.viewmodel.compose.viewModel
import app.editorial.AppColors
import app.editorial.AppDimens
import app.firebase.DeepLinkService
import app.firebase.linkedArticle
import app.ui2.ArticleViewModel
import coil.compose.AsyncImage
import com.lanroria.promusica.models.Article
import java.text.SimpleDateFormat
import java.util.Locale
import r0.compose

/** The magazine (SvětHudby) tab: the article list and the article reader. */
object ArticleComposables {

    /** A category's chip, chosen while [label] is among [selected]; a tap hands the new choice to [onToggle]. */
    @JvmStatic @Composable
    fun CategoryFilterChip(label: String, onToggle: (Boolean) -> Unit, selected: List<String>) {
        val isSelected = label in selected
        // The chip hands over the toggled state, not the current one, so the caller stores what it
        // receives.
        androidx.compose.material3.FilterChip(selected = isSelected, onClick = { onToggle(!isSelected) }, label = { Text(label) })
    }

    /** The comma-separated entries of [text] as chips, each with a cross that hands its index to [onDelete]. */
    @JvmStatic @Composable
    fun deletableLabel(text: String, onDelete: (Int) -> Unit, modifier: Modifier) {
        Row(modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
            // Blank entries are dropped before the indexes are counted. For "a, ,b", entry "b"
            // gets index 1, not 2.
            text.split(",").map { it.trim() }.filter { it.isNotEmpty() }.forEachIndexed { index, entry ->
                androidx.compose.material3.InputChip(
                    selected = false, onClick = { onDelete(index) }, label = { Text(entry) },
                    trailingIcon = { Icon(Icons.Filled.Close, contentDescription = "Odebrat", modifier = Modifier.size(16.dp)) },
                )
            }
        }
    }

    /** An article's title in the magazine's serif type. */
    @JvmStatic @Composable
    fun ArticleTitle(text: String) =
        Text(text, fontSize = 24.sp, fontWeight = FontWeight.Bold, fontFamily = app.editorial.TypographyDefaults.playfairFamily, color = AppColors.textPrimary)

    /**
     * The magazine tab: the featured articles in a pager, the category chips, then the published
     * articles, newest first (of the chosen category), each a card; a tap opens the article, and
     * back returns to the list. [viewModel] null takes the screen's own ArticleViewModel.
     */
    @JvmStatic
    @Composable
    fun MagazineScreen(viewModel: ArticleViewModel?) {
        val model = viewModel ?: viewModel<ArticleViewModel>()
        val articles by model.displayedArticles.collectAsState()
        val categories by model.categoriesState.collectAsState()
        val loading by model.loadingState.collectAsState()
        // This is set once the model reports its first load. It tells "still loading" apart from
        // "loaded but empty" when the list has nothing.
        var loaded by remember { mutableStateOf(false) }
        var open by remember { mutableStateOf<Article?>(null) }
        var category by remember { mutableStateOf<String?>(null) }
        LaunchedEffect(model) { model.runWhenLoaded { loaded = true } }
        // A pending article link (DeepLinkService) opens its article once the list has it
        val link by DeepLinkService.pendingLink.collectAsState()
        // The effect is keyed on both values, so a link that arrives before the articles opens its
        // article once they come in.
        LaunchedEffect(link, articles) { linkedArticle(link, articles)?.let { open = it } }
        val article = open
        // The reader takes the whole tab. The early return keeps the list from being composed
        // beneath it.
        if (article != null) {
            ArticleReader(article, model, { open = null }) { open = it as Article }
            return
        }
        val now = Date()
        // An article counts as featured when it has no end date or an end date still in the
        // future.
        val featured = articles.filter { it.featured && it.featuredEndDate?.after(now) != false }.sortedWith(app.player.SortComparator(21).apply { argument = app.ui2.EventComparators(4) })
        // A null category means no filter, so every article is shown.
        val shown = articles.filter { category == null || it.category == category }
        LazyColumn(
            modifier = Modifier.fillMaxSize().background(AppColors.background),
            contentPadding = PaddingValues(AppDimens.contentPadding),
            verticalArrangement = Arrangement.spacedBy(AppDimens.contentPadding)
        ) {
            item { ArchiveHeader() }
            if (featured.isNotEmpty()) item { ArticlePager(featured, model) { open = it as Article } }
            if (categories.isNotEmpty()) {
                // Tapping the chosen category again sets the filter back to null, which shows all
                // articles. Only one category is ever selected.
                item { ArticleSections(categories, listOfNotNull(category), model) { category = (it as ArticleCategory).id.takeIf { id -> id != category } } }
            }
            if (shown.isEmpty()) {
                item {
                    // The spinner shows only until the first load finishes. After that, an empty
                    // result shows the message, even while loading is true.
                    if (loading && !loaded) Loading()
                    else Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
                        Text("Zatím tu nejsou žádné články.", color = AppColors.textSecondary)
                    }
                }
            }
            item { renderArticleList(shown, model) { open = it as Article } }
            // The banner is three times as wide as it is tall.
            item { showAdSlot(AdSlot.LISTING_BANNER, Modifier.fillMaxWidth(), 3f) }
        }
    }

    /** Shares [article]: its title and its magazine link (the app's deep link /svet-hudby/{slug}). */
    @JvmStatic
    fun shareArticle(context: Context, article: Article) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "${article.title}\nhttps://concert-app.example/svet-hudby/${article.slug}")
        // The chooser lets the user pick the app every time, instead of a remembered default.
        context.startActivity(Intent.createChooser(send, "Sdílet článek"))
    }

    /** An article card of the magazine list; [onClick] opens the article. */
    @JvmStatic @Composable
    fun ArticleItem(article: Article, viewModel: ArticleViewModel, onClick: () -> Unit) = articleCard(article, viewModel, onClick)

    /** An article card shown on its own (in a detail section), not opening anything. */
    @JvmStatic @Composable
    fun ArticleItem(article: Article) = articleCard(article, viewModel()) {}

    /** Decompiled-form bridges: an article's card on its own, and the magazine screen. */
    @JvmStatic
    fun ArticleCard(article: Article, composer: Composer, changed: Int) = composer.compose { ArticleItem(article) }

    /** The article card with its view model and click, as app/feed2/LazyItemContent (kind 6) calls it. */
    @JvmStatic
    fun ArticleCard(article: Article, viewModel: ArticleViewModel, onClick: () -> Unit, composer: Composer, changed: Int) = composer.compose { ArticleItem(article, viewModel, onClick) }

    @JvmStatic
    fun ArticleScreen(viewModel: ArticleViewModel?, composer: Composer, changed: Int) = composer.compose { MagazineScreen(viewModel) }

    /** A one-flag content known only from its restart (app/feed2/MediaActionLambda's last kind): the articles' spinner while [isLoading]. */
    @JvmStatic
    fun content(isLoading: Boolean, composer: Composer, changed: Int) = composer.compose { if (isLoading) Loading() }

    /** A category's colour name as a packed colour (ArticleViewModel.categoryColorOf). */
    @JvmStatic
    fun parseColor(name: String): Long = ArticleViewModel.categoryColorOf(name)

    /** HTML content (an article's body) shown in a WebView filling [modifier]. */
    @JvmStatic @Composable
    fun renderHtmlWebView(html: String, modifier: Modifier) {
        // The factory builds the WebView once. The update reloads the HTML on each recomposition
        // that changes the html, with no base URL, so relative links do not resolve.
        androidx.compose.ui.viewinterop.AndroidView(
            factory = { android.webkit.WebView(it) },
            modifier = modifier,
            update = { it.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null) }
        )
    }

    // The list

    /** The articles of the list, each a card; [onSelect] gets the tapped one. */
    @JvmStatic @Composable
    fun renderArticleList(items: List<*>, viewModel: ArticleViewModel, onSelect: (Any?) -> Unit) {
        Column(verticalArrangement = Arrangement.spacedBy(AppDimens.contentPadding)) {
            // Every item must be an Article; any other type throws while composing.
            items.forEach { item -> val article = item as Article; articleCard(article, viewModel) { onSelect(article) } }
        }
    }

    /** The featured articles, one page each. */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic @Composable
    fun ArticlePager(items: List<*>, viewModel: ArticleViewModel, onSelect: (Any?) -> Unit) {
        // The page count is read through the lambda, so it follows the current size of items.
        val pager = rememberPagerState { items.size }
        HorizontalPager(pager, pageSpacing = AppDimens.spacingSmall) { page ->
            val article = items[page] as Article
            FeaturedArticleCard(article, viewModel) { onSelect(article) }
        }
    }

    /** A short list of compact article rows (the related articles). */
    @JvmStatic @Composable
    fun articleList(items: List<*>, viewModel: ArticleViewModel, onSelect: (Any?) -> Unit) {
        Column(verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
            items.forEach { item -> val article = item as Article; ArticleCard2(article, viewModel) { onSelect(article) } }
        }
    }

    /** The category chips: a tap on one hands it to [onSelect]; the ones in [selected] (ids) are marked. */
    @JvmStatic @Composable
    fun ArticleSections(items: List<*>, selected: List<*>, viewModel: ArticleViewModel, onSelect: (Any?) -> Unit) {
        Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
            items.forEach { item ->
                val category = item as ArticleCategory
                // The packed Long is reinterpreted as Compose's raw colour value, not as an ARGB
                // int.
                val color = Color(viewModel.categoryColor(category.id).toULong())
                // The selected list holds category ids, not ArticleCategory objects.
                val isSelected = category.id in selected
                Text(
                    viewModel.categoryLabel(category.id),
                    color = if (isSelected) Color.White else color,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.clip(RoundedCornerShape(20.dp)).background(if (isSelected) color else color.copy(alpha = 0.12f))
                        .clickable { onSelect(category) }.padding(horizontal = 14.dp, vertical = 8.dp)
                )
            }
        }
    }

    // Cards

    /** A featured article: its cover with the title over it. */
    @JvmStatic @Composable
    fun FeaturedArticleCard(article: Article, viewModel: ArticleViewModel, onClick: () -> Unit) {
        Box(Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).clickable(onClick = onClick)) {
            // Featured covers are 4:3, while list cards use 16:9.
            renderArticleCover(article, Modifier.fillMaxWidth().aspectRatio(4f / 3f))
            // The 45% black strip keeps the white text readable over any cover.
            Column(Modifier.align(Alignment.BottomStart).fillMaxWidth().background(Color.Black.copy(alpha = 0.45f)).padding(AppDimens.contentPadding)) {
                article.category?.let {
                    Text(viewModel.categoryLabel(it).uppercase(Locale.ROOT), color = Color.White, fontSize = 10.sp, fontWeight = FontWeight.ExtraBold, letterSpacing = 1.5.sp)
                }
                Text(article.title, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.ExtraBold, maxLines = 3, overflow = TextOverflow.Ellipsis)
            }
        }
    }

    /** An article card of the list: cover, category, title, excerpt and byline. */
    @JvmStatic @Composable
    fun articleCard(article: Article, viewModel: ArticleViewModel, onClick: () -> Unit) {
        // Clip comes before background and clickable, so both the fill and the ripple keep the
        // rounded corners.
        Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(AppColors.surface).clickable(onClick = onClick)) {
            renderArticleCover(article, Modifier.fillMaxWidth().aspectRatio(16f / 9f))
            Column(Modifier.padding(AppDimens.contentPadding)) {
                article.category?.let {
                    Text(viewModel.categoryLabel(it).uppercase(Locale.ROOT), color = AppColors.accent, fontSize = 10.sp, fontWeight = FontWeight.ExtraBold, letterSpacing = 1.5.sp)
                }
                Text(article.title, color = AppColors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold, maxLines = 3, overflow = TextOverflow.Ellipsis)
                // An article without an excerpt shows no excerpt line and no gap.
                article.excerpt?.let { Text(it, color = AppColors.textSecondary, fontSize = 14.sp, maxLines = 3, overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(top = 4.dp)) }
                Text(byline(article), color = AppColors.textMuted, fontSize = 12.sp, modifier = Modifier.padding(top = 8.dp))
            }
        }
    }

    /** A compact article row: a small cover beside the category and title. */
    @JvmStatic @Composable
    fun ArticleCard2(article: Article, viewModel: ArticleViewModel, onClick: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface).clickable(onClick = onClick).padding(AppDimens.spacingSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            renderArticleCoverCompact(article, Modifier.size(72.dp))
            Column(Modifier.weight(1f).padding(start = AppDimens.spacingMedium)) {
                article.category?.let {
                    Text(viewModel.categoryLabel(it).uppercase(Locale.ROOT), color = AppColors.accent, fontSize = 10.sp, fontWeight = FontWeight.ExtraBold, letterSpacing = 1.5.sp)
                }
                Text(article.title, color = AppColors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Bold, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
        }
    }

    /** An article's cover, cropped where the editor set it; a plain tile without one. */
    @JvmStatic @Composable
    fun renderArticleCover(article: Article, modifier: Modifier) {
        // A null cover URL leaves only the photoBackground tile. The article's own alignment
        // chooses which part of the image survives the crop.
        AsyncImage(
            model = article.coverImageURL,
            contentDescription = article.title,
            modifier = modifier.background(AppColors.photoBackground),
            contentScale = ContentScale.Crop,
            alignment = article.imageAlignment
        )
    }

    /** A small rounded cover for the compact rows. */
    @JvmStatic @Composable
    fun renderArticleCoverCompact(article: Article, modifier: Modifier) = renderArticleCover(article, modifier.clip(RoundedCornerShape(8.dp)))

    // The reader

    @Composable
    private fun ArticleReader(article: Article, model: ArticleViewModel, onBack: () -> Unit, onSelect: (Any?) -> Unit) {
        // System back closes the reader and returns to the list, instead of leaving the tab.
        androidx.activity.compose.BackHandler(onBack = onBack)
        Column(Modifier.fillMaxSize().background(AppColors.surface).verticalScroll(rememberScrollState())) {
            ArticleActions(article, model, onBack)
            renderArticleHeaderImage(article, Modifier.fillMaxWidth())
            Column(Modifier.padding(AppDimens.screenPadding)) {
                ArticleHeader(article, model, onBack)
                Text(
                    HtmlCompat.fromHtml(article.content, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim(),
                    color = AppColors.textPrimary,
                    fontSize = 16.sp,
                    lineHeight = 24.sp
                )
                showShareSection(article, Modifier.fillMaxWidth().padding(vertical = AppDimens.sectionSpacing))
                RelatedArticles(article, model, onSelect)
            }
        }
    }

    /*
     * The article's header, body and footer sections that ScreenSwitchLambda kinds 4 to 6 run again;
     * the tree holds no body for them and their caller names only the modifier, so each is an empty
     * box of that modifier.
     */
    @JvmStatic
    fun ArticleHeader(modifier: Modifier?, composer: Composer, changed: Int) = composer.compose { Box(modifier ?: Modifier) }

    @JvmStatic
    fun ArticleBody(modifier: Modifier?, composer: Composer, changed: Int) = composer.compose { Box(modifier ?: Modifier) }

    @JvmStatic
    fun ArticleFooter(modifier: Modifier?, composer: Composer, changed: Int) = composer.compose { Box(modifier ?: Modifier) }

    /** The reader's top bar: back ([onBack]) and share. */
    @JvmStatic @Composable
    fun ArticleActions(article: Article, viewModel: ArticleViewModel, onBack: () -> Unit) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Zpět") }
            // Kind 1 marks a share from the top bar, and kind 2 one from the share section at the
            // end.
            IconButton(onClick = shareAction(article, 1)) { Icon(Icons.Filled.Share, contentDescription = "Sdílet") }
        }
    }

    /** The article's category, title and byline; the category is the way back to the list ([onBack]). */
    @JvmStatic @Composable
    fun ArticleHeader(article: Article, viewModel: ArticleViewModel, onBack: () -> Unit) {
        article.category?.let {
            Text(viewModel.categoryLabel(it).uppercase(Locale.ROOT), color = AppColors.accent, fontSize = 11.sp, fontWeight = FontWeight.ExtraBold, letterSpacing = 1.5.sp, modifier = Modifier.clickable(onClick = onBack))
        }
        Text(article.title, color = AppColors.textPrimary, fontSize = 26.sp, fontWeight = FontWeight.ExtraBold)
        Text(byline(article), color = AppColors.textMuted, fontSize = 12.sp, modifier = Modifier.padding(vertical = 8.dp))
    }

    /** The reader's cover, with its photographer's credit. */
    @JvmStatic @Composable
    fun renderArticleHeaderImage(article: Article, modifier: Modifier) {
        // An article without a cover shows neither the image nor the photo credit.
        if (article.coverImageURL == null) return
        Column(modifier) {
            renderArticleCover(article, Modifier.fillMaxWidth().aspectRatio(16f / 9f))
            article.coverAuthor?.takeIf { it.isNotBlank() }?.let {
                Text("Foto: $it", color = AppColors.textMuted, fontSize = 11.sp, modifier = Modifier.padding(horizontal = AppDimens.screenPadding, vertical = 4.dp))
            }
        }
    }

    /** The invitation to share the article, at its end. */
    @JvmStatic @Composable
    fun showShareSection(article: Article, modifier: Modifier) {
        Column(modifier.clip(RoundedCornerShape(16.dp)).background(AppColors.SurfaceMuted).padding(AppDimens.contentPadding)) {
            Text("Líbil se vám článek?", color = AppColors.textPrimary, fontWeight = FontWeight.Bold)
            TextButton(onClick = shareAction(article, 2)) { Text("Sdílet článek", color = AppColors.accent) }
        }
    }

    /** Up to three other articles, of the same category first. */
    @JvmStatic @Composable
    fun RelatedArticles(article: Article, viewModel: ArticleViewModel, onSelect: (Any?) -> Unit) {
        val articles by viewModel.displayedArticles.collectAsState()
        val others = articles.filter { it.id != article.id }
        // Same-category articles come first, then all the others; distinct removes the repeats.
        // For others [A pop, B rock, C pop, D] and a pop article, this gives [A, C, A, B, C, D],
        // then [A, C, B, D], then [A, C, B]. A null category never matches.
        val related = (others.filter { it.category != null && it.category == article.category } + others).distinct().take(3)
        // With no other articles, even the heading is left out.
        if (related.isEmpty()) return
        Text("Další články", color = AppColors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.ExtraBold, modifier = Modifier.padding(bottom = AppDimens.spacingSmall))
        articleList(related, viewModel, onSelect)
    }

    /** Shares the article through the first commit's LaunchLambda ([kind]: where the tap came from). */
    @Composable
    private fun shareAction(article: Article, kind: Int): () -> Unit {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        @Suppress("UNCHECKED_CAST")
        return remember(article, kind) {
            LaunchLambda(kind).apply {
                `$scope` = scope
                `$context` = context
                `$article` = article
            } as () -> Unit
        }
    }

    // Ads

    /**
     * The active ad of [slot]: its image at [weight] (width to height) with the advertiser; a tap
     * opens the advertiser's page. Showing logs an impression, a tap a click. Nothing without an ad.
     */
    @JvmStatic @Composable
    fun showAdSlot(slot: AdSlot, modifier: Modifier, weight: Float) {
        val context = LocalContext.current
        // The state is keyed on slot, so changing the slot drops the previous ad before the new
        // one loads.
        var ad by remember(slot) { mutableStateOf<Ad?>(null) }
        LaunchedEffect(slot) {
            // Only the first ad of the slot is shown. The impression is logged once per load, not
            // per recomposition.
            ad = AdService.loadAds(slot).firstOrNull()
            ad?.let { AdService.logEvent(it.id, "impression") }
        }
        // Nothing is drawn while loading, or when the slot has no ad.
        val current = ad ?: return
        Column(modifier.clip(RoundedCornerShape(16.dp)).background(AppColors.surface).clickable {
            AdService.logEvent(current.id, "click")
            // An ad with an empty target still logs the click but opens nothing.
            if (current.targetUrl.isNotEmpty()) context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(current.targetUrl)))
        }) {
            // An ad without media shows an empty image area at the given ratio.
            AsyncImage(model = current.media.firstOrNull()?.url, contentDescription = current.name, modifier = Modifier.fillMaxWidth().aspectRatio(weight), contentScale = ContentScale.Crop)
            // With no advertiser name, the ad's own name is shown.
            Text("SPONZOROVÁNO · " + current.advertiser.ifEmpty { current.name }, color = AppColors.textMuted, fontSize = 10.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(AppDimens.spacingMedium))
        }
    }

    // Singletons of ComposableScreens (decompiled form)

    @JvmStatic fun ArticlesLoading(changed: Int, composer: Composer) = composer.compose { Loading() }

    @JvmStatic fun showArchiveHeader(changed: Int, composer: Composer) = composer.compose { ArchiveHeader() }

    @Composable
    private fun Loading() {
        Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = AppColors.accent) }
    }

    @Composable
    private fun ArchiveHeader() {
        Column {
            Text("SVĚT HUDBY", color = AppColors.accent, fontSize = 10.sp, fontWeight = FontWeight.ExtraBold, letterSpacing = 2.sp)
            Text("Magazín", color = AppColors.textPrimary, fontSize = 28.sp, fontWeight = FontWeight.ExtraBold)
        }
    }

    private fun byline(article: Article): String {
        // An unpublished article shows its creation date. The day and month carry no leading
        // zeros.
        val date = SimpleDateFormat("d. M. yyyy", Locale("cs", "CZ")).format(article.publishedAt ?: article.createdAt)
        // A null reading time drops the " · N min čtení" part completely.
        val minutes = article.readingTime?.let { " · $it min čtení" } ?: ""
        return article.author + " · " + date + minutes
    }
}
