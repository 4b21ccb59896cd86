package app.firebase

// The pending-articles counter under the name the profile screen's admin section uses (getInstance,
// pendingCount, startListening, stopListening); the class is FirestoreManager.
typealias AdminRequestRepository = FirestoreManager
