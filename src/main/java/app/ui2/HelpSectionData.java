/*
 * Immutable value holding a help section's eyebrow text, title and question-and-answer items, with
 * equality, hashing and text form built from all three fields.
 */
package app.ui2;

import java.util.List;

public final class HelpSectionData {
    public final String eyebrow;
    public final String title;
    public final List<HelpQuestionAnswer> items;

    public HelpSectionData(String eyebrow, String title, List<HelpQuestionAnswer> items) {
        this.eyebrow = eyebrow;
        this.title = title;
        this.items = items;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HelpSectionData)) return false;
        HelpSectionData data = (HelpSectionData) o;
        // Fields are compared with equals on the receiver's own fields, so a null field here
        // throws NullPointerException.
        if (!eyebrow.equals(data.eyebrow)) return false;
        if (!title.equals(data.title)) return false;
        if (!items.equals(data.items)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the three field hashes with 31 so objects that are equal get equal hashes; a null
        // field throws.
        int result = eyebrow.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + items.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "HelpSectionData(eyebrow=" + eyebrow + ", title=" + title + ", items=" + items + ')';
    }
}
