/*
 * Article block holding one annotated string, with value equality: two blocks are equal when their
 * text is equal, and the hash code comes from the same text.
 */
package app.ui.article;

import androidx.compose.ui.text.AnnotatedString;

public final class TextBlock extends ArticleBlock {
    /**
     * Must be non-null before equals or hashCode runs, because both call methods on it.
     */
    public AnnotatedString text;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TextBlock) && this.text.equals(((TextBlock) obj).text);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "TextBlock(text=" + this.text + ")";
    }
}
