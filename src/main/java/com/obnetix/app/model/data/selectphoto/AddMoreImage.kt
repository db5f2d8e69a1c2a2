/*
 * Empty marker type with no state, so an instance carries meaning only through its type.
 */
package com.obnetix.app.model.data.selectphoto

class AddMoreImage
