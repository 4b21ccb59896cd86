/*
 * Converts packed positions between a container and a text layout using two coordinate objects,
 * and answers hit tests against that layout. coerceToBounds clamps into the rectangle
 * endCoordinates.w reports relative to startCoordinates, mapFromContainer and mapToContainer
 * translate through the d call in opposite receiver order, and the two query methods combine these
 * before asking textLayout.
 */
package app.ui;

import app.geometry.LayoutBounds;
import app.graphics.IconFactory;
import app.text.TextLayoutData;

public final class SelectionController {
    public TextLayoutData textLayout;
    public z1.q_2 endCoordinates;
    public z1.q_2 startCoordinates;

    public final long coerceToBounds(final long pos) {
        final z1.q_2 layoutCoordinates = this.startCoordinates;
        // Bounds stay LayoutBounds.EMPTY when startCoordinates is null, when it fails the j()
        // check, or when endCoordinates is null.
        LayoutBounds bounds = LayoutBounds.EMPTY;
        if (layoutCoordinates != null) {
            LayoutBounds r;
            if (layoutCoordinates.j()) {
                final z1.q_2 endCoordinates = this.endCoordinates;
                if (endCoordinates != null) {
                    r = endCoordinates.w(layoutCoordinates, true);
                }
                else {
                    r = null;
                }
            }
            else {
                r = bounds;
            }
            if (r != null) {
                bounds = r;
            }
        }
        // The value read by j1.c_2.f is clamped between left and right and the one read by g
        // between top and bottom; the lower edge is tested first.
        return IconFactory.offsetOf(j1.c_2.f(pos) < bounds.left ? bounds.left : (j1.c_2.f(pos) > bounds.right ? bounds.right : j1.c_2.f(pos)), j1.c_2.g(pos) < bounds.top ? bounds.top : (j1.c_2.g(pos) > bounds.bottom ? bounds.bottom : j1.c_2.g(pos)));
    }

    public final int getOffsetForPosition(final long pos, final boolean coerce) {
        long n;
        if (coerce) {
            n = this.coerceToBounds(pos);
        }
        else {
            n = pos;
        }
        // textLayout is dereferenced without a check, so it must be set before this call.
        return this.textLayout.paragraphs.offsetAt(this.mapFromContainer(n));
    }

    public final boolean isInsideText(final long n) {
        final long coerceToBounds = this.coerceToBounds(n);
        // The point is always clamped first, so one outside the bounds is tested at the nearest
        // edge; the line comes from the value read by g, and both line edges count as inside.
        final long mapFromContainer = this.mapFromContainer(coerceToBounds);
        final TextLayoutData textLayout = this.textLayout;
        final float y = j1.c_2.g(mapFromContainer);
        final int line = textLayout.paragraphs.lineAt(y);
        return j1.c_2.f(mapFromContainer) >= textLayout.lineLeft(line) && j1.c_2.f(mapFromContainer) <= textLayout.lineRight(line);
    }

    public final long mapFromContainer(final long n) {
        final z1.q_2 startCoordinates = this.startCoordinates;
        if (startCoordinates != null) {
            z1.q_2 attachedStart;
            if (startCoordinates.j()) {
                attachedStart = startCoordinates;
            }
            else {
                attachedStart = null;
            }
            if (attachedStart != null) {
                final z1.q_2 endCoordinates = this.endCoordinates;
                if (endCoordinates != null) {
                    z1.q_2 attachedEnd;
                    if (endCoordinates.j()) {
                        attachedEnd = endCoordinates;
                    }
                    else {
                        attachedEnd = null;
                    }
                    if (attachedEnd != null) {
                        // Translation happens only when both coordinate objects exist and pass
                        // j(); otherwise the position comes back unchanged.
                        return attachedStart.d(attachedEnd, n);
                    }
                }
            }
        }
        return n;
    }

    public final long mapToContainer(final long n) {
        final z1.q_2 startCoordinates = this.startCoordinates;
        if (startCoordinates != null) {
            z1.q_2 attachedStart;
            if (startCoordinates.j()) {
                attachedStart = startCoordinates;
            }
            else {
                attachedStart = null;
            }
            if (attachedStart != null) {
                final z1.q_2 endCoordinates = this.endCoordinates;
                if (endCoordinates != null) {
                    z1.q_2 attachedEnd;
                    if (endCoordinates.j()) {
                        attachedEnd = endCoordinates;
                    }
                    else {
                        attachedEnd = null;
                    }
                    if (attachedEnd != null) {
                        // Same guards as mapFromContainer, but end is the receiver and start the
                        // argument.
                        return attachedEnd.d(attachedStart, n);
                    }
                }
            }
        }
        return n;
    }
}
