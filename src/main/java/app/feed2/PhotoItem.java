/*
 * Value type for a photo in a feed. Equality, hashing and the text form all use the same four
 * string fields, and each field must be non-null for these methods to run.
 */
package app.feed2;

public final class PhotoItem extends app.feed2.MediaItem {
    public java.lang.String authorId;
    public java.lang.String authorName;
    public java.lang.String photoId;
    public java.lang.String photoUrl;

    @Override
    public final java.lang.String getAuthorId() {
        return this.authorId;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhotoItem)) {
            return false;
        }
        PhotoItem photoItem = (PhotoItem) other;
        return this.photoId.equals(photoItem.photoId) && this.photoUrl.equals(photoItem.photoUrl) && this.authorName.equals(photoItem.authorName) && this.authorId.equals(photoItem.authorId);
    }

    @Override
    public final int hashCode() {
        // Starts from photoId's hash times 31, folds in photoUrl and then authorName through
        // d0_2.b, passing 31 each time, and adds authorId's hash last.
        int partial = com.google.protobuf.d0_2.b(com.google.protobuf.d0_2.b(this.photoId.hashCode() * 31, 31, this.photoUrl), 31, this.authorName);
        return this.authorId.hashCode() + partial;
    }

    @Override
    public final java.lang.String toString() {
        java.lang.String id = this.photoId;
        java.lang.String url = this.photoUrl;
        java.lang.String name = this.authorName;
        java.lang.String author = this.authorId;
        // The fields are passed in the order id, url, authorName, authorID, each one after its
        // label.
        return w6.a_2.p(com.google.protobuf.d0_2.p("Photo(id=", id, ", url=", url, ", authorName="), name, ", authorID=", author, ")");
    }
}
