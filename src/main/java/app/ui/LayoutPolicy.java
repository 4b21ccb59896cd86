/*
 * Two measure policies chosen by mode: mode 0 measures every child with the incoming constraints
 * and lays out at the size read from those constraints by w2.a_2.j and i, placing through a
 * MeasureLambda over the measured list. Any other mode measures nothing and uses
 * ArtistEntry.emptyPlacement at the same size.
 */
package app.ui;

import app.collections.EmptyMaps;
import app.lambdas.MeasureLambda;
import app.layout.MeasurableChild;
import app.layout.MeasureContext;
import app.layout.MeasureOutcome;

import java.util.ArrayList;
import java.util.List;

public final class LayoutPolicy implements z1.g0_2 {
    public static final LayoutPolicy childrenPolicy = new LayoutPolicy(0);
    public static final LayoutPolicy emptyPolicy = new LayoutPolicy(1);
    public final int mode;

    public LayoutPolicy(int i) {
        this.mode = i;
    }

    @Override
    public final MeasureOutcome g(final MeasureContext measureScope, final List children, final long constraints) {
        switch (this.mode) {
            case 0:
                // Presized to the child count; an empty child list still yields a layout of the
                // constraint-derived size.
                ArrayList arrayList = new ArrayList(children.size());
                for (int i = 0; i < children.size(); i++) {
                    arrayList.add(((MeasurableChild) children.get(i)).measure(constraints));
                }

                int width = w2.a_2.j(constraints);
                int height = w2.a_2.i(constraints);
                MeasureLambda measureLambda = new MeasureLambda(2, arrayList);

                return measureScope.layout(width, height, EmptyMaps.INSTANCE, measureLambda);
            default:
                int emptyWidth = w2.a_2.j(constraints);
                int emptyHeight = w2.a_2.i(constraints);
                ArtistEntry placementBlock = ArtistEntry.emptyPlacement;
                return measureScope.layout(emptyWidth, emptyHeight, EmptyMaps.INSTANCE, placementBlock);
        }
    }
}
