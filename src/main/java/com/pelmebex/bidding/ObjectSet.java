/*
 * Wraps an ASN.1 sequence of typed values, built from one value, an array or an existing sequence,
 * and encodes as that same sequence.
 */
package com.pelmebex.bidding;

public class ObjectSet extends Asn1Object {

  public Asn1Sequence items;

  /**
   * Returns the argument as is if it is already an ObjectSet, wraps any other non-null value via
   * Asn1Sequence.getInstance, and returns null for null.
   */
  public static ObjectSet getInstance(Object parent) {
    if (parent instanceof ObjectSet) {
      return (ObjectSet) parent;
    }

    if (parent != null) {
      return new ObjectSet(Asn1Sequence.getInstance(parent));
    }

    return null;
  }

  /**
   * Decodes each element in sequence order with TypedValue2.fromObject.
   */
  public TypedValue2[] toArray() {
    TypedValue2[] values = new TypedValue2[items.size()];

    for (int i = 0; i != values.length; i++) {
      values[i] = TypedValue2.fromObject(items.getObjectAt(i));
    }

    return values;
  }

  /**
   * Wraps an existing Asn1Sequence.
   */
  public ObjectSet(Asn1Sequence objSet) {
    this.items = objSet;
  }

  /**
   * A single object.
   */
  public ObjectSet(TypedValue2 obj) {
    this.items = new DerSequence(obj);
  }

  /**
   * An array of typed values.
   */
  public ObjectSet(TypedValue2[] array) {
    this.items = new DerSequence(array);
  }

  @Override
  public Asn1Primitive toPrimitive() {
    return this.items;
  }
}
