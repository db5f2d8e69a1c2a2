/*
 * Holds an ASN.1 value that may be absent. getInstance turns an ASN1Null, or an object for which
 * isTagged(o, 5) holds, into an empty instance, and wraps any other non-null input as present.
 * toPrimitive encodes the empty form as DER NULL and otherwise returns the wrapped value's
 * primitive.
 */
package com.pelmebex.bidding;

public class OptionalElement extends Asn1Object {
  public Asn1Encodable value;
  public boolean empty = true;

  public static OptionalElement getInstance(Object o) {
    if (o instanceof OptionalElement) {
      return (OptionalElement) o;
    } else if ((o instanceof ASN1Null) || isTagged(o, 5)) {
      return new OptionalElement();
    } else if (o != null) {
      return new OptionalElement(Asn1Encodable.getInstance(o));
    }

    return null;
  }

  public OptionalElement() {

  }

  public OptionalElement(Asn1Encodable value) {
    this.value = value;
    this.empty = false;
  }

  public boolean isEmpty() {
    return empty;
  }

  public Asn1Encodable getValue() {
    return value;
  }

  @Override
  public Asn1Primitive toPrimitive() {
    if (empty) {
      return DERNull.INSTANCE;
    } else {
      return value.toPrimitive();
    }
  }
}
