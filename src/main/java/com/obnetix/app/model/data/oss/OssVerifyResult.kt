/*
 * Holds a file name and URL returned as a verification result.
 */
package com.obnetix.app.model.data.oss

class OssVerifyResult(val filename: String, val url: String)
