/*
 * Wraps one extension string in its only field, extname.
 */
package com.obnetix.app.model.data.oss

class StsExtNameRequest(val extname: String)
