package com.obnetix.app.common

import androidx.lifecycle.MutableLiveData

/**
 * A MutableLiveData that always holds a value: it starts with one and its value is never null.
 * Changes made inside the held object reach the observers through notifyChanged (or refresh).
 */
class StrictMutableLiveData<T : Any>(initialValue: T) : MutableLiveData<T>(initialValue) {

    override fun getValue(): T = super.getValue()!!

    /** Hands the current value to the observers again, after it was changed in place. */
    fun notifyChanged() {
        value = value
    }

    fun refresh() = notifyChanged()
}
