/*
 * ASN.1 structure with three required leading elements, an integer version and two wrapped
 * objects, followed by up to nine optional fields, each carried as a tagged element numbered 0 to
 * 8. The sequence constructor parses that layout, and getInstance routes other input through it.
 * toASN1Primitive writes the structure back as a DER sequence, with the optional fields in tag
 * order.
 */
package com.pelmebex.bidding;

import java.util.Enumeration;

public class TaggedSequence3 extends EncodableObject {

    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final WrappedObject EMPTY_SEQUENCE = new WrappedObject(ObjectConverter.convert(new DerSequence()));

    public IntegerObject version;

    public WrappedObject primary;
    public WrappedObject secondary;
    public ValueObject validity;
    public ValueObject subject;
    public ValueObject issuer;
    public ValueObject serialRef;
    public ValueObject signature;
    public AlgorithmInfo algorithm;
    public FlagObject critical;
    public SequenceObject extensions;
    public SignatureInfo sigInfo;

    /**
     * Builds only the required part; every optional field stays null and is left out when
     * encoding.
     */
    public TaggedSequence3(int version, WrappedObject primary, WrappedObject secondary) {
        this(new IntegerObject(version), primary, secondary);
    }

    public TaggedSequence3(IntegerObject version, WrappedObject primary, WrappedObject secondary) {
        this.version = version;
        this.primary = primary;
        this.secondary = secondary;
    }

    public TaggedSequence3(SequenceObject sequence) {
        // A sequence with fewer than three elements makes nextElement throw before any optional
        // field is read.
        Enumeration e = sequence.getObjects();

        version = IntegerObject.getInstance(e.nextElement());
        primary = WrappedObject.getInstance(e.nextElement());
        secondary = WrappedObject.getInstance(e.nextElement());

        // the remaining elements are optional and identified by their tag number
        while (e.hasMoreElements()) {
            // Every element after the third must be tagged, since any other kind fails this cast.
            // A repeated tag number overwrites the earlier value.
            TaggedObject o = (TaggedObject) e.nextElement();
            switch (o.getTagNo()) {
                case 0:
                    critical = FlagObject.fromTagged(o, true);
                    break;
                case 1:
                    algorithm = AlgorithmInfo.fromTagged(o, true);
                    break;
                case 2:
                    signature = ValueObject.fromTagged(o, true);
                    break;
                case 3:
                    serialRef = ValueObject.fromTagged(o, true);
                    break;
                case 4:
                    issuer = ValueObject.fromTagged(o, true);
                    break;
                case 5:
                    subject = ValueObject.fromTagged(o, true);
                    break;
                case 6:
                    validity = ValueObject.fromTagged(o, true);
                    break;
                case 7:
                    sigInfo = SignatureInfo.fromTagged(o, true);
                    break;
                case 8:
                    extensions = SequenceObject.fromTagged(o, true);
                    break;
                default:
                    // Tag numbers outside 0 to 8 are rejected rather than skipped, so the whole
                    // parse fails.
                    throw new IllegalArgumentException("unknown tag number: " + o.getTagNo());
            }
        }
    }

    /**
     * Returns the same object when it is already parsed and null for null input; any other input
     * is parsed as a sequence.
     */
    public static TaggedSequence3 getInstance(Object obj) {
        if (obj instanceof TaggedSequence3) {
            return (TaggedSequence3) obj;
        }
        if (obj != null) {
            return new TaggedSequence3(SequenceObject.getInstance(obj));
        }

        return null;
    }

    /**
     * Absent fields are skipped. Present ones are tagged with the explicit flag set, matching the
     * true flag the parser passes to fromTagged.
     */
    private void addOptional(EncodableVector v, int tagNo, Encodable obj) {
        if (obj != null) {
            v.add(new Asn1Tagged2(true, tagNo, obj));
        }
    }

    public ValueObject getIssuer() {
        return issuer;
    }

    public ValueObject getSubject() {
        return subject;
    }

    public ValueObject getSignature() {
        return signature;
    }

    public WrappedObject getPrimary() {
        return primary;
    }

    public WrappedObject getSecondary() {
        return secondary;
    }

    public ValueObject getValidity() {
        return validity;
    }

    public ValueObject getSerialRef() {
        return serialRef;
    }

    public IntegerObject getVersion() {
        return version;
    }

    public AlgorithmInfo getAlgorithm() {
        return algorithm;
    }

    public FlagObject getCritical() {
        return critical;
    }

    /**
     * Converts the stored sequence into a new array on every call, so replacing array entries does
     * not affect this object. Returns null rather than an empty array when the field was absent.
     */
    public ExtensionEntry[] getExtensions() {
        if (extensions == null) {
            return null;
        }

        ExtensionEntry[] results = new ExtensionEntry[extensions.size()];
        for (int i = 0; i != results.length; ++i) {
            results[i] = ExtensionEntry.getInstance(extensions.getObjectAt(i));
        }

        return results;
    }

    public SignatureInfo getSigInfo() {
        return sigInfo;
    }

    @Override
    public PrimitiveObject toASN1Primitive() {
        // A capacity of 12 fits the 3 required elements plus all 9 optional ones.
        EncodableVector v = new EncodableVector(12);

        v.add(version);
        v.add(primary);
        v.add(secondary);

        // Optional fields are written in ascending tag order whatever order they were parsed in,
        // so a parsed and re-encoded sequence can differ in layout from its input.
        addOptional(v, 0, critical);
        addOptional(v, 1, algorithm);
        addOptional(v, 2, signature);
        addOptional(v, 3, serialRef);
        addOptional(v, 4, issuer);
        addOptional(v, 5, subject);
        addOptional(v, 6, validity);
        addOptional(v, 7, sigInfo);
        addOptional(v, 8, extensions);

        return new DerSequence(v);
    }
}
