/*
 * Creates per-thread state holders built on ThreadLocal: a stack and an integer counter. Each
 * thread gets its own fresh Stack or Counter from initialValue on first access and changes it in
 * place. clearStack or reset removes the value, so the next access on that thread starts fresh.
 */
package com.pelmebex.bidding;

import java.util.Stack;

public class ThreadLocalFactory implements ProviderFactory {

    @Override
    public StackProvider createStackProvider() {
        return new StackHolder();
    }

    @Override
    public CounterProvider createCounterProvider() {
        return new ThreadCounter();
    }

    public static class StackHolder extends ThreadLocal implements StackProvider {

        /**
         * The private constructor is reachable from the enclosing factory, which keeps creation
         * inside createStackProvider.
         */
        private StackHolder() {}

        @Override
        public Stack getStack() {
            return (Stack) super.get();
        }

        @Override
        public Object initialValue() {
            return new Stack();
        }

        @Override
        public void clearStack() {
            this.remove();
        }
    }

    public static class ThreadCounter extends ThreadLocal implements CounterProvider {

        private ThreadCounter() {}

        public Counter getCounter() {
            return (Counter) this.get();
        }

        @Override
        public boolean isHeld() {
            // True for any nonzero count, including a negative count after more decrements than
            // increments. For example, two increments and one decrement leave 1, so the counter is
            // held.
            return this.getCounter().count != 0;
        }

        @Override
        public void increment() {
            this.getCounter().count += 1;
        }

        @Override
        public void reset() {
            this.remove();
        }

        @Override
        public void decrement() {
            this.getCounter().count -= 1;
        }

        @Override
        public Object initialValue() {
            return new Counter();
        }

        /**
         * Mutable holder, so increment and decrement change the thread's value in place without
         * calling set.
         */
        public static class Counter {

            public int count = 0;
        }
    }
}
