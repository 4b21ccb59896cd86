// In-memory stand-in for Cloud Firestore (the real SDK is not served here): value handling shared
// by the stand-in classes. Converts app data to stored values the way Firestore stores them
// (integers -> Long, floats -> Double, Date -> Timestamp, enums -> name, beans -> maps, nested maps
// and lists copied), applies writes and FieldValue transforms, and compares values in Firestore's
// order (null < boolean < number < timestamp < string < reference < array < map).
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

final class Values {
    private Values() {}

    /** Write modes: plain set, set with merge, update. */
    static final int SET = 0, MERGE = 1, UPDATE = 2;

    /** Returned by {@link #lookup} for a field that is not there (a stored null is a value). */
    static final Object MISSING = new Object();

    // ---- app data -> stored values ----

    /** The top-level data of set()/add(): a Map or a bean, parsed to a map of stored values. */
    static Map<String, Object> parseDocument(Object data, int mode) {
        if (data == null) throw new NullPointerException("Provided data must not be null.");
        if (data instanceof Map) return parseMap((Map<?, ?>) data, mode, "");
        if (isScalar(data) || data instanceof Collection || data.getClass().isArray()) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable"
                    + " POJO object, but it was of type: " + data.getClass().getName());
        }
        return parseMap(beanToMap(data), mode, "");
    }

    static Map<String, Object> parseMap(Map<?, ?> map, int mode, String path) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : map.entrySet()) {
            if (!(e.getKey() instanceof String)) {
                throw new IllegalArgumentException("Invalid data. Map keys must be strings (found in field " + path + ")");
            }
            String key = (String) e.getKey();
            out.put(key, parse(e.getValue(), mode, path.isEmpty() ? key : path + "." + key, false));
        }
        return out;
    }

    /**
     * One value. In UPDATE mode only the top-level value may be FieldValue.delete(); nested maps are
     * parsed as in SET mode. FieldValues are kept as sentinels and resolved when the write is applied.
     */
    static Object parse(Object v, int mode, String path, boolean inArray) {
        if (v == null || v instanceof String || v instanceof Boolean || v instanceof Long || v instanceof Double
                || v instanceof Timestamp || v instanceof DocumentReference) {
            return v;
        }
        if (v instanceof FieldValue) {
            FieldValue fv = (FieldValue) v;
            if (inArray) throw new IllegalArgumentException(fv.methodName() + " is not currently supported inside arrays");
            if (fv.kind == FieldValue.DELETE && mode == SET) {
                throw new IllegalArgumentException("FieldValue.delete() can only be used with update() and set() with"
                        + " SetOptions.merge() at the top level (found in field " + path + ")");
            }
            return fv;
        }
        if (v instanceof Integer || v instanceof Short || v instanceof Byte) return ((Number) v).longValue();
        if (v instanceof Float) return ((Float) v).doubleValue();
        if (v instanceof Number) {
            throw new IllegalArgumentException("Numbers of type " + v.getClass().getSimpleName()
                    + " are not supported, please use an int, long, float or double (found in field " + path + ")");
        }
        if (v instanceof Date) return new Timestamp((Date) v);
        int nested = mode == UPDATE ? SET : mode;
        if (v instanceof Map) return parseMap((Map<?, ?>) v, nested, path);
        if (v instanceof Collection) {
            if (inArray) throw new IllegalArgumentException("Invalid data. Nested arrays are not supported");
            List<Object> out = new ArrayList<>();
            for (Object o : (Collection<?>) v) out.add(parse(o, nested, path, true));
            return out;
        }
        if (v instanceof Enum) return ((Enum<?>) v).name();
        if (v instanceof Character) throw new IllegalArgumentException("Characters are not supported, please use Strings");
        if (v.getClass().isArray()) {
            throw new IllegalArgumentException("Serializing Arrays is not supported, please use Lists instead");
        }
        // Any other object, a GeoPoint or Blob included, is read as a bean here and stored as a
        // map. The SDK stores those two as their own value types, and typeOrder below has no rank
        // for them.
        return parseMap(beanToMap(v), nested, path);
    }

    private static boolean isScalar(Object v) {
        return v instanceof String || v instanceof Boolean || v instanceof Number || v instanceof Timestamp
                || v instanceof Date || v instanceof Enum || v instanceof Character || v instanceof FieldValue
                || v instanceof DocumentReference;
    }

    /** Bean / Kotlin class -> map, from public getX()/isX() getters and public fields. */
    private static Map<String, Object> beanToMap(Object o) {
        // Annotations are ignored here: @PropertyName, @Exclude and @ServerTimestamp have no
        // effect. Each public getter and public instance field found below is written under the
        // name derived from it, whereas the SDK's mapper renames, skips or fills fields according
        // to those annotations.
        Map<String, Object> out = new TreeMap<>();
        try {
            for (Method m : o.getClass().getMethods()) {
                if (Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 0
                        || m.getDeclaringClass() == Object.class || m.getReturnType() == void.class) continue;
                String n = m.getName();
                String prop;
                if (n.startsWith("get") && n.length() > 3) prop = n.substring(3);
                else if (n.startsWith("is") && n.length() > 2
                        && (m.getReturnType() == boolean.class || m.getReturnType() == Boolean.class)) prop = n.substring(2);
                else continue;
                m.setAccessible(true);
                out.put(decapitalize(prop), m.invoke(o));
            }
            for (Field f : o.getClass().getFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !out.containsKey(f.getName())) out.put(f.getName(), f.get(o));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not serialize object of type " + o.getClass().getName(), e);
        }
        if (out.isEmpty()) throw new IllegalArgumentException("No properties to serialize found on class " + o.getClass().getName());
        return out;
    }

    /** "URL" -> "url", "ImageURL" -> "imageURL", like Firestore's CustomClassMapper. */
    private static String decapitalize(String s) {
        char[] c = s.toCharArray();
        for (int i = 0; i < c.length && Character.isUpperCase(c[i]); i++) c[i] = Character.toLowerCase(c[i]);
        return new String(c);
    }

    // ---- applying writes ----

    /**
     * Writes parsed value {@code incoming} into {@code target[key]}, resolving FieldValue sentinels
     * against the current value. With merge, a non-empty map is merged key by key into an existing map.
     */
    @SuppressWarnings("unchecked")
    static void apply(Map<String, Object> target, String key, Object incoming, boolean merge) {
        Object existing = target.get(key);
        if (incoming instanceof FieldValue) {
            FieldValue fv = (FieldValue) incoming;
            switch (fv.kind) {
                case FieldValue.DELETE:
                    target.remove(key);
                    return;
                case FieldValue.SERVER_TIMESTAMP:
                    // The client clock is written at once, so later reads see a Timestamp straight
                    // away. In the SDK the server sets this time, and local snapshots read a
                    // pending server timestamp as null by default until the write is confirmed.
                    target.put(key, Timestamp.now());
                    return;
                case FieldValue.INCREMENT: {
                    Number by = (Number) fv.operand;
                    if (existing instanceof Long && by instanceof Long) target.put(key, (Long) existing + (Long) by);
                    else if (existing instanceof Number) target.put(key, ((Number) existing).doubleValue() + by.doubleValue());
                    else target.put(key, by);
                    return;
                }
                case FieldValue.ARRAY_UNION: {
                    List<Object> list = existing instanceof List ? (List<Object>) deepCopy(existing) : new ArrayList<>();
                    for (Object e : (List<Object>) fv.operand) if (!contains(list, e)) list.add(deepCopy(e));
                    target.put(key, list);
                    return;
                }
                default: { // ARRAY_REMOVE
                    List<Object> list = existing instanceof List ? (List<Object>) deepCopy(existing) : new ArrayList<>();
                    List<Object> remove = (List<Object>) fv.operand;
                    list.removeIf(x -> contains(remove, x));
                    target.put(key, list);
                    return;
                }
            }
        }
        if (incoming instanceof Map) {
            Map<String, Object> in = (Map<String, Object>) incoming;
            Map<String, Object> dest = merge && existing instanceof Map && !in.isEmpty()
                    ? (Map<String, Object>) deepCopy(existing) : new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : in.entrySet()) apply(dest, e.getKey(), e.getValue(), merge);
            target.put(key, dest);
            return;
        }
        target.put(key, deepCopy(incoming));
    }

    /** update() with a dotted field path such as "reactions.uid": creates missing parent maps. */
    @SuppressWarnings("unchecked")
    static void applyPath(Map<String, Object> doc, String fieldPath, Object value) {
        String[] seg = splitPath(fieldPath);
        Map<String, Object> m = doc;
        boolean isDelete = value instanceof FieldValue && ((FieldValue) value).kind == FieldValue.DELETE;
        for (int i = 0; i < seg.length - 1; i++) {
            Object child = m.get(seg[i]);
            if (!(child instanceof Map)) {
                if (isDelete) return; // nothing to delete
                child = new LinkedHashMap<String, Object>();
                m.put(seg[i], child);
            }
            m = (Map<String, Object>) child;
        }
        apply(m, seg[seg.length - 1], value, false);
    }

    static String[] splitPath(String fieldPath) {
        if (fieldPath == null || fieldPath.isEmpty()) throw new IllegalArgumentException("Invalid field path: empty");
        String[] seg = fieldPath.split("\\.", -1);
        for (String s : seg) {
            if (s.isEmpty()) {
                throw new IllegalArgumentException("Invalid field path (" + fieldPath
                        + "). Paths must not be empty, begin with '.', end with '.', or contain '..'");
            }
        }
        return seg;
    }

    /** The value at a dotted field path, or {@link #MISSING}. */
    static Object lookup(Map<String, Object> data, String fieldPath) {
        Object cur = data;
        for (String s : splitPath(fieldPath)) {
            if (!(cur instanceof Map) || !((Map<?, ?>) cur).containsKey(s)) return MISSING;
            cur = ((Map<?, ?>) cur).get(s);
        }
        return cur;
    }

    /** Maps and lists are copied all the way down; the other stored values are immutable. */
    @SuppressWarnings("unchecked")
    static Object deepCopy(Object v) {
        if (v instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) out.put(e.getKey(), deepCopy(e.getValue()));
            return out;
        }
        if (v instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<Object>) v) out.add(deepCopy(o));
            return out;
        }
        return v;
    }

    // ---- comparison ----

    static int typeOrder(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Long || v instanceof Double) return 2;
        if (v instanceof Timestamp) return 3;
        if (v instanceof String) return 5;
        if (v instanceof DocumentReference) return 7;
        if (v instanceof List) return 9;
        return 10; // map
    }

    @SuppressWarnings("unchecked")
    static int compare(Object a, Object b) {
        int ta = typeOrder(a), tb = typeOrder(b);
        if (ta != tb) return Integer.compare(ta, tb);
        switch (ta) {
            case 0: return 0;
            case 1: return Boolean.compare((Boolean) a, (Boolean) b);
            case 2: {
                if (a instanceof Long && b instanceof Long) return Long.compare((Long) a, (Long) b);
                double x = ((Number) a).doubleValue(), y = ((Number) b).doubleValue();
                if (Double.isNaN(x)) return Double.isNaN(y) ? 0 : -1;
                if (Double.isNaN(y)) return 1;
                return x == y ? 0 : (x < y ? -1 : 1);
            }
            case 3: return ((Timestamp) a).compareTo((Timestamp) b);
            case 5: return ((String) a).compareTo((String) b);
            case 7: return comparePaths(((DocumentReference) a).path, ((DocumentReference) b).path);
            case 9: {
                List<Object> la = (List<Object>) a, lb = (List<Object>) b;
                for (int i = 0; i < Math.min(la.size(), lb.size()); i++) {
                    int c = compare(la.get(i), lb.get(i));
                    if (c != 0) return c;
                }
                return Integer.compare(la.size(), lb.size());
            }
            default: {
                Map<String, Object> ma = (Map<String, Object>) a, mb = (Map<String, Object>) b;
                Iterator<String> ia = new TreeSet<>(ma.keySet()).iterator(), ib = new TreeSet<>(mb.keySet()).iterator();
                while (ia.hasNext() && ib.hasNext()) {
                    String ka = ia.next(), kb = ib.next();
                    int c = ka.compareTo(kb);
                    if (c == 0) c = compare(ma.get(ka), mb.get(kb));
                    if (c != 0) return c;
                }
                return Boolean.compare(ia.hasNext(), ib.hasNext());
            }
        }
    }

    /** Strict equality used by arrayContains, whereIn and the array transforms (1 and 1.0 differ). */
    @SuppressWarnings("unchecked")
    static boolean equal(Object a, Object b) {
        if (typeOrder(a) != typeOrder(b)) return false;
        if (a instanceof Number) {
            if (a.getClass() != b.getClass()) return false;
            return a instanceof Long ? a.equals(b)
                    : Double.doubleToLongBits((Double) a) == Double.doubleToLongBits((Double) b);
        }
        if (a instanceof List) {
            List<Object> la = (List<Object>) a, lb = (List<Object>) b;
            if (la.size() != lb.size()) return false;
            for (int i = 0; i < la.size(); i++) if (!equal(la.get(i), lb.get(i))) return false;
            return true;
        }
        if (a instanceof Map) {
            Map<String, Object> ma = (Map<String, Object>) a, mb = (Map<String, Object>) b;
            if (!ma.keySet().equals(mb.keySet())) return false;
            for (String k : ma.keySet()) if (!equal(ma.get(k), mb.get(k))) return false;
            return true;
        }
        return a == null ? b == null : a.equals(b);
    }

    static boolean contains(List<?> list, Object v) {
        for (Object o : list) if (equal(o, v)) return true;
        return false;
    }

    /** Document keys compare segment by segment. */
    static int comparePaths(String a, String b) {
        String[] sa = a.split("/"), sb = b.split("/");
        for (int i = 0; i < Math.min(sa.length, sb.length); i++) {
            int c = sa[i].compareTo(sb[i]);
            if (c != 0) return c;
        }
        return Integer.compare(sa.length, sb.length);
    }
}
