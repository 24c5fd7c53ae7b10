/*
 * Builds an AppCompatDialog styled by a theme resource id. The static builder collects whether the
 * dialog can be cancelled and a dismiss listener, and create applies both to a new dialog, which
 * the caller then fills with a content view and shows.
 */
package dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatDialog;

/** A dialog that shows the content view its caller sets (the bookmark note editor's full screen). */
public class AppDialog extends AppCompatDialog {
    public AppDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static Builder builder(Context context, int themeResId) {
        return new Builder(context, themeResId);
    }

    public static class Builder {
        private final Context context;
        private final int themeResId;
        /**
         * Dialogs can be cancelled unless the caller turns this off.
         */
        private boolean cancelable = true;
        private DialogInterface.OnDismissListener dismissListener;

        /**
         * Package-private, so callers outside the package get a builder through AppDialog.builder.
         */
        Builder(Context context, int themeResId) {
            this.context = context;
            this.themeResId = themeResId;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        /**
         * Each call makes a new dialog; with no listener set, the dialog gets a null dismiss
         * listener.
         */
        public AppDialog create() {
            AppDialog dialog = new AppDialog(context, themeResId);
            dialog.setCancelable(cancelable);
            dialog.setOnDismissListener(dismissListener);
            return dialog;
        }
    }
}
