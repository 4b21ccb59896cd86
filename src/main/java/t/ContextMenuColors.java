/*
 * Immutable holder for five packed color values of a context menu: background, plus enabled and
 * disabled text and icon colors. Two instances are equal only when u_2.d accepts all five field
 * pairs. The hash folds the fields in declaration order, and toString lists them in constructor
 * order through j0.m and u_2.j.
 */
package t;

import k1.u_2;

import q.j0;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long disabledIconColor;
    public final long disabledTextColor;
    public final long iconColor;
    public final long textColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
        return u_2.d(this.backgroundColor, contextMenuColors.backgroundColor) && u_2.d(this.textColor, contextMenuColors.textColor) && u_2.d(this.iconColor, contextMenuColors.iconColor) && u_2.d(this.disabledTextColor, contextMenuColors.disabledTextColor) && u_2.d(this.disabledIconColor, contextMenuColors.disabledIconColor);
    }

    public final int hashCode() {
        int i = u_2.l;
        // Starts from the background hash times 31 and folds in text, icon and disabled text
        // through j0.b with multiplier 31. It then adds the disabled icon hash with no final
        // multiply.
        return Long.hashCode(this.disabledIconColor) + j0.b(j0.b(j0.b(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each j0.m call appends one field value and then the label of the next field, so the last
        // field needs its own append.
        j0.m(this.backgroundColor, ", textColor=", sb);
        j0.m(this.textColor, ", iconColor=", sb);
        j0.m(this.iconColor, ", disabledTextColor=", sb);
        j0.m(this.disabledTextColor, ", disabledIconColor=", sb);
        sb.append((Object) u_2.j(this.disabledIconColor));
        sb.append(')');
        return sb.toString();
    }
}
