/*
 * A named collection of GroupElement items built on AttributeSet2, where equality and hashing
 * consider both the name and the inherited contents.
 */
package com.pelmebex.bidding;

import java.util.Iterator;

public class NamedGroup extends AttributeSet2 {
  public String name;

  public static int nameCounter;

  public NamedGroup(NamedGroup others) {
    this(others.name, others);
  }

  public NamedGroup() {
    // Unnamed groups take sequential names from the shared static counter: the first is "mtl1",
    // the next "mtl2".
    this("mtl" + ++nameCounter);
  }

  public NamedGroup(String name) {
    this.name = name;
  }

  public NamedGroup(GroupElement... elements) {
    this();
    addAll(elements);
  }

  public NamedGroup(String name, GroupElement... elements) {
    this(name);
    addAll(elements);
  }

  public NamedGroup(ArraySlice<GroupElement> others) {
    this();
    addAll(others);
  }

  public NamedGroup(String name, ArraySlice<GroupElement> others) {
    this(name);
    addAll(others);
  }

  public NamedGroup(String name, NamedGroup others) {
    this(name);
    Iterator<GroupElement> iter = others.iterator();
    // Adds a copy of each element, so the new group does not share element objects with the
    // source.
    while (iter.hasNext()) { add(iter.next().copy()); }
  }

  public final NamedGroup copy() { return new NamedGroup(this); }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof NamedGroup && (obj == this || ((NamedGroup)obj).name.equals(name) && super.equals(obj));
  }

  @Override
  public int hashCode() {
    return super.hashCode() + name.hashCode() * 3;
  }
}
