package com.pelmebex.bidding;

/**
 * implementation of ZUC MAC.
 *
 */
public final class Zuc128MacEngine implements StreamingMac {

	/**
	 * Only slot 0 is filled here. byteIndex 3 makes the first advanceKeystream wrap to 0, load
	 * slot 1 and point wordPos back at slot 0.
	 */
	public static final int KEY_BITS = 128;
	public final EngineHolder engineHolder = new EngineHolder();

	public static class EngineHolder extends ZucEngine {
		private EngineHolder() {
			super();
		}

		public int nextWord() {
			return super.generateWord();
		}
	}

	// The encryption engine in initial state
	public ZucEngine engineState;
	public final int[] keystreamBuffer = new int[2];
	public int mac;
	public int byteIndex;
	public int wordPos;

	// Accumulates a bit input. State is stored in <code>mac</code> instance field.
	// @param bit
	// offset of the bit within the current keystream window
	//
	public void accumulateBit(
			final int bit) {

		final int shift = getRotatedWord(bit);

		mac ^= shift;
	}

	/**
	 * Every fourth byte the word just used up is replaced by a fresh engine word and wordPos moves
	 * on. keystreamBuffer therefore always holds the current word and the one after it.
	 */
	public void advanceKeystream() {
		// load keystream word after using the previous one
		if ((byteIndex = (byteIndex + 1) % 4) == 0) {
			keystreamBuffer[wordPos] = engineHolder.nextWord();
			wordPos = (wordPos + 1) % keystreamBuffer.length;
		}
	}

	public void initKeystream() {
		this.mac = 0;
		for (int i = 0; i < keystreamBuffer.length - 1; ++i) {
			keystreamBuffer[i] = engineHolder.nextWord();
		}
		this.wordPos = keystreamBuffer.length - 1;
		this.byteIndex = 3; // force loading a new word for the next update() call
	}

	// Returns the 32 bits starting at the given bit offset of the pair formed by
	// the current keystream word and the next one.
	//
	// @param bit
	// offset in bits - must be in the range [0, 31].
	// @return the selected 32-bit word
	//
	public int getRotatedWord(
			final int bit) {
		final int word = keystreamBuffer[wordPos];

		// Java masks shift counts to five bits, so >>> 32 would not clear the next word and offset
		// 0 must return the word alone. Example: bit 8 gives the low 24 bits of the current word
		// followed by the top 8 bits of the next.
		if (bit == 0)
			return word;

		return (word << bit) | (keystreamBuffer[(wordPos + 1) % keystreamBuffer.length] >>> (32 - bit));
	}

	public int nextKeystreamWord() {
		// load the next word for ZUC output
		if (byteIndex != 0) {
			return engineHolder.nextWord();
		} else {
			wordPos = (wordPos + 1) % keystreamBuffer.length;
			return keystreamBuffer[wordPos];
		}
	}

	@Override
	public int getDigestSize() {
		return 4;
	}

	@Override
	public int doFinal(final byte[] out, final int outOff) {

		// Steps one byte past the message, so the window starts right after its last bit.
		advanceKeystream();

		int word = getRotatedWord(byteIndex * 8);

		mac ^= word;
		word = nextKeystreamWord();

		mac ^= word;
		ZucEngine.writeWord(mac, out, outOff);

		reset();

		return getDigestSize();
	}

	@Override
	public String getAlgorithmName() {
		return "Zuc128Mac";
	}

	@Override
	public void init(
			final CipherParameters params) {
		engineHolder.init(true, params);
		// Snapshot of the keyed engine that reset restores, so each message replays the same
		// keystream.
		engineState = (ZucEngine) engineHolder.copy();
		initKeystream();
	}

	@Override
	public void reset() {
		if (engineState != null)
			engineHolder.copyFrom(engineState);

		initKeystream();
	}

	@Override
	public void update(
			final byte in) {
		advanceKeystream();

		final int offset = byteIndex * 8;
		int t = 1 << 7;
		int index = 0;
		// Bits are taken most significant first, so the k-th bit read lands at offset byteIndex*8
		// + k, which is always within [0, 31].
		while (t > 0) {
			if ((in & t) != 0) {
				accumulateBit(offset + index);
			}
			t >>= 1;
			index++;
		}
	}

	@Override
	public void update(
			final byte[] in,
			final int offset,
			final int length) {
		for (int index = 0; index < length; ++index) {
			update(in[offset + index]);
		}
	}

}
