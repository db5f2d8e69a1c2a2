/*
 * Wraps one GLES20 framebuffer object. The constructor either adopts a given id or generates one,
 * attachTexture attaches a texture and checks completeness, and bind/unbind switch the framebuffer
 * target between this object and the default framebuffer 0.
 */
package com.pelmebex.bidding

import android.opengl.GLES20

class Framebuffer(
    id: Int? = null
): Bindable {
    val framebufferId: Int

    init {
        // A null id generates a new framebuffer here, while a non-null id is used as is, with no
        // GL call.
        framebufferId = id ?: let {
            val result = UIntArray(1)
            val ids = IntArray(result.size) { result[it].toInt() }
            GLES20.glGenFramebuffers(1, ids, 0)
            // Copy the generated id back into the unsigned buffer
            result[0] = ids[0].toUInt()
            checkError("glGenFramebuffers")
            result[0].toInt()
        }
    }

    fun delete() {
        GLES20.glDeleteFramebuffers(1, uintArrayOf(framebufferId.toUInt()).toIntArray(), 0)
    }

    @JvmOverloads
    fun attachTexture(texture: Texture, attachment: UInt = colorAttachment0) {
        runWith {
            GLES20.glFramebufferTexture2D(framebufferTarget.toInt(), attachment.toInt(), texture.target.toInt(), texture.textureId.toInt(), 0)

            val status = GLES20.glCheckFramebufferStatus(framebufferTarget.toInt()).toUInt()
            // An incomplete framebuffer throws, with the raw status code in the message.
            if (status != framebufferComplete) {
                throw RuntimeException("Invalid framebuffer generation. Error:$status")
            }
        }
    }

    override fun bind() {
        GLES20.glBindFramebuffer(framebufferTarget.toInt(), framebufferId)
    }

    override fun unbind() {
        GLES20.glBindFramebuffer(framebufferTarget.toInt(), 0)
    }

}
