package com.pelmebex.bidding;

/**
 * Audio time stretching processor based on WSOLA.
 * 
 * Requires {@link StretchSettings} object in constructor along with AudioDispatcher
 * in {@link AudioTimeStretcher#setDispatcher(AudioDispatcher)}.
 *
 */
public class AudioTimeStretcher implements Handler2 {

	/**
	 * Reused on every call: accept hands this array to the buffer, so its length must stay at
	 * getStepLength().
	 */
	public float[] outputBuffer;
	
	public float[] overlapBuffer;
	public float[] tailBuffer;

	public int overlapLength;
	public int seekWindowLength;
	public int sequenceLength;
	public int seekLength;
	public double stretchRatio;
	public int inputCount;

	public StretchSettings settings;
	
	public AudioDispatcher dispatcher;

	/**
	 * Time stretching parameters: tempo, sample rate and the sequence, seek
	 * window and overlap lengths in milliseconds.
	 */
	public static class StretchSettings {
		public final double tempo;
		public final double rate;
		public final int overlapMs;
		public final int seekWindowMs;
		public final int sequenceMs;

		public StretchSettings(final double tempo, final double rate, final int sequenceMs, final int seekWindowMs,
				final int overlapMs) {
			this.tempo = tempo;
			this.rate = rate;
			this.overlapMs = overlapMs;
			this.seekWindowMs = seekWindowMs;
			this.sequenceMs = sequenceMs;
		}

		public static StretchSettings speech(final double tempo, final double rate) {
			return new StretchSettings(tempo, rate, 40, 15, 12);
		}

		public static StretchSettings music(final double tempo, final double rate) {
			return new StretchSettings(tempo, rate, 100, 35, 20);
		}

		public static StretchSettings voice(final double tempo, final double rate) {
			return new StretchSettings(tempo, rate, 82, 28, 12);
		}

		/**
		 * Both lengths shrink as tempo grows; adding 0.5 before the int cast rounds positive
		 * values. Tempo 1.0 gives sequence 100 ms and seek window 185 ms.
		 */
		public static StretchSettings adaptive(final double tempo, final double rate) {

			double sequenceMs = 150.0 + (tempo * -50.0) + 0.5;
			double seekWindowMs = 191.66666666666669 + (tempo * -6.666666666666667) + 0.5;

			final float overlapMs = 12;

			return new StretchSettings(tempo, rate, (int) sequenceMs, (int) seekWindowMs, (int) overlapMs);
		}

		public double getTempo() {
			return this.tempo;
		}

		public double getRate() {
			return this.rate;
		}

		public double getOverlapMs() {
			return this.overlapMs;
		}

		public double getSeekWindowMs() {
			return this.seekWindowMs;
		}

		public double getSequenceMs() {
			return this.sequenceMs;
		}
	}

	/**
	 * Constructs a new WSOLA object
	 * 
	 * @param settings
	 *            the stretch parameters
	 */
	public AudioTimeStretcher(StretchSettings settings) {
		this.setSettings(settings);
		this.reallocateBuffers();
	}

	/**
	 * Sets new parameters. They are applied when the next buffer is processed.
	 * 
	 * @param settings
	 *            the stretch parameters
	 */
	public void setSettings(final StretchSettings settings) {
		this.settings = settings;
	}
	
	/**
	 * Sets the dispatcher whose buffer size and overlap are updated when new
	 * settings are applied.
	 * @param dispatcher
	 */
	public void setDispatcher(final AudioDispatcher dispatcher) {
		this.dispatcher = dispatcher;
	}

	/**
	 * Finds the best overlap-offset to compromise between successive chunks.
	 * The best position is defined as the one with the best weighted cross-correlation.
	 * 
	 * @return The best position offset.
	 */
	public final int findBestOffset(float[] buffer, int offset) {
		final int T = 0;
		int bestOffset = T;
		// Find the best position for the target in region [offset, offset + seekWindowLength)
		this.applyWindow();
		// Start far below any usual score so that some offset is always chosen.
		double bestCorrelation = -10; // this is the threshold
		double correlation; // check next offset
		for (int i = 0; i < this.seekWindowLength; i++) {
			correlation = this.computeCorrelation(this.overlapBuffer, buffer, offset + i);
			// Favour offsets close to the middle of the seek window.
			double distance = (double) (2 * i - this.seekWindowLength) / this.seekWindowLength;
			double weightedCorrelation = (correlation + 0.1) * (1.0 - 0.25 * distance * distance);
			if (weightedCorrelation > bestCorrelation) {
				bestCorrelation = weightedCorrelation;
				bestOffset = i;
			}
		}
		// Relative to offset, not an absolute index into buffer.
		return bestOffset;
	}

