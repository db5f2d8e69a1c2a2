/*
 * Downloads a batch of images and reports when the batch is done. Callers register callback and
 * URL pairs, set a finished listener and then call startDownloads, which starts one AsyncTask per
 * pair. Each task decodes a bitmap off the main thread, passes it or a failure to its callback and
 * then removes that callback from the loader. When the map becomes empty the listener fires and
 * clearState nulls both fields, which ends the batch.
 */
package com.pelmebex.bidding;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

/**
 * Class responsible for loading all images and notifying a listener once every download has finished.
 *
 */
public class ImageLoader3
{
	/**
	 * Keyed by callback, so adding the same callback twice keeps only the last URL and starts one
	 * download.
	 */
	public HashMap<ImageCallback, String> pendingImages;
	public OnFinishedListener finishedListener;

	public static final int READ_TIMEOUT_MS = 10000;

	public interface ImageCallback
	{
		void onImageLoaded(Bitmap image);
		void onImageFailed();
	}

	public interface OnFinishedListener
	{
		void onAllImagesFinished();
	}


	public ImageLoader3()
	{
		pendingImages = new HashMap<>();
	}

	public void setFinishedListener(OnFinishedListener finishedListener)
	{
		this.finishedListener = finishedListener;
	}

	public void addImage(ImageCallback callback, String imageUrl)
	{
		// A null callback or a null or empty URL is ignored, so it gets no task and does not count
		// toward completion.
		if(BiddingStrings.isNullOrEmpty(imageUrl) || callback == null)
			return;

		pendingImages.put(callback, imageUrl);
	}

	public void removeImage(ImageCallback callback)
	{
		if(pendingImages != null && pendingImages.containsKey(callback))
		{
			pendingImages.remove(callback);

			if(pendingImages.size() == 0)
			{
				finishedListener.onAllImagesFinished();
				SdkLog.debug(SdkLog.sdkTag,  "Images downloading finished.");
				clearState();
			}
		}
	}

	public final void clearState()
	{
		finishedListener = null;
		pendingImages = null;
	}

	public void startDownloads()
	{
		// Without a listener nothing is downloaded and the state is cleared.
		if(finishedListener == null)
		{
			clearState();
			return;
		}

		//If there are no pending images
		if(pendingImages == null || pendingImages.isEmpty())
		{
			finishedListener.onAllImagesFinished();
			clearState();
			return;
		}

		for(Map.Entry<ImageCallback, String> entry : pendingImages.entrySet())
		{
			DownloadTask task = new DownloadTask(entry.getKey(), entry.getValue(), this);
			SdkLog.debug(SdkLog.sdkTag,  "Downloading image failFrom url: " + entry.getValue());
			//Should it be executed on multiple threads?
			task.execute();
		}
	}

	public class DownloadTask extends AsyncTask<Void, Void, Bitmap>
	{
		/**
		 * Weak references let the callback and the loader be collected while a download runs; if
		 * either is gone, onPostExecute skips that step.
		 */
		public WeakReference<ImageCallback> callbackRef;
		public WeakReference<ImageLoader3> loaderRef;
		public String imageUrl;

		public DownloadTask(ImageCallback callback, String imageUrl, ImageLoader3 loader)
		{
			loaderRef = new WeakReference<>(loader);
			callbackRef = new WeakReference<>(callback);
			this.imageUrl = imageUrl;
		}

		@Override
		public Bitmap doInBackground(Void... params)
		{
			if(isCancelled())
				return null;

			try
			{
				URLConnection connection = new URL(imageUrl).openConnection();
				connection.setReadTimeout(READ_TIMEOUT_MS);
				InputStream in = (InputStream) connection.getContent();

				// decodeStream returns null for data it cannot decode, and that is reported as a
				// failure just like an exception.
				final Bitmap loadedImage = BitmapFactory.decodeStream(in);
				in.close();
				return loadedImage;
			}
			catch(Exception e)
			{
				return null;
			}
		}

		@Override
		public void onPostExecute(Bitmap image)
		{
			ImageCallback callback = callbackRef.get();
			ImageLoader3 loader = loaderRef.get();

			if(callback != null)
			{
				if(image == null)
					callback.onImageFailed();
				else
					callback.onImageLoaded(image);
			}

			if(loader != null)
				loader.removeImage(callback);
		}

		@Override
		public void onCancelled()
		{
			super.onCancelled();
			callbackRef.clear();
			loaderRef.clear();
		}
	}
}
