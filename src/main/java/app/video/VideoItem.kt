package app.video

/** A video as the video overlay (app/screens/ContentLambda2 0 and 1) shows it: its title and description. */
data class VideoItem(val title: String, val description: String)
