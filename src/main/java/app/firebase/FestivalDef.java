/*
 * Value with final fields describing a festival by id, name, initials and an auth list. Equality
 * covers all four fields, with a matching hash and text form.
 */
package app.firebase;

import java.util.List;

public final class FestivalDef {

    /**
     * Untyped list, so its elements' own equals and hashCode decide whether two festivals match.
     */
    public final List auth;
    public final String id;
    public final String initials;

    public final String name;

    public FestivalDef(String id, String name, String initials, List auth) {
        this.id = id;
        this.name = name;
        this.initials = initials;
        this.auth = auth;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FestivalDef)) {
            return false;
        }

        FestivalDef festivalDef = (FestivalDef) other;
        return this.id.equals(festivalDef.id) && this.name.equals(festivalDef.name) && this.initials.equals(festivalDef.initials) && this.auth.equals(festivalDef.auth);
    }

    /**
     * Starts from id's hash times 31, passes it through d0_2.b with name and then with initials,
     * and adds auth's hash. Every field must be non-null.
     */
    public int hashCode() {
        return this.auth.hashCode() +
                com.google.protobuf.d0_2.b(
                        com.google.protobuf.d0_2.b(
                                this.id.hashCode() * 31,
                                31,
                                this.name),
                        31,
                        this.initials);
    }

    public String toString() {
        return com.google.protobuf.d0_2.p("FestivalDef(id=", this.id, ", name=", this.name, ", initials=")
                .append(this.initials).append(", auth=").append(this.auth).append(")").toString();
    }
}
