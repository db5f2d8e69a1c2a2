/*
 * Input wrapper whose close swaps in a NullInputStream without closing the wrapped stream.
 */
package com.pelmebex.bidding;

import java.io.InputStream;

public class NullOnCloseInputStream extends SilentFilterInputStream {
	public NullOnCloseInputStream(InputStream in) {
		super(in);
	}

	@Override
	public void close() {
		in = new NullInputStream();
	}
}
