/*
 * A ByteTransform whose transform returns Hasher.digest of the input.
 */
package com.pelmebex.bidding;

public final class DigestTransform extends ByteTransform
{
	public DigestTransform()
	{
	}

	@Override 
	public final byte[] transform( byte[] input )
	{
		return Hasher.digest( input );
	}

	public DigestTransform( ByteTransform other )
	{
		super( other );
	}
}
