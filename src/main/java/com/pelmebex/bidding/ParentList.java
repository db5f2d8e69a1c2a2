/*
 * Keeps an ordered collection of NamedItemList objects in a WidgetArray and exposes adding,
 * removing, indexing and iteration. It also finds a list by name or an item by index.
 */
package com.pelmebex.bidding;

import java.util.Iterator;

public class ParentList implements Iterable<NamedItemList> {
	public WidgetArray<NamedItemList> items = new WidgetArray<NamedItemList>();

	public void add(NamedItemList list) {
		items.add(list, true);
	}

	public void removeAt(int index) {
		items.removeAt(index);
	}

	public NamedItemList findByName(String itemName) {
		for (NamedItemList list : items) {
			if (itemName.equals(list.getName())) {
				return list;
			}
		}
		return null;
	}

	public NamedItemList get(int listIndex) {
		return items.get(listIndex);
	}

	// Searches the lists from last to first and returns the first match
	public Surface2 findChildValue(int index) {
		// Lists at higher positions shadow lower ones. If lists 0 and 2 both hold an item at index
		// 5, the item from list 2 is returned.
		for (int i = items.size - 1; i >= 0; i--) {
			Surface2 value = items.get(i).getItem(index);
			if (value != null) {
				return value;
			}
		}
		return null;
	}

	public void remove(NamedItemList value) {
		items.remove(value);
	}

	@Override
	public Iterator<NamedItemList> iterator() {
		return items.iterator();
	}

}
