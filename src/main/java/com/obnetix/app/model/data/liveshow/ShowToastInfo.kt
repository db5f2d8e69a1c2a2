/*
 * Wraps a single non-null text string with no other fields.
 */
package com.obnetix.app.model.data.liveshow

class ShowToastInfo(val text: String)
