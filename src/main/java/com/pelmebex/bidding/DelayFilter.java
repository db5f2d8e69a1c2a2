package com.pelmebex.bidding;

public class DelayFilter implements AudioFilter {
	public float[] buffer;
	public int position;
	public float gain;
	public double baseLength;
	// pendingBufferRatio == -1 -> no resize is pending. Otherwise the buffer will be resized accordingly
	public double pendingBufferRatio;
	public DelayFilter(double delay, double decay, double baseLength) {
		this.baseLength = baseLength;
		setGain(decay);
		setPendingRatio(delay);
		// Runs the pending resize now so that the buffer exists before the first accept.
		this.resample();
	}

	/**
	 * Sets the delay time as a ratio of the baseLength time:
	 * <ul>
	 *  <li>0.5 :  half baseLength</li>
	 *  <li>1.0  :  baseLength</li>
	 *  <li>1.5  :  one and a half times the baseLength delay</li>
	 * </ul>
	 * The buffer is resized at the end of the next call to accept.
	 * @param amount the delay ratio
	 */
	public void setPendingRatio(double amount){
		this.pendingBufferRatio = amount;
	}

	/**
	 * Sets the decay parameter
	 * @param decay The decay parameter
	 */
	public void setGain(double decay){
		this.gain = (float) decay;
	}

	@Override
	public void prepare() {

	}

	@Override
	public boolean accept(AudioEvent2 audioEvent) {
		float[] samples = audioEvent.getSamples();
		float oldSample;
		float decayed;

		// Processes from the event's sample offset to the end of the array, in place.
		for(int i = audioEvent.getSampleOffset() ; i < samples.length ; i++){
			if (this.position >= buffer.length){
				this.position = 0;
			}
			oldSample = samples[i];
			decayed = (buffer[this.position] * this.gain);
			samples[i] =  oldSample + decayed;
			// Stores the mixed output rather than the input, so each echo repeats scaled by gain
			// again on every pass.
			buffer[this.position] = samples[i];
			this.position++;
		}

		// Resizing waits until the block has been processed, so a new ratio takes effect from the
		// next event.
		this.resample();

		return true;
	}
	public final void resample(){
		if(this.pendingBufferRatio != -1){
			// The size is truncated, so a ratio of 0.5 with baseLength 44100 gives 22050 samples.
			int newSize = (int)(this.pendingBufferRatio * this.baseLength);
			float[] newBuffer = new float[newSize];
			float oldSample;

			// Copying starts at the next write slot and wraps. Growing repeats old samples; on the
			// first call there is no buffer and the new one stays all zeros.
			for(int i = 0 ; i < newBuffer.length && this.buffer != null;i++){
				if (this.position >= this.buffer.length){
					this.position = 0;
				}
				oldSample = this.buffer[this.position];
				newBuffer[i] = oldSample;
				this.position++;
			}
			this.buffer = newBuffer;

			this.pendingBufferRatio = -1;
		}
	}
}
