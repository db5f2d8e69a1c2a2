package com.pelmebex.bidding;

/**
 * Key used for classes. It records the chain of keys through which the class was reached, so
 * that a class already in that chain can be detected.
 */
public class ClassKey<T> implements Provider2 {

    public final Class<T> rawType;

    /**
     * The key this one was created from, or null for the head of the chain.
     */
    public final ClassKey<?> parent;

    /**
     * The registry that resolves keys.
     */
    public final Provider3 registry;

    /**
     * Applies to the head of the chain.
     */
    public ClassKey(Provider3 registry, Class<T> rawType) {
        this.rawType = rawType;
        this.parent = null;
        this.registry = registry;
    }

    /**
     * Applies to all keys except for the head of the chain.
     */
    public ClassKey(ClassKey<?> parent, Class<T> rawType) {
        this.parent = parent;
        this.rawType = rawType;
        // A child key takes its parent's registry, so the whole chain shares one registry. parent
        // must not be null.
        this.registry = parent.registry;
    }

    /**
     * Returns {@code TRUE} if {@code c} is the raw type of this key or of any key in its parent
     * chain.
     */
    public final <U> Boolean hasAncestor(Class<U> c) {
        // The walk includes this key itself and stops after the head, whose parent is null.
        for (ClassKey<?> klass = this; klass != null; klass = klass.parent) {
            if (klass.rawType.equals(c)) {
                return Boolean.TRUE;
            }
        }

        return Boolean.FALSE;
    }

    /**
     * Returns the raw type of this key
     */
    public Class<T> getRawType() {
        return rawType;
    }

    @Override public <U> Result2<U> subclass(Class<U> c) {
        // A type already in the chain gets a CycleResult instead of another registry fetch. This
        // stops endless recursion on self-referencing types.
        if (hasAncestor(c)) {
            return new CycleResult<>(registry, c);
        }

        return registry.fetch(new ClassKey<U>(this, c));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ClassKey<?> other = (ClassKey<?>) o;
        if (!rawType.equals(other.rawType)) return false;
        // Parents are compared recursively, so the same raw type reached through different chains
        // gives unequal keys.
        if (parent != null ? !parent.equals(other.parent) : other.parent != null) return false;
        if (!registry.equals(other.registry)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, which keeps hashCode consistent
        // with equals.
        int result = parent != null ? parent.hashCode() : 0;
        result = 31 * result + registry.hashCode();
        result = 31 * result + rawType.hashCode();
        return result;
    }
}
