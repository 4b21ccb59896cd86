/*
 * Returns itself as parent data, so readers reach its layoutSlot field.
 */
package app.ui;

import app.layout.ParentDataProvider;

public final class ParentDataHolder implements ParentDataProvider {
    public PendingLayout layoutSlot;

    @Override
    public final Object getParentData() {
        return this;
    }
}
