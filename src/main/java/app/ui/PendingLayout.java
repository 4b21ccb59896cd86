/*
 * Plain mutable holder for a width, height and PendingContent, with no logic.
 */
package app.ui;

public final class PendingLayout {
    public int height;
    public PendingContent content;
    public int width;
}
