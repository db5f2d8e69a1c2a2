/*
 * Carries only the text of a noble level-up notice.
 */
package com.obnetix.app.model.data.broadcast

class UserNobleLevelUpInfo(val text: String)
