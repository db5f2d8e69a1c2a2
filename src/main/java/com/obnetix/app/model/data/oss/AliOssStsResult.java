/*
 * Holds the Gson-mapped reply that gives an upload endpoint, a bucket name, an object path and a
 * temporary token.
 */
package com.obnetix.app.model.data.oss;

import com.google.gson.annotations.SerializedName;

public class AliOssStsResult {
  public String endpoint;
  @SerializedName("bucket_name")
  public String bucketName;
  public AliOssUploadToken token;
  public String path;
}
