/*
 * Acts as a single function object whose mode picks the behaviour: most modes cast the item and
 * compare its id or "token" entry with key, while mode 5 returns an updated Story copy instead.
 */
package com.lanroria.promusica.models

/**
 * Function shared by several callbacks that capture a [key]; [mode] selects which one runs.
 */
class KeyMatcher(val mode: Int) : (Any?) -> Any? {
    /**
     * Must be assigned before invoke runs, or reading it throws.
     */
    lateinit var key: String
    override fun invoke(item: Any?): Any? = when (mode) {
        0 -> { (item as EventPhoto).id == key }
        1 -> { (item as EventReview).id == key }
        2 -> { (item as EventVideo).id == key }
        3 -> { val c = item as DiscussionComment; c.id == key }
        4 -> { (item as DiscussionComment).id == key }
        // Appends key to the viewer list and adds one to viewCount.
        5 -> { val s = item as Story; s.copy(viewedByUserIDs = s.viewedByUserIDs + key, viewCount = s.viewCount + 1) }
        6 -> { (item as Map<*, *>)["token"] as? String == key }
        else -> { (item as Map<*, *>)["token"] as? String == key }
    }
}
