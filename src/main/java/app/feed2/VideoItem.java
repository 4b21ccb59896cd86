/*
 * Value type for a video in a feed, built like PhotoItem. equals, hashCode and toString use the
 * four string fields, none of which may be null when those methods run.
 */
package app.feed2;

public final class VideoItem extends app.feed2.MediaItem {
    public java.lang.String authorId;
    public java.lang.String authorName;
    public java.lang.String videoId;
    public java.lang.String videoUrl;

    @Override
    public final java.lang.String getAuthorId() {
        return this.authorId;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoItem)) {
            return false;
        }
        VideoItem videoItem = (VideoItem) other;
        // Another VideoItem is equal only when id, URL, author name and author id all match; a
        // PhotoItem with the same values is never equal.
        return this.videoId.equals(videoItem.videoId) && this.videoUrl.equals(videoItem.videoUrl) && this.authorName.equals(videoItem.authorName) && this.authorId.equals(videoItem.authorId);
    }

    @Override
    public final int hashCode() {
        // Seeds with videoId's hash times 31, folds in videoUrl and then authorName through
        // d0_2.b, and adds authorId's hash last.
        int partial = com.google.protobuf.d0_2.b(com.google.protobuf.d0_2.b(this.videoId.hashCode() * 31, 31, this.videoUrl), 31, this.authorName);
        return this.authorId.hashCode() + partial;
    }

    @Override
    public final java.lang.String toString() {
        java.lang.String id = this.videoId;
        java.lang.String url = this.videoUrl;
        java.lang.String name = this.authorName;
        java.lang.String author = this.authorId;
        return w6.a_2.p(com.google.protobuf.d0_2.p("Video(id=", id, ", url=", url, ", authorName="), name, ", authorID=", author, ")");
    }
}
