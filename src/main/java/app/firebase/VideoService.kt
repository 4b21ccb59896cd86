package app.firebase

// The video status lookup (getVideoInfo) under the name the video status poller uses; the class is
// FirebaseManager.
typealias VideoService = FirebaseManager
