/*
 * Binds a settings screen whose LinearLayout root contains two nested sections, app settings and
 * reader settings, each bound by its own binding class. bind binds appSettings first, records the
 * root as layout, then binds readerSettings, and throws naming the first section ID not found.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class SettingsBinding {
    private final LinearLayout root;

    public final LinearRootBinding appSettings;

    public final LinearLayout layout;

    public final ReaderSettingsBinding readerSettings;

    private SettingsBinding(LinearLayout root, LinearRootBinding appSettings, LinearLayout layout,
                            ReaderSettingsBinding readerSettings) {
        this.root = root;
        this.appSettings = appSettings;
        this.layout = layout;
        this.readerSettings = readerSettings;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static SettingsBinding bind(View rootView) {
        int id;

        id = ResourceIds.appSettings;

        View _appSettings = ViewBindings.findChildViewById(rootView, id);
        if (_appSettings != null) {
            // If LinearRootBinding.bind throws, readerSettings is never looked up, so only the app
            // settings failure is reported.
            LinearRootBinding appSettings = LinearRootBinding.bind(_appSettings);

            // The root view itself doubles as the layout field.
            LinearLayout layout = (LinearLayout) rootView;

            id = ResourceIds.readerSettings;

            View _readerSettings = ViewBindings.findChildViewById(rootView, id);
            if (_readerSettings != null) {
                ReaderSettingsBinding readerSettings = ReaderSettingsBinding.bind(_readerSettings);
                // layout was cast before readerSettings was checked, so a root that is not a
                // LinearLayout fails with ClassCastException even when readerSettings is missing.
                return new SettingsBinding((LinearLayout) rootView, appSettings, layout, readerSettings);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
