/*
 * States of a played voice comment, each mapped to one display by AudioCommentView.setState.
 */
package com.obnetix.app.ui.voicechat.base

enum class AudioItemState {
    STATE_PLAYING,
    STATE_RESUME,
    STATE_PAUSED,
    STATE_WAIT,
    STATE_FINISHED
}
