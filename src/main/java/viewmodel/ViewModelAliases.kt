package viewmodel

import app.firebase.FirebaseManager

// The same state holders under the names the decompiled screens and actions give them.
typealias FeedRepository = FeedViewModel
/** The post composer's view model (app/ui2/ConcertJoinSection): the feed's. */
typealias PostViewModel = FeedViewModel
typealias StoryRepository = StoryManager
/** The discussion's comments (app/ui2/CoCreatorDialogContent kind 3 hands it to CommentsUi.commentsList). */
typealias CommentsViewModel = DiscussionViewModel
/**
 * EventRepository, ReviewStatusStore and TicketRepository all name EventViewModel, so a change to
 * that class reaches all three.
 */
typealias EventRepository = EventViewModel
/** The store ta/f8_2 kind 0 refreshes after deleting a review, as saveEventReview does after saving one. */
typealias ReviewStatusStore = EventViewModel
/**
 * ConcertRepository names the FirebaseManager class itself, not a view model.
 */
typealias ConcertRepository = FirebaseManager
/** The edit form's video section (app/ui2/ConcertScreenLambda kind 0 hands it on): the video upload. */
typealias MediaRepository = app.firebase.VideoUploadService
/** The concert feed's dialog of one concert (app/ui2/ConcertScreenLambda): the loaded events. */
typealias TicketRepository = EventViewModel
/** The concert feed's media gallery (app/ui2/ConcertScreenLambda): the discussions and their media. */
typealias DiscussionRepository = DiscussionViewModel
