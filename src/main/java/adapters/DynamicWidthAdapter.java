package adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;

import org.greenrobot.quranrepo.views.helper.Spinner2;

/**
 * Wraps a spinner's adapter so that the closed spinner is as wide as its selected item: every
 * closed-state view (those the spinner also measures) is the selected item's. The drop-down list
 * shows each item as the wrapped adapter does.
 */
public class DynamicWidthAdapter implements SpinnerAdapter {
    private final Spinner2 spinner;
    private final SpinnerAdapter adapter;

    public DynamicWidthAdapter(Spinner2 spinner, SpinnerAdapter adapter) {
        this.spinner = spinner;
        this.adapter = adapter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int selected = spinner.getSelectedItemPosition();
        return adapter.getView(selected >= 0 ? selected : position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return adapter.getDropDownView(position, convertView, parent);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        adapter.unregisterDataSetObserver(observer);
    }

    @Override
    public int getCount() {
        return adapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        return adapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return adapter.getItemId(position);
    }

    @Override
    public boolean hasStableIds() {
        return adapter.hasStableIds();
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return adapter.getViewTypeCount();
    }

    @Override
    public boolean isEmpty() {
        return adapter.isEmpty();
    }
}
