// Library names: media3's Player (the story editor's ExoPlayer) under the invented name media.MediaPlayer
// (app/ui2/ResetEditorAction, StoryPublishAction), wrapping the player; the members under the names those
// files give them: clear() stops the preview and release() lets the player go (starting the media anew),
// prepare() pauses and reset() stops it (before a background upload).
package media

import androidx.media3.common.Player

class MediaPlayer(private val player: Player) {
    fun clear() = player.clearMediaItems()
    fun release() = player.release()
    fun prepare() = player.pause()
    fun reset() = player.stop()
}
