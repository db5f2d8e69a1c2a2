// Stand-in for com.zjch.common (a private base library of the short-video SDK, not served): com.zjch.common.livedata.EventLiveData,
// a LiveData for events: an observer gets only values set after it started observing, each once.
package com.zjch.common.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicInteger;

public class EventLiveData<T> extends MutableLiveData<T> {
    private final AtomicInteger version = new AtomicInteger();

    @Override
    public void setValue(T value) {
        version.incrementAndGet();
        super.setValue(value);
    }

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        final int start = version.get();
        super.observe(owner, new Observer<T>() {
            private int seen = start;

            @Override
            public void onChanged(T value) {
                int now = version.get();
                if (now > seen) {
                    seen = now;
                    observer.onChanged(value);
                }
            }
        });
    }
}
