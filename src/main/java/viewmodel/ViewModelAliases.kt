package viewmodel

import app.firebase.FirebaseManager

// The same state holders under the names the decompiled screens and actions give them.
typealias FeedRepository = FeedViewModel
/** The post composer's view model (app/ui2/ConcertJoinSection): the feed's. */
typealias PostViewModel = FeedViewModel
typealias StoryRepository = StoryManager
/** The discussion's comments (app/ui2/CoCreatorDialogContent kind 3 hands it to CommentsUi.commentsList). */
typealias CommentsViewModel = DiscussionViewModel
typealias EventRepository = EventViewModel
/** The store ta/f8_2 kind 0 refreshes after deleting a review, as saveEventReview does after saving one. */
typealias ReviewStatusStore = EventViewModel
typealias ConcertRepository = FirebaseManager
