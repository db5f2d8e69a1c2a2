/*
 * Holds parallel arrays of integer keys, integer values and optional extensions, and converts
 * between them and an ASN.1 sequence whose elements are entry sequences. getInstance returns an
 * existing instance as is, parses any other non-null input as a sequence, and returns null for
 * null. The parsing constructor fills index i of all three arrays from the i-th entry, and
 * toASN1Primitive writes them back in the same order. The arrays are public and must stay the same
 * length, because size() and the encoding loop read only the length of keys.
 */
package com.pelmebex.bidding;

public class EntryArraySequence extends Asn1Object {
   public Asn1Integer[] keys;

   public Asn1Integer[] values;

   public Extension[] extensions;

   public static EntryArraySequence getInstance(Object obj) {
      if (obj instanceof EntryArraySequence) {
         return (EntryArraySequence)obj;
      } else {
         return obj != null ? new EntryArraySequence(Asn1Sequence.getInstance(obj)) : null;
      }
   }

   public int size() {
      return this.keys.length;
   }

   public Extension getExtension(int index) {
      return this.extensions[index];
   }

   public Asn1Integer getValue(int index) {
      return this.values[index];
   }

   public Asn1Integer getKey(int index) {
      return this.keys[index];
   }

   public EntryArraySequence(Asn1Integer key, Asn1Integer value) {
      this(key, value, null);
   }

   public EntryArraySequence(Asn1Integer key, Asn1Integer value, Extension extension) {
      // Builds one-element arrays, so size() is 1; a null extension is later encoded as a
      // two-element entry.
      this.keys = new Asn1Integer[1];
      this.values = new Asn1Integer[1];
      this.extensions = new Extension[1];
      this.keys[0] = key;
      this.values[0] = value;
      this.extensions[0] = extension;
   }

   // Each element is a sequence of key, value and an optional extension.
   public EntryArraySequence(Asn1Sequence seq) {
      this.keys = new Asn1Integer[seq.size()];
      this.values = new Asn1Integer[seq.size()];
      this.extensions = new Extension[seq.size()];

      for (int i = 0; i != seq.size(); ++i) {
         Asn1Sequence entry = Asn1Sequence.getInstance(seq.getObjectAt(i));
         this.keys[i] = Asn1Integer.getInstance(entry.getObjectAt(0));
         this.values[i] = Asn1Integer.getInstance(entry.getObjectAt(1));
         // An entry with only key and value leaves extensions[i] null, so encoding it again gives
         // two elements.
         if (entry.size() > 2) {
            this.extensions[i] = Extension.getInstance(entry.getObjectAt(2));
         }
      }

   }

   @Override
   public Asn1Primitive toASN1Primitive() {
      Asn1EncodableVector result = new Asn1EncodableVector(this.keys.length);

      for (int i = 0; i != this.keys.length; ++i) {
         Asn1EncodableVector entry = new Asn1EncodableVector(3);
         entry.add(this.keys[i]);
         entry.add(this.values[i]);
         // A null extension is left out rather than encoded, which keeps the output
         // round-trippable through the parsing constructor.
         if (this.extensions[i] != null) {
            entry.add(this.extensions[i]);
         }

         result.add(new DerSequence(entry));
      }

      return new DerSequence(result);
   }
}
