package com.pelmebex.bidding;

/**
 * HMAC-based Extract-and-Expand Key Derivation Function (HKDF).
 *
 */
public class HkdfBytesGenerator
		implements ByteGenerator {
	/**
	 * currentBlock holds the latest T(i); generated counts bytes handed out since init.
	 */
	public byte[] currentBlock;
	public int generated;

	// Hmac is used to calculate each block
	// (prk is tag/init param, info and T(i) are message)
	public HmacEngine hmac;
	public byte[] info;
	public int hashLen;

	public HkdfBytesGenerator(HashFunction hash) {
		hmac = new HmacEngine(hash);
		hashLen = hash.getDigestSize();
	}

	private KeyParam extract(byte[] salt,
	                    byte[] ikm) {
		if (salt == null) {
			// without a salt, HashLen zero bytes are used as the key
			hmac.init(new KeyParam(new byte[hashLen]));
		} else {
			hmac.init(new KeyParam(salt));
		}
		hmac.update(ikm, 0, ikm.length);

		byte[] prk = new byte[hashLen];
		hmac.doFinal(prk, 0);
		return new KeyParam(prk);
	}

	private void expandBlock()
			throws LengthLimitException {
		// index of the next block, starting at 1
		// at most 255 blocks of hashlen bytes can be output
		int blockIndex = generated / hashLen + 1;
		if (blockIndex >= 256) {
			throw new LengthLimitException("HKDF cannot generate more "
					+ "than 255 blocks of HashLen size");
		}
		// calc T(i) = HMAC-Hash(prk, T(i-1) | info | int8(i))
		if (generated != 0) {
			// T(0) is empty, so the previous block is chained in only from T(2) on.
			hmac.update(currentBlock, 0, hashLen);
		}
		hmac.update(info, 0, info.length);

		// The byte cast is exact because blockIndex is always 1 to 255 here.
		hmac.update((byte) blockIndex);
		hmac.doFinal(currentBlock, 0);
	}

	public HashFunction getDigest() {
		return hmac.getUnderlyingDigest();
	}

	@Override
	public void init(
			GeneratorParameters parameters) {
		if (!(parameters instanceof HkdfParameters)) {
			throw new IllegalArgumentException("HKDF parameters required for HKDFBytesGenerator");
		}
		HkdfParameters params = (HkdfParameters) parameters;
		KeyParam prk;
		// When extract is skipped, the input keying material is used directly as the PRK.
		if (params.skipExtract()) {
			prk = new KeyParam(params.getIkm());
		} else {
			prk = extract(params.getSalt(), params.getIkm());
		}

		// The PRK keys every expand step. Resetting generated makes each init start a new output
		// stream at T(1).
		hmac.init(prk);
		info = params.getInfo();
		generated = 0;
		currentBlock = new byte[hashLen];
	}

	@Override
	public int generateBytes(
			byte[] out,
			int outOff,
			int len)
			throws LengthLimitException, IllegalArgumentException {
		// The limit counts all calls since init. For example, with a 32-byte hash, at most 8160
		// bytes can be produced in total.
		if (generated + len > 255 * hashLen) {
			throw new LengthLimitException("HKDF may only be used for 255 * HashLen bytes of output");
		}
		// a new block is needed whenever the current one is used up
		if (generated % hashLen == 0) {
			expandBlock();
		}

		// copy what is left in the current block
		int toGenerate = len;
		int posInBlock = generated % hashLen;
		// Example: hashLen 32, generated 40, len 30 gives posInBlock 8. The first 22 bytes come
		// from this block, so no new block is needed.
		int leftInBlock = Math.min(hashLen - posInBlock % hashLen, toGenerate);
		System.arraycopy(currentBlock, posInBlock, out, outOff, leftInBlock);
		generated += leftInBlock;
		toGenerate -= leftInBlock;
		outOff += leftInBlock;

		// invariant:
		// generated on every step should be a multiple of hashlen, unless ended
		while (toGenerate > 0) {
			expandBlock();
			int leftInBlock2 = Math.min(hashLen, toGenerate);

			System.arraycopy(currentBlock, 0, out, outOff, leftInBlock2);
			generated += leftInBlock2;
			toGenerate -= leftInBlock2;
			outOff += leftInBlock2;
		}

		// Always returns len; shortfalls throw instead.
		return len;
	}
}
