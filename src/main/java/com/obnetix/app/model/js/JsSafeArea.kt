package com.obnetix.app.model.js

/**
 * The insets of the screen area that content can use safely, in pixels.
 */
class JsSafeArea(
    val top: Int,
    val bottom: Int,
    val left: Int,
    val right: Int
)
