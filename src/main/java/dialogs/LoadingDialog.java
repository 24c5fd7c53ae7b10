package dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** A message shown while something loads, with the buttons its caller adds. */
public class LoadingDialog extends AlertDialog {
    public LoadingDialog(Context context) {
        super(context);
        setCancelable(false);
    }

    public void setMessage(int messageRes) {
        setMessage(getContext().getString(messageRes));
    }
}
