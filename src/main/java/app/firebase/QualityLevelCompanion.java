package app.firebase;

/**
 * Companion holder for QualityLevel; it has no members.
 */
public final class QualityLevelCompanion {
}
