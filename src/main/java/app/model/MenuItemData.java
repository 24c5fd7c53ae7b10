/*
 * Open data holder for a menu entry, exposing titles, an anchor view, several lists, selected ids
 * and a surah and ayah number as public fields.
 */
package app.model;

import android.view.View;

import java.util.List;
import java.util.Set;

public class MenuItemData extends BaseListItem {
    public List items;
    public Set selectedIds;
    public String title;
    public String name;
    public String subtitle;
    public View anchorView;
    public List headers;
    public List results;
    public List bookmarks;
    public int surahNumber;
    public int ayahNumber;

    @Override
    public String toString() {
        // Concatenating with an empty string gives the text null when name is unset, instead of
        // throwing.
        return name + "";
    }
}
