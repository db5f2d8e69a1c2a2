package com.pelmebex.bidding;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

/**
 * Maps between flat list positions and group/child positions of a list of
 * expandable groups, taking the expanded state of each group into account.
 */
public class ExpandableGroupTracker {


    /**
     * Sized once from groups at construction and indexed by group position, so the groups list
     * must keep its size; every flag starts false, so each group counts as one item until
     * expanded.
     */
    public boolean[] expanded;
    public List<? extends ExpandableGroup> groups;


    public ExpandableGroupTracker(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        expanded = new boolean[groups.size()];
        for (int i = 0; i < groups.size(); i++) {
            expanded[i] = false;
        }
    }

    /**
     * Number of flat items a group occupies: its header, plus its children when expanded.
     *
     * @param group group index
     * @return int count
     */
    public final int getGroupItemCount(int group) {
        return expanded[group] ? groups.get(group).getItemCount() +1 : 1;
    }

    /**
     * Total number of flat items.
     *
     * @return int count
     */
    public int getItemCount() {
        int itemCount = 0;
        for (int i = 0; i < groups.size(); i++) {
            itemCount += getGroupItemCount(i);
        }
        return itemCount;

    }

    /**
     * Walks the groups and subtracts each one's item count until the remainder falls inside a
     * group. Example: group 0 expanded with 2 children (3 items), group 1 collapsed: flat 2 gives
     * group 0 child 1, and flat 3 gives group 1's header. Positions past the last item throw.
     */
    public ListPosition getExpandableListPosition(int flatPosition) {
        int leftOver = flatPosition;

        for (int i = 0; i < groups.size(); i++) {
            int itemCount = getGroupItemCount(i);
            // A remainder of 0 is the group's header row: 2 is passed with child -1. Inside the
            // group, 1 is passed and the child index is remainder minus one for the header.
            if (leftOver == 0) {
                return  ListPosition.obtain(
                        2, i, -1, flatPosition);
            }

            if (leftOver < itemCount) {
                return  ListPosition.obtain(
                        1, i, leftOver - 1,
                        flatPosition);
            }

            leftOver -= itemCount;
        }

        throw new RuntimeException("Unknown state");
    }

    public int getFlatGroupPosition(ExpandableGroup group) {
        // indexOf gives -1 for a group not in the list; the loop then runs zero times and 0 is
        // returned.
        int groupPos = groups.indexOf(group);
        return getFlatGroupPosition(groupPos);
    }

    public int getFlatGroupPosition(ListPosition group) {
        return getFlatGroupPosition(group.groupPos);
    }

    public int getFlatGroupPosition(int groupPos) {
        int flatGroupPos = 0;

        for (int i = 0; i < groupPos; i++) {
            flatGroupPos += getGroupItemCount(i);
        }

        return flatGroupPos;
    }

    /**
     * One past the header's flat position, which is where the group's first child sits.
     */
    public int getNextFlatGroupPosition(ListPosition group) {
        return getFlatGroupPosition(group.groupPos) + 1;
    }

    public int getNextFlatGroupPosition(int groupPos) {
        int flatGroupPos = getFlatGroupPosition(groupPos) + 1;
        return flatGroupPos;
    }

    /**
     * @param group The group from which you'd obtain the child's position
     * @return The flat position of the child
     */
    public int getFlatPosition(ListPosition group) {
        int groupPos = group.groupPos;
        int childPos = group.childPos;
        int flatPosition = 0;

        for (int i = 0; i < groupPos; i++) {
            flatPosition += getGroupItemCount(i);
        }
        // The +1 skips the group's own header. Example: group 0 collapsed, group 1 child 0 gives 1
        // + 0 + 1 = 2.
        return flatPosition + childPos + 1;
    }

    public int getFlatPositionForPacked(long packedPosition) {
        ListPosition elp = ListPosition
                .fromPackedPosition(packedPosition);
        return getFlatPosition(elp);
    }

    public int getFlatPosition(int groupPos, int childPos) {
        int flatPosition = 0;

        for (int i = 0; i < groupPos; i++) {
            flatPosition += getGroupItemCount(i);
        }

        return flatPosition + childPos + 1;
    }


    public int getChildCount(ListPosition position) {
        return groups.get(position.groupPos).getItemCount();
    }

    public ExpandableGroup getExpandableGroup(ListPosition position) {
        return groups.get(position.groupPos);
    }
}
