/*
 * Named, iterable list of Surface2 items with a ParameterBundle of attributes. Insertion, removal
 * and lookup go by index to an IndexedList, and iteration walks the list that its asList returns.
 */
package com.pelmebex.bidding;

import java.util.Iterator;

public class NamedItemList implements Iterable<Surface2> {
    /**
     * Stays null until setName is called.
     */
    public String name;
    public IndexedList<Surface2> items = new IndexedList<>();
    public ParameterBundle attributes = new ParameterBundle();

    public void setName(String name){
        this.name = name;
    }
    public void removeItem(int i){
        items.remove(i);
    }
    public void insertItem(int i, Surface2 item){
        items.insert(i, item);
    }
    public Surface2 getItem(int i){
        return items.get(i);
    }

    public ParameterBundle getAttributes(){
        return this.attributes;
    }

    public String getName(){
       return this.name;
    }

    @Override
    public Iterator<Surface2> iterator(){
        return this.items.asList().iterator();
    }

    public int size(){
        // Reads the IndexedList's size field directly instead of calling a method.
        return this.items.size;
    }
}
