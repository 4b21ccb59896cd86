/*
 * Holds one mutable AnnotatedStringBuilder reference, with no logic.
 */
package app.ui;

import app.text.AnnotatedStringBuilder;

public final class TextLayoutHolder {
    public AnnotatedStringBuilder layoutResult;
}
