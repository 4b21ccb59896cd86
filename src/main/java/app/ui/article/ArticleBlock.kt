package app.ui.article

/** One block of an article's body: a paragraph of styled text (TextBlock) or an image with its caption (ImageBlock). */
abstract class ArticleBlock
