package firebase

// The pending-articles counter under the name the snapshot listener (viewmodel.FirestoreListener,
// kind 3) uses; the class is app.firebase.FirestoreManager.
typealias PendingArticlesService = app.firebase.FirestoreManager
