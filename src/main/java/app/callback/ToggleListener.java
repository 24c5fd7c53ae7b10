package app.callback;

/**
 * Has a single method, so a lambda can implement it.
 */
public interface ToggleListener {
    /**
     * Callback to notify a toggle change
     *
     * @param isOn Whether the toggle is in on state
     */
    void onToggled(boolean isOn);
}
