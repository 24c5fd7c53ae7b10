package app.events;

public interface ChangeListener
{
    public static enum ChangeType
    {
        ADD, REMOVE, CHANGE, SORT, UNCHANGED, ADD_OR_CHANGE;
    }
    /**
     * changeType says which of the kinds above happened to obj.
     */
    void onChange(Object obj, ChangeType changeType);
}
