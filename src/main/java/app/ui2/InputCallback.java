/*
 * Receives input events: active and highlighted state changes, typed characters, cancellation and
 * dismissal.
 */
package app.ui2;

public interface InputCallback {
    
    public void setActive(boolean yes);
    
    public void setHighlighted(boolean yes);
    
    public void dismiss();
    
    public void onCharTyped(char c);
    
    public void onCancel();
    
}
