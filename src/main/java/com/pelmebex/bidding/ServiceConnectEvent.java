/*
 * Download-framework event that announces a change in the connection to a service, carrying the
 * new state and the service class it concerns.
 */
package com.pelmebex.bidding;

import com.liulishuo.filedownloader.event.IDownloadEvent;

public class ServiceConnectEvent extends IDownloadEvent {
	public static final String EVENT_NAME = "event.service.connect.changed";

	public enum ConnectionState {connected, disconnected, lost}
	public final ConnectionState state;
	public final Class<?> targetClass;

	public ServiceConnectEvent(final ConnectionState state, final Class<?> targetClass) {
		super(EVENT_NAME);
		this.state = state;
		this.targetClass = targetClass;
	}

	public boolean isTargetClass(final Class<?> testClass) {
		// Classes are compared by name, so same-named classes from different loaders match; a null
		// target never matches, and a null testClass throws.
		return this.targetClass != null && this.targetClass.getName().equals(testClass.getName());
	}

	public ConnectionState getState() {
		return this.state;
	}
}
