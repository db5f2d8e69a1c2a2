/*
 * Keeps one lazily created shared manager that holds a list of systems and a list of updatables.
 * Rendering, begin and endSystems are forwarded to each system in list order. The tick methods
 * call update and then lateUpdate on each updatable in turn, while update and lateUpdate run only
 * their single phase.
 */
package com.pelmebex.bidding;

public final class SystemManager implements Renderable {
    public static SystemManager instance;
    public ArraySlice<BidHandler<?>> systems = new ArraySlice<>();

    public ArraySlice<Updatable> updatables = new ArraySlice<>();

    public static SystemManager getInstance() {
        // Creates the instance lazily without any locking, so whichever caller arrives first
        // creates it.
        if (instance == null) {
            instance = new SystemManager();
        }
        return instance;
    }

    @Override
    public void render(ArraySlice<PoseTarget> objects, RenderContext<PoseTarget> context) {
        for (BidHandler<?> renderable : systems) {
            renderable.render(objects, context);
        }
    }

    public void tickScaled(float factor) {
        for (Updatable updatable : updatables) {
            // Each updatable finishes both update and lateUpdate before the next one starts.
            // Calling update(dt) and then lateUpdate() runs all the updates before any late
            // update.
            updatable.update(factor);
            updatable.lateUpdate();
        }
    }

    public void tick() {
        for (Updatable updatable : updatables) {
            updatable.update();
            updatable.lateUpdate();
        }
    }

    public void clearUpdatables() {
        updatables.clear();
    }

    public void addUpdatable(Updatable updatable) {
        updatables.add(updatable, true);
    }

    public ArraySlice<BidHandler<?>> getSystems() {
        return systems;
    }

    public void lateUpdate() {
        for (Updatable updatable : updatables) {

            updatable.lateUpdate();
        }
    }

    public void removeUpdatable(Updatable updatable) {
        // Rebuilds the list and drops only the first entry that is the same reference as the
        // argument. For example, [a, b, a] minus a gives [b, a].
        ArraySlice<Updatable> kept = new ArraySlice<>();
        boolean removed = false;
        for (Updatable u : updatables) {
            if (!removed && u == updatable) {
                removed = true;
            } else {
                kept.append(u);
            }
        }
        // Copies the remaining entries back into the same list object, so code that holds the
        // updatables reference sees the change.
        updatables.clear();
        for (Updatable u : kept) {
            updatables.append(u);
        }
    }

    public void addSystem(BidHandler<?> system) {
        systems.append(system);
    }

    public void endSystems() {
        for (BidHandler<?> sm : systems) {
            sm.end();
        }
    }

    public void begin() {
        for (BidHandler<?> sm : systems) {
            sm.begin();
        }
    }

    public void update() {
        for (Updatable updatable : updatables) {
            updatable.update();
        }
    }

    public void update(float dt) {
        for (Updatable updatable : updatables) {
            updatable.update(dt);
        }
    }
}
