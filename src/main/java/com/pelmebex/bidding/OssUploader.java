/*
 * Wraps an Alibaba Cloud OSS client that uploads local files using STS temporary credentials.
 * initClient must run first: it creates the credential provider and the client once, and on later
 * calls only sets fresh credentials on the same provider. uploadFile builds a put request,
 * forwards progress, success and failure to the caller's ProgressCallback and returns the SDK
 * task, logging results after forwarding.
 */
package com.pelmebex.bidding;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.obnetix.app.base.SquareApp;

public class OssUploader {

	public OSSCredentialProvider credentialProvider;
	public OSS client;

	// 已初始化时只更新 STS 凭证，否则创建凭证和客户端
	public void initClient(String ak, String sk, String token, String endpoint) {
		// When both fields are set, a client already exists. The cast relies on the STS provider
		// created below, and the endpoint argument is not used on this path.
		if (credentialProvider != null && client != null) {
			((OSSStsTokenCredentialProvider) credentialProvider).setAccessKeyId(ak);
			((OSSStsTokenCredentialProvider) credentialProvider).setSecretKeyId(sk);
			((OSSStsTokenCredentialProvider) credentialProvider).setSecurityToken(token);
			return;
		}

		credentialProvider = new OSSStsTokenCredentialProvider(ak, sk, token);
		ClientConfiguration conf = new ClientConfiguration();
		conf.setConnectionTimeout(15 * 1000); // 连接超时
		conf.setSocketTimeout(15 * 1000); // socket超时
		conf.setMaxConcurrentRequest(5); // 最大并发请求数
		conf.setMaxErrorRetry(2); // 失败后最大重试次数
		// The client is built with the application context and keeps this provider, so later
		// credential updates reach it without a rebuild.
		client = new OSSClient(SquareApp.appContext(), endpoint, credentialProvider, conf);
	}
	public interface CompletedCallback<T1, T2> {
		void onSuccess2(T1 request, T2 result);
		void onFailure3(T1 request, ClientException clientException, ServiceException serviceException);
	}

	public interface ProgressCallback<T1, T2> extends CompletedCallback<T1, T2> {
		void onProgress(T1 request, long currentSize, long totalSize);
	}

	/**
	 * Uses client directly, so initClient must have been called first. The callback must be
	 * non-null because every progress, success and failure event is forwarded to it.
	 */
	public OSSAsyncTask<PutObjectResult> uploadFile(String bucket, String object, String uploadFilePath, final ProgressCallback<PutObjectRequest, PutObjectResult> callback) {
		// 构造上传请求
		final PutObjectRequest put = new PutObjectRequest(bucket, object, uploadFilePath);

		// 异步上传时可以设置进度回调
		put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
			@Override
			public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
				callback.onProgress(request, currentSize, totalSize);

			}
		});

		return client.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
			@Override
			public void onSuccess(PutObjectRequest request, PutObjectResult result) {
				callback.onSuccess2(request, result);
				OSSLog.logDebug("PutObject", "UploadSuccess");
				OSSLog.logDebug("ETag", result.getETag());
				OSSLog.logDebug("RequestId", result.getRequestId());
			}

			@Override
			public void onFailure(PutObjectRequest putObjectRequest, ClientException clientException, ServiceException serviceException) {
				// The caller is notified before anything is logged. Either exception may be null,
				// so each one is checked on its own.
				callback.onFailure3(putObjectRequest, clientException, serviceException);
				// 请求异常
				if (clientException != null) {
					// 本地异常如网络异常等
					clientException.printStackTrace();
				}
				if (serviceException != null) {
					// 服务异常
					OSSLog.logError("ErrorCode", serviceException.getErrorCode());
					OSSLog.logError("RequestId", serviceException.getRequestId());
					OSSLog.logError("HostId", serviceException.getHostId());
					OSSLog.logError("RawMessage", serviceException.getRawMessage());
				}
			}
		});
	}

}
