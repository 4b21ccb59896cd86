package app.feed2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.lanroria.promusica.models.StoryGroup
import r0.compose

/**
 * The head of the story row (StoryListLambda): the user's own group, whose [authorId] it finds in
 * [stories]; a tap opens its stories through [onSelect], or, with none yet, starts one through
 * [onDismiss], as its plus badge always does. Nothing without an own group (signed out).
 */
class StoryHeaderContent(@Suppress("unused") private val kind: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    @JvmField var stories: List<StoryGroup>? = null
    @JvmField var showAll: Boolean = false
    @JvmField var onDismiss: Function0<Unit>? = null
    @JvmField var onSelect: Function1<Any?, Unit>? = null
    @JvmField var authorId: String? = null

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // If no group's author is authorId, nothing is composed, not even the plus badge.
        val own = stories.orEmpty().firstOrNull { it.authorID == authorId } ?: return
        composer.compose {
            // The card tap opens the group when it has stories and otherwise starts a new one. The
            // second lambda, the badge, always starts a new story.
            FeedComposables.StoryGroupCard(own, true, { if (own.stories.isNotEmpty()) onSelect?.invoke(own) else onDismiss?.invoke() }) { onDismiss?.invoke() }
        }
    }
}

/** A story group of another author in the story row; a tap hands it to [onSelect]. */
class StoryRowContent(@Suppress("unused") private val kind: Int, private val groups: List<*>, private val onSelect: Function1<Any?, Unit>?) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val group = groups[index] as StoryGroup
        composer.compose { FeedComposables.storyGroupItem(group) { onSelect?.invoke(group) } }
    }
}

/** The story row's item keys (kind 0: the group's author id) and content type (kind 1). */
class StoryItemKeys(private val kind: Int) : (Any?) -> Any {
    /**
     * Kind 0 keys must be unique within the row, because a lazy list rejects duplicate keys. Every
     * other kind returns one content type, so all groups share their composition slots.
     */
    override fun invoke(group: Any?): Any = if (kind == 0) (group as StoryGroup).id else "story_group"
}
