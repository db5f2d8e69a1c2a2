/*
 * Hashes a nonce with the held digest, then advances the nonce in place by adding the hash and
 * then one, both treated as little-endian multi-byte numbers.
 */
package com.pelmebex.bidding;

public class NonceHasher {
	public Digest digest;

	public NonceHasher(Digest digest) {
		this.digest = digest;
	}

	public byte[] digestNonce(byte[] nonce) {
		byte[] rounded_nonce = new byte[nonce.length];
		digest.update(nonce, 0, nonce.length);
		byte[] digest_result = new byte[digest.getDigestLength()];
		digest.finish(digest_result, 0);
		// The digest result must be at least as long as the nonce, because add indexes it by the
		// nonce's length.
		add(nonce, digest_result);
		increment(nonce);
		return digest_result;
	}

	/**
	 * Example: {0xFF, 0x01} becomes {0x00, 0x02}; a nonce of all 0xFF wraps to all zeros.
	 */
	public final void increment(byte[] in) {
		byte carry = 1;
		for (int i = 0; i < in.length; i++) {
			int sum = (in[i] & 0xFF) + carry;
			in[i] = (byte) sum;
			carry = (byte) (sum >> 8);
		}
	}

	public final void add(byte[] rounded_nonce, byte[] in) {
		byte carry = 0;
		for (int i = 0; i < rounded_nonce.length; i++) {
			int sum = (rounded_nonce[i] & 0xFF) + (in[i] & 0xFF) + carry;
			rounded_nonce[i] = (byte) sum;
			carry = (byte) (sum >> 8);
		}
	}

}
