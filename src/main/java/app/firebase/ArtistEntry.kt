package app.firebase

/** An artist of the followable-artist catalogue: its profile id and display name. */
data class ArtistEntry(val id: String, val name: String)
