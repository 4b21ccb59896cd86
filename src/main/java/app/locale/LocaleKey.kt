package app.locale

import java.util.Locale

// Two keys are equal when their locales have the same language tag.
class LocaleKey(val locale: Locale) {
  override fun equals(other: Any?): Boolean {
    // A null or non-LocaleKey other is unequal before the identity check runs.
    if (other == null) return false
    if (other !is LocaleKey) return false
    if (this === other) return true
    return locale.toLanguageTag() == other.locale.toLanguageTag()
  }

  override fun hashCode(): Int {
    // Hashes the same tag that equals compares, so equal keys share a hash code.
    return locale.toLanguageTag().hashCode()
  }

  override fun toString() = locale.toLanguageTag()
}
