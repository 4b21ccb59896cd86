/*
 * Declares an abstract ImageKind implementation that adds no members of its own.
 */
package app.measure;

import measurement.ImageKind;

public abstract class MeasurementBase implements ImageKind {
}
