/*
 * A Diffie-Hellman public key that holds y. When group parameters are given, y is checked at
 * construction, so a key object never holds an out-of-range y for those parameters.
 */
package com.pelmebex.bidding;

import java.math.BigInteger;

/**
 * DH公钥类.
 */
public class DhPublicKey
        extends DhKeyParameters
{
    public static final BigInteger ONE = BigInteger.valueOf(1);
    public static final BigInteger TWO = BigInteger.valueOf(2);

    public BigInteger y;

    public DhPublicKey(
            BigInteger y,           //公钥值
            DhParameters params)    //DH参数
    {
        super(false, params);

        this.y = validateY(y, params);
    }

    public final BigInteger validateY(BigInteger y, DhParameters dhParams)
    {
        // we can't validate without params
        if (dhParams != null)        //给出了参数时才校验
        {
            BigInteger p = dhParams.getP();   //大素数
            BigInteger q = dhParams.getQ();   //子群的阶

            // Example with p=23 and q=11: y=4 gives 4^11 mod 23 = 1 and is accepted, while y=5
            // gives 22 and is rejected as outside the subgroup.
            if (TWO.compareTo(y) > 0 || p.subtract(TWO).compareTo(y) < 0 || !ONE.equals(y.modPow(q, p)))    //要求 2 <= y <= p-2 且 y^q mod p == 1
            {
                throw new IllegalArgumentException("y value does not appear to be in correct group");
            }
        }

        return y;
    }

    public BigInteger getY()     //公钥获取
    {
        return y;
    }


}
