/*
 * Holds a single nullable content string, with no other fields or behavior.
 */
package com.obnetix.app.model.data.feed

class ContentRequest(val content: String?)
