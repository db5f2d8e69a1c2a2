/*
 * Bundles the bucket name, object key, endpoint and upload token that together describe one OSS
 * upload target.
 */
package com.obnetix.app.model.data.oss

import com.google.gson.annotations.SerializedName

class AliOssRequestInfo(@SerializedName("bucket_name")val bucketName: String,
                        @SerializedName("object_key")val objectKey: String,
                        val endpoint: String,
                        val token: AliOssUploadToken)
