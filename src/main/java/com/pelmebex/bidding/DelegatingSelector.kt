/*
 * Maps an item to the index of its registered delegate. The linker returns a class for the
 * position and item, and findDelegateIndex scans the delegates array for the first entry whose
 * runtime class equals it exactly, so a subclass instance does not match. Instances are created
 * only through Factory.create.
 */
package com.pelmebex.bidding

class DelegatingSelector<T> private constructor(
    private val javaClassLinker: nj4<T>,
    private val delegates: Array<TypeDelegate<T, *>>) : DelegateSelector<T> {

  // Position of the registered delegate whose class the linker picks for this item
  override fun findDelegateIndex(i: Int, o: T): Int {
    val c = javaClassLinker.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(i, o)
    var index = -1
    for (i1 in delegates.indices) {
      if (delegates[i1].javaClass == c) {
        index = i1
        break
      }
    }
    // Finding no match is an error: the exception message lists every registered delegate and the
    // class that had none.
    if (index == -1) {
      throw IndexOutOfBoundsException(
          "The delegates'(" + delegates.contentToString() + ") you registered do not contain this " + c.name + '.'
      )
    }
    return index
  }

  companion object Factory {
    fun <T> create(javaClassLinker: nj4<T>, delegates: Array<TypeDelegate<T, *>>): DelegateSelector<T> {
      return DelegatingSelector(javaClassLinker, delegates)
    }
  }
}
