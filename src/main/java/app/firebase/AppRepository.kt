package app.firebase

// The app's Firestore repository under the name the profile loaders use (eventsCollection,
// findUserByAuthId, getInstance); the class is FirebaseManager.
typealias AppRepository = FirebaseManager
