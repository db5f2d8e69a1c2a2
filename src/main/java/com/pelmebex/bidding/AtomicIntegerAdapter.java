/*
 * Converts an AtomicInteger to and from its plain int value. Encoding writes the current int
 * through the writer, and decoding wraps the int obtained from x57 using the reader in a new
 * AtomicInteger.
 */
package com.pelmebex.bidding;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A codec to encode into and decode from {@code AtomicInteger} type.
 */
public class AtomicIntegerAdapter implements b91<AtomicInteger> {

	@Override
	public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(final cj0 writer, final AtomicInteger value,
	                  final wm2 encoderContext) {
		writer.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(value.intValue());
	}

	@Override
	public AtomicInteger Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(final ji0 reader,
	                          final zz1 decoderContext) {
		// Each decode returns a new instance, so decoded values never share counter state with the
		// encoded one.
		return new AtomicInteger(x57.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(reader));
	}

	@Override
	public Class<AtomicInteger> Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
		return AtomicInteger.class;
	}
}
