/*
 * Pairs a public key with its security category and rejects, with IllegalArgumentException, a key
 * whose length differs from QTeslaSecurityCategory.getKeySize for that category; the bytes go
 * through ByteArrayHelper.copyOf on the way in and out.
 */
package com.pelmebex.bidding;

public final class QTeslaPublicKeyParams
    extends BidItem
{
    public int category;
    public byte[] keyBytes;

    public QTeslaPublicKeyParams(int category, byte[] keyBytes)
    {
        super(true);

        if (keyBytes.length != QTeslaSecurityCategory.getKeySize(category))
        {
            throw new IllegalArgumentException("invalid key size for security category");
        }

        this.category = category;
        this.keyBytes = ByteArrayHelper.copyOf(keyBytes);
    }

    public int getCategory()
    {
        return category;
    }

    public byte[] getKeyBytes()
    {
        return ByteArrayHelper.copyOf(keyBytes);
    }
}
