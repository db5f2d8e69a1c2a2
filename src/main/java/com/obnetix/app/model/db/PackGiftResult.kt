/*
 * Wraps a plain list of PackGift, without Realm or Gson annotations.
 */
package com.obnetix.app.model.db

open class PackGiftResult(var gifts: List<PackGift>)
