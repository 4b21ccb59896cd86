package viewmodel

import app.firebase.FirebaseManager

// The same state holders under the names the decompiled screens and actions give them.
typealias FeedRepository = FeedViewModel
typealias StoryRepository = StoryManager
typealias EventRepository = EventViewModel
typealias ConcertRepository = FirebaseManager
