/*
 * Gives the same layouts as LayoutIds under the names some bindings expect. Each field copies the
 * LayoutIds field of the same name, so the two classes always resolve to the same layout.
 */
package app.resources;

/** The layouts of LayoutIds under the name some bindings use. */
public final class ResourceLayouts {
    private ResourceLayouts() {
    }

    /**
     * The value comes from LayoutIds when the class is initialised, so changing a layout there
     * changes it here too.
     */
    public static final int lyt_bookmark_item = LayoutIds.lyt_bookmark_item;
    public static final int lyt_chapter_infocard = LayoutIds.lyt_chapter_infocard;
    public static final int lyt_reader_footer = LayoutIds.lyt_reader_footer;
    public static final int lyt_reader_header = LayoutIds.lyt_reader_header;
    public static final int lyt_search_result_item = LayoutIds.lyt_search_result_item;
    public static final int lyt_settings_downl_transl_item = LayoutIds.lyt_settings_downl_transl_item;
    public static final int lyt_settings_layout_style = LayoutIds.lyt_settings_layout_style;
}
