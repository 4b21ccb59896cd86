/*
 * Immutable value that holds an icon, a title and a description, with field-by-field equals and a
 * hashCode built from the same three fields.
 */
package app.ui2;

import com.google.protobuf.d0_2;
import util.Diagnostics;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class FeatureItem {
    public final ImageVector icon;
    public final String title;
    public final String description;

    public FeatureItem(ImageVector icon, String title, String description) {
        this.icon = icon;
        this.title = title;
        this.description = description;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("JduFeatureItem(icon=").append(this.icon).append(", title=").append(this.title).append(", description=");
        return Diagnostics.concatToString(builder, this.description, ")");
    }

    @Override
    public final int hashCode() {
        // Icon, title and description all feed the hash in that order, so equal items hash
        // equally; icon and description are dereferenced here, so they must be non-null.
        int result = d0_2.b(this.icon.hashCode() * 31, 31, this.title);
        return this.description.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once; otherwise all three fields must match, and a null or
        // a different class gives false.
        if (this != other) {
            if (other instanceof FeatureItem) {
                FeatureItem that = (FeatureItem) other;
                if (this.icon.equals(that.icon) && this.title.equals(that.title) && this.description.equals(that.description)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
