/*
 * Holds a single flag that says whether going back is possible.
 */
package com.obnetix.app.model.js

class JsCanGoBack(val can: Boolean)
