/*
 * Static helpers that build an Ad array from an Asn1Sequence, one element per slot, and copy
 * Credential or Ad arrays.
 */
package com.pelmebex.bidding;

public class ArrayUtils2
{

    public static Ad[] toAdArray(Asn1Sequence contents)
    {
        Ad[] rv = new Ad[contents.size()];

        for (int i = 0; i != contents.size(); i++)
        {
            rv[i] = Ad.fromElement(contents.getObjectAt(i));

        }

        return rv;
    }
    public static Credential[] cloneCredentialArray(Credential[] cds)
    {
        Credential[] rv = new Credential[cds.length];
        // System.arraycopy copies references only, so the returned array is new but its elements
        // are shared with cds.
        System.arraycopy(cds, 0, rv, 0, cds.length);
        return rv;
    }

    public static Ad[] cloneAdArray(Ad[] ads)
    {
        Ad[] rv = new Ad[ads.length];
        System.arraycopy(ads, 0, rv, 0, ads.length);
        return rv;
    }
}
