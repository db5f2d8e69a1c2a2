/*
 * Bundles an OrderedItem with four sort criteria and ranks keys by the item's order, then its
 * sub-order, then the weights of the primary, secondary, tertiary and quaternary criteria. A null
 * item or null criterion counts as 0. equals compares all five fields by reference, and hashCode
 * mixes the same numbers that compareTo reads. Keys are mutable, since set and copyFrom overwrite
 * every field, so one instance can be refilled and reused.
 */
package com.pelmebex.bidding;

public class SortKey<T extends OrderedItem> implements Comparable<SortKey<T>> {
    public T value = null;
    public SortCriteria.MajorCriterion primary;
    public SortCriteria.MinorCriterion quaternary;
    public SortCriteria.MajorCriterion secondary;
    public SortCriteria.MinorCriterion tertiary;

    /**
     * Leaves every field null, which compareTo treats as an order, a sub-order and weights of 0.
     */
    public SortKey() {
    }

    public SortKey(T value) {
        this(value, null, null, null, null);
    }

    public SortKey(T value, SortCriteria.MajorCriterion primary, SortCriteria.MajorCriterion secondary, SortCriteria.MinorCriterion tertiary, SortCriteria.MinorCriterion quaternary) {
        set(value, primary, secondary, tertiary, quaternary);
    }

    /**
     * Copies references only, so both keys then point at the same item and criterion objects.
     */
    public <V extends T> void copyFrom(SortKey<V> sortKey) {
        this.value = sortKey.value;
        this.primary = sortKey.primary;
        this.secondary = sortKey.secondary;
        this.tertiary = sortKey.tertiary;
        this.quaternary = sortKey.quaternary;
    }

    public void set(T value, SortCriteria.MajorCriterion primary, SortCriteria.MajorCriterion secondary, SortCriteria.MinorCriterion tertiary, SortCriteria.MinorCriterion quaternary) {
        this.value = value;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SortKey)) {
            return false;
        }
        SortKey sortKey = (SortKey) obj;
        // Because this uses ==, two keys holding distinct items with the same order and sub-order
        // are unequal here, even though compareTo can rank them as 0.
        return sortKey.value == this.value && sortKey.primary == this.primary && sortKey.secondary == this.secondary && sortKey.tertiary == this.tertiary && sortKey.quaternary == this.quaternary;
    }

    @Override
    public int compareTo(SortKey<T> sortKey) {
        // This stays 0 when the other key's criterion at the deciding level is null.
        int otherWeight = 0;
        if (sortKey == this) {
            return 0;
        }
        T thisValue = this.value;
        int thisOrder = thisValue == null ? 0 : thisValue.order;
        T otherValue = sortKey.value;
        int otherOrder = otherValue == null ? 0 : otherValue.order;
        if (thisOrder != otherOrder) {
            // For example, order 3 against order 7 returns -4, which places this key first.
            return thisOrder - otherOrder;
        }
        int thisSubOrder = thisValue == null ? 0 : thisValue.getSubOrder();
        T otherValueAgain = sortKey.value;
        int otherSubOrder = otherValueAgain == null ? 0 : otherValueAgain.getSubOrder();
        if (thisSubOrder != otherSubOrder) {
            return thisSubOrder - otherSubOrder;
        }
        // Criteria are compared by identity first, then by weight
        if (this.primary != sortKey.primary) {
            // Only the first criterion that differs by reference decides the result, so two
            // distinct criteria with equal weights return 0 here and the later criteria are never
            // consulted.
            SortCriteria.MajorCriterion thisPrimary = this.primary;
            // A null criterion weighs 0, so null against a criterion of weight 5 gives -5 and the
            // null side sorts first.
            int weight = thisPrimary == null ? 0 : thisPrimary.getWeight();
            SortCriteria.MajorCriterion otherPrimary = sortKey.primary;
            if (otherPrimary != null) {
                otherWeight = otherPrimary.getWeight();
            }
            return weight - otherWeight;
        } else if (this.secondary != sortKey.secondary) {
            SortCriteria.MajorCriterion thisSecondary = this.secondary;
            int weight = thisSecondary == null ? 0 : thisSecondary.getWeight();
            SortCriteria.MajorCriterion otherSecondary = sortKey.secondary;
            if (otherSecondary != null) {
                otherWeight = otherSecondary.getWeight();
            }
            return weight - otherWeight;
        } else if (this.tertiary != sortKey.tertiary) {
            SortCriteria.MinorCriterion thisTertiary = this.tertiary;
            int weight = thisTertiary == null ? 0 : thisTertiary.getWeight();
            SortCriteria.MinorCriterion otherTertiary = sortKey.tertiary;
            if (otherTertiary != null) {
                otherWeight = otherTertiary.getWeight();
            }
            return weight - otherWeight;
        } else if (this.quaternary == sortKey.quaternary) {
            return 0;
        } else {
            SortCriteria.MinorCriterion thisQuaternary = this.quaternary;
            int weight = thisQuaternary == null ? 0 : thisQuaternary.getWeight();
            SortCriteria.MinorCriterion otherQuaternary = sortKey.quaternary;
            if (otherQuaternary != null) {
                otherWeight = otherQuaternary.getWeight();
            }
            return weight - otherWeight;
        }
    }

    @Override
    public int hashCode() {
        T t = this.value;
        // Each stage multiplies the running value by 811 in long arithmetic and adds the next
        // number. For example, order 2 and sub-order 3 give 2*811+3 = 1625, and a primary weight
        // of 4 then gives 1625*811+4 = 1317879.
        long valueHash = ((t == null ? 0 : (long) t.order) * 811) + (t == null ? 0 : (long) t.getSubOrder());
        SortCriteria.MajorCriterion primaryCriterion = this.primary;
        long hash1 = (valueHash * 811) + (primaryCriterion == null ? 0 : (long) primaryCriterion.getWeight());
        SortCriteria.MajorCriterion secondaryCriterion = this.secondary;
        long hash2 = (hash1 * 811) + (secondaryCriterion == null ? 0 : (long) secondaryCriterion.getWeight());
        SortCriteria.MinorCriterion tertiaryCriterion = this.tertiary;
        long hash3 = (hash2 * 811) + (tertiaryCriterion == null ? 0 : (long) tertiaryCriterion.getWeight());
        SortCriteria.MinorCriterion quaternaryCriterion = this.quaternary;
        long hash4 = (hash3 * 811) + ((long) (quaternaryCriterion == null ? 0 : quaternaryCriterion.getWeight()));
        // XOR of the high 32 bits into the low 32 bits folds the long into an int. Keys that are
        // equal under equals share the same objects, so they get the same hash.
        return (int) ((hash4 >> 32) ^ hash4);
    }
}
