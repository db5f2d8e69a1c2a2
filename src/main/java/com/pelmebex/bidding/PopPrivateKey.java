package com.pelmebex.bidding;

/**
 * Proof of possession of the private key.
 */
public class PopPrivateKey extends Asn1Object implements Addressable {
    //由一个整数来标识是哪一种类型
    public int type;

    public ValueSource value;

    public static final int TYPE_0 = 0;

    public static final int TYPE_1 = 1;

    public static final int TYPE_2 = 2;

    public static final int TYPE_3 = 3;

    public static final int TYPE_4 = 4;

    /**
     * An existing instance is returned as is, and null input gives null.
     */
    public static PopPrivateKey getInstance(Object o) {
        if (o instanceof PopPrivateKey) {
            return (PopPrivateKey) o;
        } else if (o != null) {
            return new PopPrivateKey(Asn1Tagged.getInstance(o));
        }
        return null;
    }

    public static PopPrivateKey getInstance(Asn1Tagged obj, boolean explicit) {
        return getInstance(Asn1Tagged.getInstance(obj, explicit));
    }

    /**
     * Creates a new instance of PopPrivateKey.
     * @param p the ASN.1 structure that contains the data.
     */
    public PopPrivateKey(Asn1Tagged p) {
        // The tag number alone decides how the tagged content is parsed.
        this.type = p.getTagNo();

        // Tags 0 and 2 both hold bit strings, so only the stored type tells them apart. Any tag
        // outside 0 to 4 throws IllegalArgumentException.
        switch (type) {
            case TYPE_0:
                value = BitStringValue.getInstance(p, false);
                break;
            case TYPE_1:
                value = EnumeratedValue.valueOf(Asn1Integer.getInstance(p, false).intValue());
                break;
            case TYPE_2:
                value = BitStringValue.getInstance(p, false);
                break;
            case TYPE_3:
                value = EnvelopedKey.getInstance(p, false);
                break;
            case TYPE_4:
                value = MacValue.getInstance(p, false);
                break;
            default:
                throw new IllegalArgumentException("unknown tag in POPOPrivKey");
        }
    }

    /**
     * Retrieves the value of this structure.
     * @return an ASN.1 object that contains the real data.
     */
    public ValueSource getValue() {
        return value;
    }

    @Override
    public Asn1Primitive toPrimitive() {
        // Tags implicitly, matching the non-explicit parsing in the tagged constructor, so a
        // re-encoded value parses back to the same type.
        return new Asn1Tagged2(false, type, value);
    }

    /**
     * Retrieves the type identifier.
     * @return Returns the type.
     */
    public int getType() {
        return type;
    }

    /**
     * Creates a new instance of PopPrivateKey.
     * @param p the ASN.1 structure that contains the data.
     */
    public PopPrivateKey(EnvelopedKey p) {
        // Built from an EnvelopedKey, the value always gets tag 3.
        this.type = TYPE_3;
        this.value = p;
    }


    /**
     * Creates a new instance of PopPrivateKey.
     * @param p the ASN.1 structure that contains the data.
     */
    public PopPrivateKey(EnumeratedValue p) {
        // Built from an EnumeratedValue, the value always gets tag 1.
        this.type = TYPE_1;
        this.value = p;
    }
}
