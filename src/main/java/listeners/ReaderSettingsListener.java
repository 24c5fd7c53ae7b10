package listeners;

import android.content.Context;

/** A settings list reports a checked (delete false) or unchecked (delete true) item; returns whether it was saved. */
public interface ReaderSettingsListener {
    boolean onItemChanged(Context context, Object item, boolean delete);
}
