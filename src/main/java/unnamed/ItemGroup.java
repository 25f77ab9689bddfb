/*
 * Holds its own copy of an item list plus a level and an enabled flag. Equality and hashing use
 * the items and the flag but not the level, so two groups that differ only in level are equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemGroup {

    public final List<GroupItem> items;
    public final int level;
    public final boolean enabled;

    public int getLevel() {
        return level;
    }

    /**
     * Compares the item list alone, ignoring both enabled and level.
     */
    public boolean matchesItems(List<GroupItem> items) {
        return this.items.equals(items);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ItemGroup) {
            ItemGroup other = (ItemGroup) obj;
            return items.equals(other.getItems()) && enabled == other.enabled;
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        return "{ " + items + " }";
    }

    public List<GroupItem> getItems() {
        return items;
    }

    @Override
    public int hashCode() {
        return items.hashCode() ^ ((Boolean) enabled).hashCode();
    }

    public ItemGroup(List<GroupItem> items, int level, boolean enabled) {
        // Because the list is copied, later changes to the caller's list do not alter this group.
        this.items = new ArrayList<>(items);
        this.level = level;
        this.enabled = enabled;
    }
}
