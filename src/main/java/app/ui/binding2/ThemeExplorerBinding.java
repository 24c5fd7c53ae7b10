/*
 * Inflates or binds a theme picker whose root is a NestedScrollView holding a radio group and
 * three radio buttons for system default, dark and light. inflate creates the layout unattached,
 * optionally adds it to parent, then calls bind. bind resolves the four children and throws naming
 * the first absent one.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import org.greenrobot.quranrepo.widgets.radio.PeaceRadioButton;
import org.greenrobot.quranrepo.widgets.radio.PeaceRadioGroup;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class ThemeExplorerBinding {
    private final NestedScrollView root;

    public final PeaceRadioButton systemDefault;

    public final PeaceRadioButton themeDark;

    /**
     * The group is looked up separately from its buttons. bind does not check that the buttons sit
     * inside this group, only that each ID exists below the root.
     */
    public final PeaceRadioGroup themeGroup;

    public final PeaceRadioButton themeLight;

    private ThemeExplorerBinding(NestedScrollView root, PeaceRadioButton systemDefault,
                                 PeaceRadioButton themeDark, PeaceRadioGroup themeGroup,
                                 PeaceRadioButton themeLight) {
        this.root = root;
        this.systemDefault = systemDefault;
        this.themeDark = themeDark;
        this.themeGroup = themeGroup;
        this.themeLight = themeLight;
    }

    public NestedScrollView getRoot() {
        return root;
    }

    public static ThemeExplorerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ThemeExplorerBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.lyt_theme_explorer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * systemDefault and themeDark are checked before themeGroup, so a layout missing both
     * themeDark and themeGroup reports themeDark.
     */
    public static ThemeExplorerBinding bind(View rootView) {
        int id;

        id = ResourceIds.systemDefault;

        PeaceRadioButton systemDefault = ViewBindings.findChildViewById(rootView, id);
        if (systemDefault != null) {

            id = ResourceIds.themeDark;

            PeaceRadioButton themeDark = ViewBindings.findChildViewById(rootView, id);
            if (themeDark != null) {

                id = ResourceIds.themeGroup;

                PeaceRadioGroup themeGroup = ViewBindings.findChildViewById(rootView, id);
                if (themeGroup != null) {

                    id = ResourceIds.themeLight;

                    PeaceRadioButton themeLight = ViewBindings.findChildViewById(rootView, id);
                    if (themeLight != null) {
                        // The root must be a NestedScrollView; any other class throws
                        // ClassCastException here once all four children are found.
                        return new ThemeExplorerBinding((NestedScrollView) rootView, systemDefault,
                                themeDark, themeGroup, themeLight);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
