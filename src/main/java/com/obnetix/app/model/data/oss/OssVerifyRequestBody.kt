/*
 * Wraps one path string as the only field of a request body.
 */
package com.obnetix.app.model.data.oss

class OssVerifyRequestBody(val path: String)
