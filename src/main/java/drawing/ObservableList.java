package drawing;

import java.util.ArrayList;
import java.util.List;

import app.events.ChangeListener;

/** A list that tells its change listeners of each item inserted at an index. */
public class ObservableList extends ArrayList<Object> {
    private final List<ChangeListener<ObservableList>> listeners = new ArrayList<>();

    public void addChangeListener(ChangeListener<ObservableList> listener) {
        listeners.add(listener);
    }

    @Override
    public void add(int index, Object item) {
        super.add(index, item);
        for (ChangeListener<ObservableList> listener : listeners) {
            listener.onChange(this, ChangeListener.ChangeType.ADD);
        }
    }
}
