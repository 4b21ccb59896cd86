package app.firebase

// The names under which callers use the deep-link kinds declared in DeepLinkEvent.kt and
// DeepLinkStory.kt.
typealias DeepLinkEvent = DeepLink.Event
typealias DeepLinkArtist = DeepLink.Artist
typealias DeepLinkStory = Story
