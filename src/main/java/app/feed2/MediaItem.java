/*
 * Common base for PhotoItem and VideoItem, exposing only the author id each one stores.
 */
package app.feed2;

public abstract class MediaItem {
    public abstract String getAuthorId();
}
