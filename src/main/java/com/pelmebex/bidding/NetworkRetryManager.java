/*
 * Keeps a queue of request payloads and resends them on a timer that fires every ten seconds while
 * the queue is non-empty. Each tick, if the device looks connected, it drains the queue into
 * ApiRequestTask sends; a failed send puts the request back with its count raised and restarts the
 * timer. The queue, the timer field and the retry counts are shared between callers, the timer
 * thread and the task callback, which all lock on the manager.
 */
package com.pelmebex.bidding;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 网络重试管理类，当请求失败后，缓存失败的请求，并尝试重试，提高请求成功率
 *
 */
public class NetworkRetryManager {
	
	public ArrayList<PendingRequest> pendingRequests = new ArrayList<PendingRequest>();
	
	public static NetworkRetryManager instance;
	
	public boolean hasNetworkPermission;
	
	public class PendingRequest {
		public String payload;
		public int retryCount;
		
		public PendingRequest(String payload) {
			this.payload = payload;
			this.retryCount = 0;
		}
	}
	
	public NetworkRetryManager(Context context) {
		if (context != null) {
			PackageManager pm = context.getPackageManager();
			int hasPerm = pm.checkPermission(Manifest.permission.ACCESS_NETWORK_STATE, context.getPackageName());
			hasNetworkPermission = (hasPerm == PackageManager.PERMISSION_GRANTED);			
		}
	}
	
	/**
	 * The context is only read on the first call, to check the network-state permission.
	 */
	public static synchronized NetworkRetryManager getInstance(Context context) {
		if (instance == null) {
			instance = new NetworkRetryManager(context);
		}
		return instance;
	}

	public Timer retryTimer;

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public final void startRetryTimer(Context context) {
		if (retryTimer == null) {
			// Held weakly so the timer does not keep the context alive; once it is collected, the
			// next tick stops the timer.
			final WeakReference weakContext = new WeakReference(context);
			
			retryTimer = new Timer();
			
			retryTimer.scheduleAtFixedRate(new TimerTask() {
				
				@Override
				public void run() {
					Context context = (Context)weakContext.get();
					
					synchronized (NetworkRetryManager.this) {
					if (context != null) {
						while (pendingRequests.isEmpty() == false && isNetworkAvailable(context)) {
							PendingRequest request = pendingRequests.remove(0);
							// A request is sent at most three times: it is queued with count 0,
							// and after failures at counts 0, 1 and 2 the copy with count 3 is
							// dropped here.
							if (request.retryCount < 3) {
								ApiRequestTask task = new ApiRequestTask(false, true) {
									
									@Override
									public void onPostExecute(HttpResponse response) {
										// Only a null response or a connection failure counts as
										// retryable; other unsuccessful responses are not
										// requeued.
										if (response == null || (response.isSuccessful() == false && response.getBody() == ErrorCode.CONNECTION_FAILURE)) {
											synchronized (NetworkRetryManager.this) {
												request.retryCount++;
												pendingRequests.add(request);
												startRetryTimer((Context) weakContext.get());
											}
										}
									}
									
									@Override
									public String getPayload() {
										return request.payload;
									}
								};
								task.execute();
							}
						}
						if (pendingRequests.isEmpty()) {
							stopTimer();
						}
					} else {
						stopTimer();
					}
					}
				}
			}, 10000, 10000);
		}
	}
	
	public boolean isNetworkAvailable(Context context) {
		try {
			// Without the permission, or when the check throws, the network is assumed available
			// so queued requests are still attempted.
			if (hasNetworkPermission == false) {
				// doesn't have permission even check
				return true;
			} else if (context != null) {
				Context c = context.getApplicationContext();
				ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
				
				final android.net.NetworkInfo network = cm != null ?  cm.getActiveNetworkInfo() : null;
				
				boolean connected = network != null && network.isConnected();
				
				return connected;
			} else {
				// context is null
				return false;
			}
		} catch (Throwable e) {
			e.printStackTrace();
			return true;
		}
	}

	public synchronized void addRequest(String payload, Context context) {
		PendingRequest request = new PendingRequest(payload);
		pendingRequests.add(request);
		
		startRetryTimer(context);
	}
	
	public final void stopTimer() {
		if (retryTimer != null) {
			retryTimer.cancel();
			retryTimer = null;
		}
	}
}
