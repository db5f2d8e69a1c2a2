/*
 * Carries a single non-null token string as the whole request.
 */
package com.obnetix.app.model.data.login

class BindPhoneAliAuthRequest(val token: String)
