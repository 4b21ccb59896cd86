/*
 * Packs five captured values and a case index into a no-argument function whose invoke does one of
 * three jobs depending on the index. Index 0 pushes a dismiss callback, options, tag and layout
 * direction into a PopupHostView and returns Unit. Index 1 builds and returns a CameraSession. Any
 * other index returns a new DateRangeState. The captured fields are untyped, so callers must store
 * them in the order each case casts them, or invoke fails with a ClassCastException.
 */
package app.lambdas

import java.io.Serializable
import java.util.Locale

import kotlin.Unit
import kotlin.ranges.IntRange

import camera.CameraConfig
import camera.CameraController
import camera.CameraSession
import material.DateRangeState
import material.DateSelectionRules
import media.ImageInput
import units.Density
import units.LayoutDirection

/**
 * captured4 is declared Serializable while the others are Any?; the cases cast it to
 * LayoutDirection or Locale.
 */
class SwitchLambda0(
    val captured0: Any?,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Serializable,
    val caseIndex: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                (this.captured0 as PopupHostView).update(
                    this.captured1 as Function0<Unit>,
                    this.captured2 as PopupOptions,
                    this.captured3 as String,
                    this.captured4 as LayoutDirection
                )
                Unit
            }

            1 -> {

                val input = this.captured0 as ImageInput
                val controller = this.captured1 as CameraController
                val config = this.captured2 as CameraConfig
                val density = this.captured3 as Density
                val layoutDirection = this.captured4 as LayoutDirection

                // The session is filled field by field, and the controller is attached to the
                // input before it is stored on the session.
                val session = CameraSession()
                session.input = input
                session.config = config
                session.density = density
                session.layoutDirection = layoutDirection
                controller.attach(input)
                session.controller = controller
                session
            }
            else -> {
                val start = this.captured0 as Long?
                val end = this.captured1 as Long?
                val range = this.captured2 as IntRange
                val rules = this.captured3 as DateSelectionRules
                val locale = this.captured4 as Locale
                // start and end stay nullable and are passed through as they are, so a missing
                // bound reaches DateRangeState as null.
                DateRangeState(start, end, range, 0, rules, locale)
            }
        }
    }
}
