/*
 * Thin top-level composables that give the reader's parts simpler signatures by handing each call
 * to ArticleComposables or FeedComposables, fixing the modifier, padding or callback those expect.
 */
package app.ui.article

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import app.editorial.AppColors
import app.feed2.FeedComposables
import app.ui2.ArticleViewModel
import com.lanroria.promusica.models.Article

/*
 * The article reader's parts as app/screens/ContentLambda2 names them, each the magazine's own
 * (ArticleComposables): the cover, the video, the header, the text and the related articles.
 */

@Composable
fun ArticleHeroImage(article: Article) = ArticleComposables.renderArticleHeaderImage(article, Modifier.fillMaxWidth())

@Composable
fun ArticleVideoPlayer(url: String, modifier: Modifier) = FeedComposables.VideoPlayer(url, modifier)

/**
 * ArticleHeader gets a no-op back callback here, so tapping the category label in this header does
 * nothing.
 */
@Composable
fun ArticleTitleSection(article: Article, viewModel: ArticleViewModel, modifier: Modifier) =
    Column(modifier) { ArticleComposables.ArticleHeader(article, viewModel) {} }

/**
 * The body is shown as plain text: toString drops the spans HtmlCompat built, so links and styling
 * are lost, and trim removes the blank lines the conversion leaves at either end.
 */
@Composable
fun ArticleBodyText(article: Article, modifier: Modifier) = Text(
    HtmlCompat.fromHtml(article.content, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim(),
    modifier = modifier,
    color = AppColors.textPrimary,
    fontSize = 16.sp,
    lineHeight = 24.sp
)

/**
 * RelatedArticles passes its pick as Any?; the cast back to Article holds because articleList only
 * hands on the Article of the tapped row.
 */
@Composable
fun RelatedArticlesSection(article: Article, viewModel: ArticleViewModel, onSelect: (Article) -> Unit) =
    Column(Modifier.padding(horizontal = 24.dp)) { ArticleComposables.RelatedArticles(article, viewModel) { onSelect(it as Article) } }

/** The category menu's first item. */
val AllCategoriesMenuText: @Composable () -> Unit = { Text("Všechny kategorie") }
