/*
 * Opens a named resource through a StreamLoader and wraps the stream as a sample stream in a fixed
 * format at the requested sample rate.
 */
package com.pelmebex.bidding;

import java.io.InputStream;

public class ResourceLoader {

	static public StreamLoader defaultLoader = new StreamLoader();
	
	static public void setDefaultLoader(StreamLoader loader) {
		defaultLoader = loader;
	}

	public final String resourceName; 
	public final StreamLoader loader;
	
	public ResourceLoader( String resourceName ) {
		this.resourceName = LoaderFactory.create(resourceName);
		// The loader is captured at construction, so setDefaultLoader only affects instances
		// created afterwards.
		this.loader = defaultLoader;
	}
	
	public final SampleFormat createFormat(int sampleRate) {
		return new SampleFormat(sampleRate, 16, 1, true, false);
	}
	
	public SampleStream load(int sampleRate, double offset, double length) {	
		InputStream in = loader.open(resourceName, sampleRate, offset, length);
		return new StreamSampler(in, 
				createFormat(sampleRate));
	}
	
	public SampleStream loadDefault(int sampleRate, double offset) {	
		// Passes -1 as the length, leaving its meaning to the loader.
		return load(sampleRate, offset, -1);
	}
	
}
