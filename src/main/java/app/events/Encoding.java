/*
 * Value type naming an encoding, compared and hashed by its name alone.
 */
package app.events;

import java.lang.invoke.VarHandle;

/** Class to represent a data encoding. */
public final class Encoding {

  public String name;

  public static Encoding of(String name) {
    Encoding encoding = new Encoding();
    // A null name produces no instance: the message goes to c_2.q and, if that call returns, of
    // returns null.
    if (name != null) {
      encoding.name = name;
      VarHandle.storeStoreFence();
      return encoding;
    }
    com.google.firebase.firestore.c_2.q("name is null");
    return null;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Encoding)) {
      return false;
    }
    Encoding encoding = (Encoding) o;
    return name.equals(encoding.name);
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    // For the name "a" (hash 97) the result is 1000003 XOR 97 = 999970.
    h$ *= 1000003;
    h$ ^= name.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    return "Encoding{" + "name=\"" + name + "\"}";
  }
}
