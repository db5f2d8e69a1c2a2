/*
 * Pairs a newly created Solo with the signature string returned alongside it.
 */
package com.obnetix.app.model.data.solo

class SoloCreateResult(val solo: Solo, val signature: String)
