package com.pelmebex.bidding;

import java.util.List;

/**
 * A contract for adding and removing listener records, bulk-adding integer ids, and testing
 * membership by id.
 */
public interface RecordSet {
    int size();
    boolean add(TaskListener bidRecord);
    void clear();
    boolean remove(TaskListener bidRecord);
    void addAll(List<Integer> items);
    boolean contains(int id);
}
