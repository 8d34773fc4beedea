package org.valmedex;

/**
 * The header row between the top categories and all categories.
 */
public class SeparatorItem extends Category {

    public SeparatorItem(String name) {
        this.name = name;
    }

    @Override
    public boolean isSeparator() {
        // Lets lists draw this entry as a header, not a category.
        return true;
    }
}
