package app.firebase

// The app's Firestore repository under the name the event detail's review and comment actions use
// (addComment, deleteReview); the class is FirebaseManager.
typealias EventRepository = FirebaseManager
