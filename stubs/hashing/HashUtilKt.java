// Library names: the helper R8 outlined from data-class hashCode chains, under the name
// hashing.HashUtilKt: hashCombine(value, hash, multiplier) (also hashInt) is
// (hash + Integer.hashCode(value)) * multiplier.
package hashing;

public final class HashUtilKt {
    private HashUtilKt() {}

    public static int hashCombine(int value, int hash, int multiplier) { return (hash + Integer.hashCode(value)) * multiplier; }

    public static int hashInt(int value, int hash, int multiplier) { return hashCombine(value, hash, multiplier); }
}
