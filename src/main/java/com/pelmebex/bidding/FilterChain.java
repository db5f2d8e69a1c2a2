package com.pelmebex.bidding;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Accepts a file when any rule accepts it. An empty chain rejects everything.
 */
public class FilterChain extends AbstractFileFilter implements FilterContainer, Serializable {

  public FilterChain() {
    filters = new ArrayList<>();
  }

  /**
   * The list is copied, so later changes to the caller's list do not affect this chain.
   */
  public FilterChain(List<FileFilterRule> filters) {
    if (filters == null) {
      this.filters = new ArrayList<>();
    } else {
      this.filters = new ArrayList<>(filters);
    }
  }

  public FilterChain(FileFilterRule filter1, FileFilterRule filter2) {
    // Only this constructor rejects null rules. addFilter itself accepts null, which is why
    // toString prints null entries.
    if (filter1 == null || filter2 == null) {
      throw new IllegalArgumentException("The filters must not be null");
    }
    this.filters = new ArrayList<>(2);
    addFilter(filter1);
    addFilter(filter2);
  }

  @Override
  public List<FileFilterRule> getFilters() {
    // Read-only view of the live list. Later changes to the chain show through it.
    return Collections.unmodifiableList(filters);
  }

  /**
   * Replaces the filters of this filter with the given ones.
   *
   * @param filters the new filters for this filter
   */
  @Override
  public void setFilters(List<FileFilterRule> filters) {
    // The argument must not be null. It is copied before clear runs, so a view of this chain's own
    // list may be passed.
    final List<FileFilterRule> copy = new ArrayList<>(filters);
    this.filters.clear();
    this.filters.addAll(copy);
  }

  @Override
  public boolean removeFilter(final FileFilterRule rule) {
    return this.filters.remove(rule);
  }

  @Override
  public void addFilter(final FileFilterRule rule) {
    this.filters.add(rule);
  }

  // accepted as soon as any of the filters accepts
  @Override
  public boolean accept(final File file) {
    for (final FileFilterRule rule : filters) {
      if (rule.accept(file)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean accept(final File file, final String name) {
    for (final FileFilterRule rule : filters) {
      if (rule.accept(file, name)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public String toString() {
    final StringBuilder buffer = new StringBuilder();
    buffer.append(super.toString());
    buffer.append("(");
    if (filters != null) {
      for (int i = 0; i < filters.size(); i++) {
        if (i > 0) {
          buffer.append(",");
        }
        final Object filter = filters.get(i);
        buffer.append(filter == null ? "null" : filter.toString());
      }
    }
    buffer.append(")");
    return buffer.toString();
  }

  public final List<FileFilterRule> filters;

}
