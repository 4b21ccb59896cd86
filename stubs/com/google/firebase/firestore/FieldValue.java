// In-memory stand-in for Cloud Firestore (the real SDK is not served here): FieldValue sentinels.
// They are kept in the parsed write data and resolved against the stored value when the write is
// applied (see Values.apply): delete removes the field, serverTimestamp stores the commit time,
// increment adds (Long + long stays Long, a double on either side gives Double, anything else
// becomes the operand), arrayUnion appends missing elements and arrayRemove removes every equal
// element.
package com.google.firebase.firestore;

import java.util.Arrays;

public final class FieldValue {
    static final int DELETE = 0, SERVER_TIMESTAMP = 1, INCREMENT = 2, ARRAY_UNION = 3, ARRAY_REMOVE = 4;

    final int kind;
    final Object operand;

    private FieldValue(int kind, Object operand) {
        this.kind = kind;
        this.operand = operand;
    }

    String methodName() {
        return new String[] {"FieldValue.delete()", "FieldValue.serverTimestamp()", "FieldValue.increment()",
                "FieldValue.arrayUnion()", "FieldValue.arrayRemove()"}[kind];
    }

    public static FieldValue delete() {
        return new FieldValue(DELETE, null);
    }

    public static FieldValue serverTimestamp() {
        return new FieldValue(SERVER_TIMESTAMP, null);
    }

    public static FieldValue increment(long l) {
        return new FieldValue(INCREMENT, l);
    }

    public static FieldValue increment(double l) {
        return new FieldValue(INCREMENT, l);
    }

    public static FieldValue arrayUnion(Object... elements) {
        return new FieldValue(ARRAY_UNION, Values.parse(Arrays.asList(elements), Values.SET, "arrayUnion", false));
    }

    public static FieldValue arrayRemove(Object... elements) {
        return new FieldValue(ARRAY_REMOVE, Values.parse(Arrays.asList(elements), Values.SET, "arrayRemove", false));
    }
}
