/*
 * Holds a list of bid entries that can be saved to a file and loaded back with Java serialization,
 * filtered by type into arrays, or reduced to an array of scores. Entries are either appended at
 * the tail by add and addAll, or placed in order by insert using the entries' own comparison.
 * Static fields are shared by every book: one value with its non-negative flag, and a JSON helper
 * that refresh passes to each entry.
 */
package com.pelmebex.bidding;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

public class BidBook implements java.io.Serializable {
    public LinkedList<BidEntry> entries;
    public static final double missingValue = Double.NaN;
    public static boolean hasValue;
    public static boolean valueNonNegative;
    public static boolean initialized;
    public static double value;
    public static double defaultValue;
    public static int maxEntries = 500000;
    public static int pageSize = 480;
    /**
     * A NaN value such as missingValue compares false, so it leaves valueNonNegative false.
     */
    public static void setValue(double new_value) { valueNonNegative = (0 <= new_value); value = new_value; }
    public static BidJson gson = new BidJson();

    public BidBook() {
        entries = new LinkedList<BidEntry>();
    }

    public static BidBook load(String filename) {
        BidBook result = null;
        try (ObjectInputStream fin = new ObjectInputStream(new FileInputStream(filename))) {
            result = (BidBook)fin.readObject();
        }
        catch (IOException e) { System.err.println(e); }
        catch (ClassNotFoundException e) { System.err.println(e); }
        // Null when the file cannot be opened or read or its class is unknown; the cause is only
        // printed to standard error.
        return result;
    }

    public boolean save(String filename) {
        try (ObjectOutputStream fout = new ObjectOutputStream(new FileOutputStream(filename))) {
            fout.writeObject(this);
            return true;
        }
        catch (IOException e) { System.err.println(e); return false; }
    }

    public double[] getValues() {
        double[] result = new double[entries.size()];
        int i = 0;
        // Scores keep list order, so index i matches the i-th entry.
        for (BidEntry entry : entries) result[i++] = (entry.score);
        return result;
    }

    // A type of 0 matches every entry.
    public BidEntry[] getEntries(int type) {
        // Two passes: the first counts matches so the array is sized exactly, the second fills it
        // in list order; for entry types 1,2,1 and type 1, count is 2.
        int count = 0;
        for (BidEntry entry : entries)
            if (type == 0 || entry.type == type) ++count;
        BidEntry[] result = new BidEntry[count];
        count = 0;
        for (BidEntry entry : entries)
            if (type == 0 || entry.type == type)
                result[count++] = entry;
        return result;
    }

    public BidEntry[] getAllEntries() {
        return getEntries(0);
    }

    public int size() {
        return entries.size();
    }

    public void refresh() {
        for (BidEntry entry : entries)
            entry.refresh(gson);
    }

    public ListIterator<BidEntry> listIterator() {
        return entries.listIterator();
    }

    public Iterator<BidEntry> iterator() {
        return entries.iterator();
    }

    public void addAll(BidBook book) {
        // Appends the other book's entries in their own order without re-sorting, so both books
        // now refer to the same entry objects.
        entries.addAll(book.entries);
    }

    public void add(BidEntry entry) {
        entries.add(entry);
    }

    // Inserts in sorted order; when inform is set, an equal entry is replaced.
    public void insert(BidEntry entry, boolean inform) {
        // Scans from the head for the first entry that compares greater and inserts before it, or
        // at the tail if none does; for existing 1,3,3,5, a new 3 lands after both 3s, or with
        // inform replaces the first 3.
        ListIterator<BidEntry> i = entries.listIterator();
        while (i.hasNext()) {
            int onward = entry.compareTo(i.next());
            if (onward < 0) {
                // Steps back over the greater element so add places the new entry ahead of it.
                i.previous();
                break;
            }
            if (inform && 0 == onward) {
                // Removes the element just returned by next, so the add below fills that same
                // position.
                i.remove();
                break;
            }
        }
        i.add(entry);
    }

    public BidBook(BidBook book) {
        this();
        // The copy gets a new list holding the same entry objects.
        ListIterator<BidEntry> i = book.listIterator();
        while (i.hasNext()) add(i.next());
    }

    public BidBook(BidEntry[] entries) {
        this();
        for (int i = 0; i < entries.length; ++i)
            add(entries[i]);
    }
}
