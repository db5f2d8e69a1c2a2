/*
 * Subclass of AudioCommentSet that adds no members or overrides.
 */
package com.obnetix.app.model.data.shortvideo

class EmptyAudioCommentSet : AudioCommentSet()
