/*
 * Pairs an integer emotion state code with a mutable selected flag that starts false.
 */
package com.obnetix.app.model.data.profile.edit

class SelectEmotionStateItem(
    val emotionState: Int,
    var selected: Boolean = false
) {
}
