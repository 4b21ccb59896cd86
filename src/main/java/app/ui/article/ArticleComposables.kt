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
import androidx.lifecycle.viewmodel.compose.viewModel
import app.editorial.AppColors
import app.editorial.AppDimens
import app.ui2.ArticleViewModel
import coil.compose.AsyncImage
import com.lanroria.promusica.models.Article
import java.text.SimpleDateFormat
import java.util.Locale
import r0.compose

/** The magazine (SvětHudby) tab: the article list and the article reader. */
object ArticleComposables {

    /** An article's title in the magazine's serif type. */
    @JvmStatic @Composable
    fun ArticleTitle(text: String) =
        Text(text, fontSize = 24.sp, fontWeight = FontWeight.Bold, fontFamily = app.editorial.TypographyDefaults.playfairFamily, color = AppColors.textPrimary)

    /**
     * The magazine tab: published articles, newest first, each a card with cover, category, title
     * and excerpt; a tap opens the article, and back returns to the list. [viewModel] null takes
     * the screen's own ArticleViewModel.
     */
    @JvmStatic
    @Composable
    fun MagazineScreen(viewModel: ArticleViewModel?) {
        val model = viewModel ?: viewModel<ArticleViewModel>()
        val articles by model.displayedArticles.collectAsState()
        val loading by model.loadingState.collectAsState()
        var loaded by remember { mutableStateOf(false) }
        var open by remember { mutableStateOf<Article?>(null) }
        LaunchedEffect(model) { model.runWhenLoaded { loaded = true } }
        val article = open
        if (article != null) {
            ArticleReader(article, model) { open = null }
            return
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize().background(AppColors.background),
            contentPadding = PaddingValues(AppDimens.contentPadding),
            verticalArrangement = Arrangement.spacedBy(AppDimens.contentPadding)
        ) {
            item {
                Text("SVĚT HUDBY", color = AppColors.accent, fontSize = 10.sp, fontWeight = FontWeight.ExtraBold, letterSpacing = 2.sp)
                Text("Magazín", color = AppColors.textPrimary, fontSize = 28.sp, fontWeight = FontWeight.ExtraBold)
            }
            if (articles.isEmpty()) {
                item {
                    Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
                        if (loading && !loaded) CircularProgressIndicator(color = AppColors.accent)
                        else Text("Zatím tu nejsou žádné články.", color = AppColors.textSecondary)
                    }
                }
            }
            items(articles, key = { it.id }) { item -> ArticleCard(item, model) { open = item } }
        }
    }

    /** Shares [article]: its title and its magazine link (the app's deep link /svet-hudby/{slug}). */
    @JvmStatic
    fun shareArticle(context: Context, article: Article) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "${article.title}\nhttps://concert-app.example/svet-hudby/${article.slug}")
        context.startActivity(Intent.createChooser(send, "Sdílet článek"))
    }

    /** An article card of the magazine list; [onClick] opens the article. */
    @JvmStatic @Composable
    fun ArticleItem(article: Article, viewModel: ArticleViewModel, onClick: () -> Unit) = ArticleCard(article, viewModel, onClick)

    /** An article card shown on its own (in a detail section), not opening anything. */
    @JvmStatic @Composable
    fun ArticleItem(article: Article) = ArticleCard(article, viewModel()) {}

    /** Decompiled-form bridges: an article's card on its own, and the magazine screen. */
    @JvmStatic
    fun ArticleCard(article: Article, composer: Composer, changed: Int) = composer.compose { ArticleItem(article) }

    @JvmStatic
    fun ArticleScreen(viewModel: ArticleViewModel?, composer: Composer, changed: Int) = composer.compose { MagazineScreen(viewModel) }

    /** A category's colour name as a packed colour (ArticleViewModel.categoryColorOf). */
    @JvmStatic
    fun parseColor(name: String): Long = ArticleViewModel.categoryColorOf(name)

    /** HTML content (an article's body) shown in a WebView filling [modifier]. */
    @JvmStatic @Composable
    fun renderHtmlWebView(html: String, modifier: Modifier) {
        androidx.compose.ui.viewinterop.AndroidView(
            factory = { android.webkit.WebView(it) },
            modifier = modifier,
            update = { it.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null) }
        )
    }

    @Composable
    private fun ArticleCard(article: Article, model: ArticleViewModel, onClick: () -> Unit) {
        Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(AppColors.surface).clickable(onClick = onClick)) {
            article.coverImageURL?.let {
                AsyncImage(
                    model = it,
                    contentDescription = article.title,
                    modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f).background(AppColors.photoBackground),
                    contentScale = ContentScale.Crop
                )
            }
            Column(Modifier.padding(AppDimens.contentPadding)) {
                article.category?.let {
                    Text(model.categoryLabel(it).uppercase(Locale.ROOT), color = AppColors.accent, fontSize = 10.sp, fontWeight = FontWeight.ExtraBold, letterSpacing = 1.5.sp)
                }
                Text(article.title, color = AppColors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold, maxLines = 3, overflow = TextOverflow.Ellipsis)
                article.excerpt?.let { Text(it, color = AppColors.textSecondary, fontSize = 14.sp, maxLines = 3, overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(top = 4.dp)) }
                Text(byline(article), color = AppColors.textMuted, fontSize = 12.sp, modifier = Modifier.padding(top = 8.dp))
            }
        }
    }

    @Composable
    private fun ArticleReader(article: Article, model: ArticleViewModel, onBack: () -> Unit) {
        androidx.activity.compose.BackHandler(onBack = onBack)
        Column(Modifier.fillMaxSize().background(AppColors.surface).verticalScroll(rememberScrollState())) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Zpět") }
            article.coverImageURL?.let {
                AsyncImage(model = it, contentDescription = article.title, modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f), contentScale = ContentScale.Crop)
            }
            Column(Modifier.padding(AppDimens.screenPadding)) {
                article.category?.let {
                    Text(model.categoryLabel(it).uppercase(Locale.ROOT), color = AppColors.accent, fontSize = 11.sp, fontWeight = FontWeight.ExtraBold, letterSpacing = 1.5.sp)
                }
                Text(article.title, color = AppColors.textPrimary, fontSize = 26.sp, fontWeight = FontWeight.ExtraBold)
                Text(byline(article), color = AppColors.textMuted, fontSize = 12.sp, modifier = Modifier.padding(vertical = 8.dp))
                Text(
                    HtmlCompat.fromHtml(article.content, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim(),
                    color = AppColors.textPrimary,
                    fontSize = 16.sp,
                    lineHeight = 24.sp
                )
            }
        }
    }

    private fun byline(article: Article): String {
        val date = SimpleDateFormat("d. M. yyyy", Locale("cs", "CZ")).format(article.publishedAt ?: article.createdAt)
        val minutes = article.readingTime?.let { " · $it min čtení" } ?: ""
        return article.author + " · " + date + minutes
    }
}
