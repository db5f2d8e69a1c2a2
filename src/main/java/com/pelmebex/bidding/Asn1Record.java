package com.pelmebex.bidding;

/**
 * <p>A record which is encoded as a sequence of a version, an explicitly
 * tagged [0] issuer, an optional explicitly tagged [1] unique id, an
 * algorithm identifier and a payload sequence.
 * </p>
 */
public class Asn1Record extends Asn1Object
{
    public Asn1Integer version;

    public Asn1Name issuer;
    public Asn1Extensions uniqueId;  // [1] Extensions OPTIONAL

    public AlgorithmIdentifier time;
   public Asn1Sequence payload;


    /**
     * Returns obj itself when it is already an Asn1Record and null for null. Any other object is
     * parsed through Asn1Sequence.getInstance.
     */
    public static Asn1Record getInstance(Object obj)
    {
        if (obj instanceof Asn1Record)
        {
            return (Asn1Record)obj;
        }

        if (obj != null)
        {
            return new Asn1Record(Asn1Sequence.getInstance(obj));
        }

        return null;
    }

    public static Asn1Record getInstance(Asn1Tagged obj, boolean explicit)
    {
        return getInstance(Asn1Sequence.getInstance(obj, explicit));
    }


    /**
     * Reads the elements by position: version, explicit [0] issuer, optional [1] unique id, time,
     * then payload. seqStart moves past the unique id only when it is present, so the last two
     * reads stay aligned either way.
     */
    public Asn1Record(Asn1Sequence sequence)
    {


        int seqStart = 0;

        this.version = (Asn1Integer) sequence.getObjectAt(seqStart++);

        this.issuer = Asn1Name.getInstance((Asn1Tagged) sequence.getObjectAt(seqStart++), true);

        // The unique id is present only when the third element is tagged.
        if (sequence.getObjectAt(seqStart) instanceof Asn1Tagged)
        {
            this.uniqueId = Asn1Extensions.getInstance((Asn1Tagged) sequence.getObjectAt(seqStart++), true);
        }


        this.time = AlgorithmIdentifier.getInstance(sequence.getObjectAt(seqStart++));
        this.payload = (Asn1Sequence)sequence.getObjectAt(seqStart);

    }



    /**
     * Constructor.
     *
     * @param issuer
     *         The issuer.
     *
     * @param uniqueId
     *         The uniqueId.
     *
     * @param time
     *         The time.
     *
     * @param records
     * 			Records
     */
    public Asn1Record(Asn1Name issuer, Asn1Extensions uniqueId, AlgorithmIdentifier time, Asn1Sequence records) {
        // Records built by this constructor always carry version 3.
        version = new Asn1Integer(3L);
        this.issuer = issuer;
        this.uniqueId = uniqueId;
        this.time = time;
        this.payload = records;
    }

    public Asn1Integer getVersion() {
        return this.version;
    }

    public Asn1Extensions getUniqueId() {
        return this.uniqueId;
    }

    public Asn1Sequence getPayload() {
        return this.payload;
    }

    public Asn1Name getIssuer() {
        return this.issuer;
    }

    public AlgorithmIdentifier getTime() {
        return this.time;
    }


    /**
     * Produce an object suitable for an ASN1OutputStream.
     *
     * @return an Asn1Primitive.
     */
    @Override
    public Asn1Primitive toASN1Primitive()
    {
        // A capacity of 5 covers every element when the unique id is present.
        Asn1EncodableVector validityV = new Asn1EncodableVector(5);

        validityV.add(version);
        // Tagged explicitly with 0, the form that the sequence constructor reads back.
        validityV.add(new Asn1Tagged2(true, 0, issuer));

        // Left out entirely when absent. The parser detects this by the next element not being
        // tagged.
        if (uniqueId != null) {
            validityV.add(new Asn1Tagged2(true, 1, uniqueId));
        }

        validityV.add(time);

        validityV.add(payload);

        return new DerSequence(validityV);
    }
}
