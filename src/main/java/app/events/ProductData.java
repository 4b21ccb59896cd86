/*
 * Value holder for an optional product id, compared and hashed by that id, with two null ids
 * counted as equal.
 */
package app.events;

/**
 * Class to hold data associated with the product (application) generating an event.
 */
public final class ProductData {

  public Integer productId;

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductData) {
      ProductData that = (ProductData) o;
      return productId == null ? that.productId == null : productId.equals(that.productId);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null id hashes to 1000003; an id of 7 gives 1000003 XOR 7 = 1000004.
    h$ ^= (productId == null) ? 0 : productId.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    return "ProductData{" + "productId=" + productId + "}";
  }
}
