/*
 * Wraps root comment wrappers; JvmField exposes the list as a plain field.
 */
package com.obnetix.app.model.data.comment.text

import kotlin.jvm.JvmField

class RootTextCommentWrapperResult(@JvmField val comments: List<RootTextCommentWrapper>)
