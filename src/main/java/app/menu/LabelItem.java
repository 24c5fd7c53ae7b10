/*
 * Holds one label text as a BaseItem; the constructor sets it and getLabel returns it unchanged.
 */
package app.menu;

import items.BaseItem;

/**
 * Item holding a label
 */
public class LabelItem extends BaseItem {

    private CharSequence label;

    public LabelItem(CharSequence label) {
        this.label = label;
    }

    public CharSequence getLabel() {
        return label;
    }
}
