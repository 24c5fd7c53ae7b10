/*
 * Callback that receives an object together with the kind of change made to it.
 */
package app.events;

public interface ChangeListener<T>
{
    public static enum ChangeType
    {
        ADD, REMOVE, CHANGE, SORT, UNCHANGED, ADD_OR_CHANGE;
    }
    void onChange(T obj, ChangeType changeType);
}
