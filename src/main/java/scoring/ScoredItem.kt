package scoring

/** An item with the score it is ranked by; EventComparators mode 18 orders these by score, lowest first. */
class ScoredItem<T>(@JvmField val item: T, @JvmField val score: Double)
