/*
 * Holds four static thread pools (callback, network, CPU and IO) built by ExecutorFactory, shared
 * through a lazily created singleton. getInstance uses double-checked locking on the class. The
 * private constructor calls initExecutors, which builds all four pools only while the initialized
 * flag is false and then sets the flag. Each getter also creates its pool if the static field is
 * null, so a pool is returned even when initExecutors never ran.
 */
package com.pelmebex.bidding;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

public class ExecutorHolder {

	public volatile static ThreadPoolExecutor ioExecutor;
	public volatile static ThreadPoolExecutor cpuExecutor;
	public volatile static ThreadPoolExecutor networkExecutor;
	public volatile static ThreadPoolExecutor callbackExecutor;
	public volatile static ExecutorHolder instance;
	public static final AtomicBoolean initialized = new AtomicBoolean();

	private ExecutorHolder() {
		if (!initialized.get()) {
			initExecutors();
		}
	}

	public static ExecutorHolder getInstance() {
		if (instance == null) {
			synchronized (ExecutorHolder.class) {
				if (instance == null) {
					instance = new ExecutorHolder();
				}
			}
		}
		return instance;
	}

	public static void initExecutors() {
		if (!initialized.get()) {
			callbackExecutor = ExecutorFactory.createCallbackExecutor();
			networkExecutor = ExecutorFactory.createNetworkExecutor();
			cpuExecutor = ExecutorFactory.createCpuExecutor();
			ioExecutor = ExecutorFactory.createIoExecutor();
			// The flag is set only after all four pools are assigned, so a true flag means each
			// field was filled.
			initialized.set(true);
		}
	}

	public ExecutorService getIoExecutor() {
		if (ioExecutor == null) {
			ioExecutor = ExecutorFactory.createIoExecutor();
		}
		return ioExecutor;
	}

	public ExecutorService getCpuExecutor() {
		if (cpuExecutor == null) {
			cpuExecutor = ExecutorFactory.createCpuExecutor();
		}
		return cpuExecutor;
	}

	public ExecutorService getNetworkExecutor() {
		if (networkExecutor == null) {
			networkExecutor = ExecutorFactory.createNetworkExecutor();
		}
		return networkExecutor;
	}

	public ExecutorService getCallbackExecutor() {
		if (callbackExecutor == null) {
			callbackExecutor = ExecutorFactory.createCallbackExecutor();
		}
		return callbackExecutor;
	}	
}
