// Library names: Composer.Companion (its Empty marker, r0.m_2) under the name app.eventdetail.m_2
// that two of the first commit's Kotlin files import.
package app.eventdetail

typealias m_2 = r0.m_2
