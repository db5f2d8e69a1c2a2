/*
 * A binder that accepts only a CollectionInput, wraps its items in a FilterableCollection, and
 * answers collectItems with that collection's matches for a filter. setInput must run first,
 * because items stays null until then.
 */
package com.pelmebex.bidding;

import java.util.Collection;

public class SetCollector extends BaseBinder {
    public FilterableCollection items;

    public SetCollector() {
    }

@Override
public void setInput(Marker10 input) {
  if (input instanceof CollectionInput) {
    this.items = new FilterableCollection<>(((CollectionInput)input).getItems());
  } else {
    // Any other input type is rejected. A null input fails the instanceof test and then throws
    // NullPointerException from toString.
    throw new IllegalArgumentException(input.toString());
  }
}

@Override
public Collection collectItems(Filter model) {
  return this.items.getMatches(model);
}
}
