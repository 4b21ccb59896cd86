/*
 * Immutable pair of a display name and an optional image URL, with value equality over both.
 */
package app.ui.screens

data class ResolvedProfile(val name: String, val imageURL: String?) {
    override fun toString(): String = "ResolvedProfile(name=$name, imageURL=$imageURL)"
    /**
     * A null image URL adds 0, so the hash is name.hashCode() * 31 for a profile without an image.
     */
    override fun hashCode(): Int = name.hashCode() * 31 + (imageURL?.hashCode() ?: 0)
    override fun equals(other: Any?): Boolean =
        this === other || other is ResolvedProfile && name == other.name && imageURL == other.imageURL
}