	/**
	 * Used by {@link #findBestOffset(float[], int)}.
	 */
	public double computeCorrelation(float[] mixingPosition, float[] comparePosition, int offset) {
		double sum = 0;
		double normalizationA = 0;
		// Starting at 1 loses nothing: applyWindow always makes overlapBuffer[0] zero.
		for (int i = 1; i < this.overlapLength; i += 1) {
			float valueA = mixingPosition[i];
			float valueB = comparePosition[i + offset];
			sum += valueA * valueB;
			normalizationA += valueA * valueA;
		}
		//normalize value to remove amplitude variations
		if (normalizationA < 1E-8) {
			normalizationA = 1;
		}
		return sum / Math.pow(normalizationA, 0.5);
	}

	@Override
	public void prepare() {

	}

	@Override
	public boolean accept(AudioLevel buffer) {

		float[] inBuffer = buffer.getSamples();

		int extractionPosition = this.findBestOffset(inBuffer, 0);

		// Must run before the tail copy below, which overwrites tailBuffer.
		crossFade(outputBuffer, 0, inBuffer, extractionPosition);

		// copy the rest of the sequence unmodified
		System.arraycopy(inBuffer, extractionPosition + this.overlapLength, outputBuffer, this.overlapLength,
				this.sequenceLength - 2 * this.overlapLength);

		// Keep the end of the sequence so that the next cross-fade can use it
		System.arraycopy(inBuffer, extractionPosition + (this.sequenceLength - this.overlapLength),
				tailBuffer, 0, this.overlapLength);
		buffer.setSamples(outputBuffer);
		buffer.setFrameIndex(0);
		
		// apply pending settings
		if(this.settings != null) {
			this.reallocateBuffers();
			dispatcher.setBufferSizeAndOverlap(this.getInputCount(), this.getAvailableCount());
		}
		return true;
	}

	/**
	 * Used by {@link #findBestOffset(float[], int)}.
	 */
	public void applyWindow() {
		// apply window on the samples to correlate
		for (int i = 0; i < this.overlapLength; i++) {
			// Parabolic window: zero at both ends and peaking at L*L/4 in the middle. For L = 4 it
			// is 0, 3, 4, 3.
			float windowParam = i * (this.overlapLength - i);
			this.overlapBuffer[i] = this.tailBuffer[i] * windowParam;
		}
	}

	public final void crossFade(float[] mixingPosition, int mixingOffset, float[] fadingPosition, int fadingOffset) {
		// Linear fade from all tail at i = 0 toward new input. For L = 4 and i = 1 the mix is 1/4
		// new and 3/4 tail.
		for (int i = 0; i < overlapLength; i++) {
			mixingPosition[i + mixingOffset] = (fadingPosition[i + fadingOffset] * i
					+ this.tailBuffer[i] * (overlapLength - i)) / overlapLength;
		}
	}

	public int getAvailableCount() {
		return inputCount - seekLength;
	}

	public final int getStepLength() {
		return sequenceLength - overlapLength;
	}

	/***
	 * Called automatically within the constructor. Sets parameters (in samples),
	 * allocates resources as needed and clears the pending settings.
	 */
	public final void reallocateBuffers() {
		// Needs non-null settings. At 44100 Hz with speech settings: overlap 529, seek window 661,
		// sequence 1764. At tempo 1.0 that gives seek 1235 and input 2425.
		final int lastOverlapLength = this.overlapLength;
		final StretchSettings settings = this.settings;

		this.overlapLength = (int) (settings.getOverlapMs() * settings.getRate() / 1000.0);
		this.seekWindowLength = (int) (settings.getSeekWindowMs() * settings.getRate() / 1000.0);
		this.sequenceLength = (int) (settings.getSequenceMs() * settings.getRate() / 1000.0);
		this.stretchRatio = (double)settings.getTempo();
		//Size of the buffers should be based on overlapLength.
		if(this.overlapLength > lastOverlapLength * 8 && tailBuffer == null) {
			this.overlapBuffer = new float[overlapLength * 8];
			this.tailBuffer = new float[overlapLength * 8];
			System.out.println("New overlapLength" + this.overlapLength);
		}

		this.seekLength = (int) (this.stretchRatio * (this.sequenceLength - this.overlapLength) + 0.5);
		this.inputCount = Math.max(this.seekLength + this.overlapLength, this.sequenceLength) + this.seekWindowLength;

		{
			// copy/expand/shrink
			final float[] freeBuffer = this.outputBuffer;
			this.outputBuffer = new float[this.getStepLength()];
			// Keep old samples up to the shorter of the two lengths.
			if(freeBuffer != null){//Copy contents
				System.out.println("Copy outputFloatBuffer contents");
				for(int i=0;i<freeBuffer.length;i++){
					if(i>=this.outputBuffer.length)break;
					this.outputBuffer[i] = freeBuffer[i];
				}
			}
			
		}
		
		this.settings = null;
	}

	public int getInputCount() {
		return inputCount;
	}
}
