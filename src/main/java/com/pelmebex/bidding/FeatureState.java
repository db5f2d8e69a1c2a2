/*
 * Abstract base for a named feature with a list of keys and two independent flags, enabled and
 * visible. The flags are set by the constructor and changed through final accessors that
 * subclasses cannot override.
 */
package com.pelmebex.bidding;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class FeatureState {
    @NotNull
    public abstract String getName();

    @NotNull
    public abstract List<String> getKeys();

    public boolean enabled;
    public boolean visible;

    public final boolean isVisible() {
        return this.visible;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public FeatureState(boolean enabled, boolean visible) {
        this.enabled = enabled;
        this.visible = visible;
    }
}
