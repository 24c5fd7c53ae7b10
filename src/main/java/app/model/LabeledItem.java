/*
 * List item holding a label and a key, with its view type set from the layout id passed to the
 * constructor.
 */
package app.model;

public class LabeledItem extends BaseListItem {
    private final CharSequence label;
    private final String key;

    public LabeledItem(int itemLayoutId, CharSequence label, String key) {
        setViewType(itemLayoutId);
        this.label = label;
        this.key = key;
    }

    public CharSequence getLabel() {
        return this.label;
    }
}
