/*
 * Maps any throwable from network or parsing work to an AppException carrying an ErrorCode. Types
 * are tested in a fixed order and the first match wins. The stateless singleton INSTANCE is the
 * entry point.
 */
package com.lanmelor.videosdk;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.zjch.common.network.base.AppException;
import com.zjch.common.network.base.ErrorCode;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

/**错误映射，将系统错误映射成自定义错误消息
 */
public final class ExceptionMapper {
  public static final ExceptionMapper INSTANCE = new ExceptionMapper();

  /**
   * Never returns null. A null throwable becomes UNKNOWN with a null cause, and any type not
   * listed also falls to UNKNOWN.
   */
  public final AppException toAppException(Throwable throwable) {
    AppException exception;
    if (throwable == null) {
      exception = new AppException(ErrorCode.UNKNOWN, throwable);
    } else if (throwable instanceof HttpException) {
      // HTTP status failures share NETWORK_ERROR with the connection failures handled below.
      exception = new AppException(ErrorCode.NETWORK_ERROR, throwable);
    } else if (throwable instanceof JsonParseException
      || throwable instanceof JSONException
      || throwable instanceof ParseException
      || throwable instanceof MalformedJsonException) {
      // Gson, org.json and Android parse failures all collapse into PARSE_ERROR.
      exception = new AppException(ErrorCode.PARSE_ERROR, throwable);
    } else if (throwable instanceof ConnectException) {
      exception = new AppException(ErrorCode.NETWORK_ERROR, throwable);
    } else if (throwable instanceof SSLException) {
      exception = new AppException(ErrorCode.SSL_ERROR, throwable);
    } else if (throwable instanceof ConnectTimeoutException) {
      // Connect timeouts and socket read timeouts both map to TIMEOUT_ERROR.
      exception = new AppException(ErrorCode.TIMEOUT_ERROR, throwable);
    } else if (throwable instanceof SocketTimeoutException) {
      exception = new AppException(ErrorCode.TIMEOUT_ERROR, throwable);
    } else if (throwable instanceof UnknownHostException) {
      exception = new AppException(ErrorCode.TIMEOUT_ERROR, throwable);
    } else if (throwable instanceof AppException) {
      // An existing AppException is passed through unchanged rather than wrapped in another one.
      exception = (AppException) throwable;
    } else {
      exception = new AppException(ErrorCode.UNKNOWN, throwable);
    }
    return exception;
  }
}
