/*
 * Immutable event value that combines a required payload, a priority and optional product data,
 * with field-by-field equality and hashing; toString labels it Event and prints code and
 * eventContext as fixed null text.
 */
package app.events;

public final class TransportEvent {
  public final Object payload;

  public final Priority priority;

  /* optional */
  public final ProductData productData;

  public TransportEvent(Object payload, Priority priority, ProductData productData) {
    // A null payload never yields an instance: after the message goes to c_2.q, throw null raises
    // NullPointerException if that call returns.
    if (payload == null) {
      com.google.firebase.firestore.c_2.q("Null payload");
      throw null;
    }
    this.payload = payload;
    this.priority = priority;
    this.productData = productData;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TransportEvent) {
      TransportEvent that = (TransportEvent) o;
      return this.payload.equals(that.payload)
           && this.priority.equals(that.priority)
           && (this.productData == null ? that.productData == null : this.productData.equals(that.productData));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is XORed in after a multiply by 1000003, and int overflow simply wraps; a null
    // productData adds 0, matching equals, where two null productData values are equal.
    int h$ = 1;
    h$ *= 1000003;
    h$ *= 1000003;
    h$ ^= payload.hashCode();
    h$ *= 1000003;
    h$ ^= priority.hashCode();
    h$ *= 1000003;
    h$ ^= (productData == null) ? 0 : productData.hashCode();
    h$ *= 1000003;
    return h$;
  }

  @Override
  public final String toString() {
    return "Event{"
        + "code=null"
        + ", payload=" + payload
        + ", priority=" + priority
        + ", productData=" + productData
        + ", eventContext=null"
        + "}";
  }
}
