package items;

/** Base of the list items: an id and the view type (a layout id) the list shows it with. */
public abstract class BaseItem {
    private long id;
    private int viewType;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
