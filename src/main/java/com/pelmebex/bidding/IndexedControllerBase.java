/*
 * Keeps Element2 entries in an IndexedList by position and forwards pause and callback calls to
 * the entry at a given index.
 */
package com.pelmebex.bidding;

public abstract class IndexedControllerBase
        implements Controller3 {

    public IndexedList<Element2> controllers = new IndexedList<>();

    @Override
    public void pauseAt(int index) {
        controllers.get(index).pause();
    }

    @Override
    public void setCallbackAt(int index, WidgetArray<RenderItem> callback) {
        controllers.get(index).setCallback(callback);
    }

    /**
     * Inserting or removing shifts the indices used by pauseAt and setCallbackAt.
     */
    public Element2 removeAt(int childIndex) {
        return controllers.remove(childIndex);
    }

    public void insertAt(Element2 controller, int childIndex) {
        controllers.insert(childIndex, controller);
    }
}
