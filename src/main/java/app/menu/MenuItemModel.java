package app.menu;

import android.graphics.drawable.Drawable;

/**
 * Model of a menu item
 */
public class MenuItemModel {
    /**
     * Only the action can be read back; icon, title, subtitle and style are set but have no
     * getters.
     */
    private Drawable icon;
    private CharSequence title, subtitle;
    private Runnable action;
    /**
     * Stays 0 until setStyle is called.
     */
    private int style = 0;

    /**
     * Action getter
     *
     * @return Action of this item
     */
    public Runnable getAction() {
        // Null if setAction was never called.
        return action;
    }

    /**
     * Action setter for action callback
     *
     * @param action Callback
     */
    public void setAction(Runnable action) {
        this.action = action;
    }

    /**
     * Subtitle setter
     *
     * @param subtitle Subtitle
     */
    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Icon setter
     *
     * @param icon Icon as {@link Drawable}
     */
    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    /**
     * Title setter
     *
     * @param title Title as Text
     */
    public void setTitle(CharSequence title) {
        this.title = title;
    }

    /**
     * Style setter
     *
     * @param style Style
     */
    public void setStyle(int style) {
        this.style = style;
    }
}
