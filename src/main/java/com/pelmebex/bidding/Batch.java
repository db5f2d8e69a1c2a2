/*
 * Holds template elements and fills a mesh's element buffer from them, binding and unbinding index
 * ranges of that buffer. bindBuffers must run before any method that indexes buffers.elements.
 * PooledBatch recycles copies through a pool seeded at init. SimpleBatch fills every slot at init
 * with copies of the first template and afterwards only toggles their bind state. saveState and
 * restoreState persist the templates as index lists into the elements of updatables, so restoring
 * needs those updatables to resolve again.
 */
package com.pelmebex.bidding;

import java.util.Arrays;
import java.util.Iterator;

public abstract class Batch extends BatchBase {

    public ArraySlice<Element> elements;
    public Mesh.Buffers<Element> buffers;

    public Batch() {
        this.elements = new ArraySlice<>(true, 1, Element.class);
    }

    public Batch(Element... elements) {
        this.elements = new ArraySlice<>(elements);
    }
    public Batch(Batch copy) {
        // Copies only the first size items, so the new batch gets its own array rather than the
        // source's backing array.
        this(Arrays.copyOf(copy.elements.items, copy.elements.size));
    }

    @Override
    public void bindBuffers() {
        this.buffers = (Mesh.Buffers)this.owner.mesh.getBuffers(ShaderAttributes.elementBuffer);
    }

    /**
     * Each element is recorded once, under the first updatable whose list contains it, and the
     * scan stops once all are matched; elements no updatable owns are not saved. Example:
     * templates [A,B,C], U1 owning [X,A,C] and U2 owning [B] give references U1 then U2 with index
     * lists {1,2} and {0}.
     */
    @Override
    public void saveState(Requester requester, Snapshot snapshot) {
        Snapshot.Data data = snapshot.createData();
        ArraySlice updatables = requester.getAll(Updatable.class, new ArraySlice<>());
        ArraySlice toRemove = new ArraySlice<>(this.elements);
        ArraySlice offsets = new ArraySlice<>();

        for(int j = 0; j < updatables.size && toRemove.size > 0; ++j) {
            Updatable updatable = (Updatable)updatables.get(j);
            ArraySlice<Element> owners = updatable.getElements();
            IntBuffer2 e = null;
            Iterator iterator = toRemove.iterator();

            while(iterator.hasNext()) {
                int index = owners.indexOf((Element)iterator.next(), true);
                if(index > -1) {
                    if(e == null) {
                        e = new IntBuffer2();
                    }

                    // Removing the match keeps a later updatable from recording the same element
                    // again.
                    iterator.remove();
                    e.add(index);
                }
            }

            // References and index lists are added in step, so the n-th reference pairs with the
            // n-th list on restore.
            if(e != null) {
                data.putReference(requester.getIndex(updatable), Updatable.class);
                offsets.add(e);
            }
        }

        data.put("indices", offsets);
    }

    /**
     * Reads references in saved order, pairing each with the next index list and appending the
     * elements at those indices. Returns once no reference is left; if a reference resolves to no
     * item, the loop exits and a RuntimeException is thrown.
     */
    @Override
    public void restoreState(Requester requester, Snapshot snapshot) {
        Snapshot.Data data = snapshot.getData();
        Iterator it = ((ArraySlice)data.get("indices")).iterator();

        while(true) {
            TaskResult load = data.getResult();
            if(load == null) {
                return;
            }

            Updatable updatable = (Updatable)requester.getItem(load);
            if(updatable == null) {
                break;
            }

            ArraySlice<Element> owners = updatable.getElements();
            IntBuffer2 e = (IntBuffer2)it.next();
            int j = e.size;

            for(int i = 0; i < j; ++i) {
                Element element = owners.get(e.get(i));
                this.elements.add(element);
            }
        }
        throw new RuntimeException("Template is null");
    }

    @Override
    public void updateAll() {
        for(int i = 0; i < this.owner.mesh.count; ++i) {
            this.buffers.elements[i].unbind();
        }
    }

    /**
     * Does nothing without an owner; otherwise releases each non-null element among the first
     * mesh.count slots and nulls the slot.
     */
    @Override
    public void dispose() {
        if(this.owner != null) {
            for(int i = 0; i < this.owner.mesh.count; ++i) {
                Element element = this.buffers.elements[i];
                if(element != null) {
                    element.release();
                    this.buffers.elements[i] = null;
                }
            }
        }
    }

    public static class PooledBatch extends Batch {
        public ElementPool pool = new ElementPool();

        public PooledBatch(Element... elements) {
            super(elements);
        }

        public PooledBatch(Batch.PooledBatch copyable) {
            super(copyable);
        }

        public PooledBatch() {
        }

        @Override
        public Batch.PooledBatch copy() {
            return new Batch.PooledBatch(this);
        }

        /**
         * Unbinds each element in the range, returns it to the pool and empties its slot; every
         * slot in the range must be filled.
         */
        @Override
        public void unbindRange(int offset, int count) {
            for(int i = offset; i < offset + count; ++i) {
                Element element = this.buffers.elements[i];
                element.unbind();
                this.pool.free(element);
                this.buffers.elements[i] = null;
            }

        }

        @Override
        public void bindRange(int offset, int count) {
            for(int i = offset; i < offset + count; ++i) {
                Element copy = this.pool.obtain();
                copy.bind();
                this.buffers.elements[i] = copy;
            }

        }

        /**
         * Clearing the pool releases the idle elements, then super.dispose releases those still in
         * the buffer.
         */
        @Override
        public void dispose() {
            this.pool.clear();
            super.dispose();
        }

        /**
         * Seeds the pool with config.size fresh elements after clearing any left over.
         */
        @Override
        public void init() {
            this.pool.clear();

            for(int i = 0; i < this.owner.config.size; ++i) {
                this.pool.free(this.pool.newObject());
            }

        }

        public class ElementPool extends RenderContext<Element> {
            @Override
            public Element newObject() {
                // Each new element is an initialized copy of a randomly chosen template.
                Element copy = PooledBatch.this.elements.random().copy();
                copy.init();
                return copy;
            }

            @Override
            public void clear() {
                // Release every pooled element before clearing
                for(int size = PooledBatch.this.pool.size(), i = 0; i < size; ++i) {
                    // The size is read once before the loop, so exactly that many elements are
                    // taken out and released.
                    PooledBatch.this.pool.obtain().release();
                }

                super.clear();
            }
        }
    }

    public static class SimpleBatch extends Batch {
        public SimpleBatch() {
        }

        public SimpleBatch(Element... elements) {
            super(elements);
        }

        public SimpleBatch(Batch.SimpleBatch copyable) {
            super(copyable);
        }

        @Override
        public Batch.SimpleBatch copy() {
            return new Batch.SimpleBatch(this);
        }

        @Override
        public void unbindRange(int offset, int count) {
            for(int i = offset; i < offset + count; ++i) {
                this.buffers.elements[i].unbind();
            }

        }

        @Override
        public void bindRange(int offset, int count) {
            for(int i = offset; i < offset + count; ++i) {
                this.buffers.elements[i].bind();
            }

        }

        /**
         * Fills mesh.length slots, each with its own initialized copy of the first template; bind
         * and unbind later reuse these copies in place.
         */
        @Override
        public void init() {
            Element first = this.elements.first();
            int length = this.owner.mesh.length;

            for(int i = 0; i < length; ++i) {
                Element copy = first.copy();
                copy.init();
                this.buffers.elements[i] = copy;
            }

        }
    }
}
