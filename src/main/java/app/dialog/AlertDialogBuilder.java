/*
 * Builds and shows an AppCompat AlertDialog, adding styling the stock builder lacks. Title,
 * message and button text go straight into the wrapped AlertDialog.Builder. Alignment, typeface
 * style, corner radius, confirm colour and auto-dismiss are held in fields. show displays the
 * dialog first and then applies those stored settings to its window, title, message and buttons.
 * Those views exist only once the dialog is shown, so the styling is applied after show and cannot
 * be applied earlier.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.resources.ColorResources;

/**
 * The module's alert dialog: title and message with their text alignment (View.TEXT_ALIGNMENT_*),
 * a cancel button and a coloured confirm button, rounded corners.
 */
public final class AlertDialogBuilder {
    /**
     * Not instantiable; dialogs start from newBuilder.
     */
    private AlertDialogBuilder() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private final AlertDialog.Builder builder;
        /**
         * -1 means unset: show applies an alignment only when the value is 0 or more, leaving the
         * theme's default otherwise.
         */
        private int titleAlignment = -1;
        private int messageAlignment = -1;
        private int buttonStyle = Typeface.NORMAL;
        /**
         * 0 or less keeps the theme's window background; only a positive radius replaces it.
         */
        private int cornerRadiusDp = 0;
        private int positiveColor = 0;
        private boolean autoDismiss = true;
        /**
         * Kept so show can call it directly when autoDismiss is false, since the button's own
         * click handling is replaced then.
         */
        @Nullable
        private DialogInterface.OnClickListener positiveListener;

        Builder(Context context) {
            this.context = context;
            this.builder = new AlertDialog.Builder(context);
        }

        public Builder setTitle(int titleRes) {
            builder.setTitle(titleRes);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setMessage(int messageRes) {
            builder.setMessage(messageRes);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        public Builder setTitleAlignment(int alignment) {
            titleAlignment = alignment;
            return this;
        }

        public Builder setMessageAlignment(int alignment) {
            messageAlignment = alignment;
            return this;
        }

        /** The buttons' Typeface style (NORMAL, BOLD, ITALIC, BOLD_ITALIC); other values are normal. */
        public Builder setButtonStyle(int style) {
            buttonStyle = style;
            return this;
        }

        public Builder setCornerRadius(int radiusDp) {
            cornerRadiusDp = radiusDp;
            return this;
        }

        public Builder setNegativeButton(int labelRes, @Nullable DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(labelRes, listener);
            return this;
        }

        /** color 0 keeps the theme's colour. */
        public Builder setPositiveButton(int labelRes, int color, @Nullable DialogInterface.OnClickListener listener) {
            // The label is resolved to a string here so that every positive-button overload ends
            // in the CharSequence version, which records colour and listener together.
            return setPositiveButton(context.getString(labelRes), color, listener);
        }

        public Builder setPositiveButton(CharSequence label, @Nullable DialogInterface.OnClickListener listener) {
            return setPositiveButton(label, 0, listener);
        }

        public Builder setPositiveButton(CharSequence label, int color, @Nullable DialogInterface.OnClickListener listener) {
            // Each call overwrites the previous colour and listener, so only the last positive
            // button set counts.
            positiveColor = color;
            positiveListener = listener;
            builder.setPositiveButton(label, listener);
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            builder.setOnDismissListener(listener);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        /** false keeps the dialog open after the confirm button. */
        public Builder setAutoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public AlertDialog show() {
            AlertDialog dialog = builder.show();
            // Converts dp to pixels: a radius of 16 on a density of 2.75 gives 44 pixels.
            float density = context.getResources().getDisplayMetrics().density;
            if (cornerRadiusDp > 0 && dialog.getWindow() != null) {
                GradientDrawable bg = new GradientDrawable();
                // The new drawable replaces the whole window background, so its fill colour comes
                // from colorBGPage instead of the theme.
                bg.setColor(ContextCompat.getColor(context, ColorResources.colorBGPage));
                bg.setCornerRadius(cornerRadiusDp * density);
                dialog.getWindow().setBackgroundDrawable(bg);
            }
            TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
            if (title != null && titleAlignment >= 0) title.setTextAlignment(titleAlignment);
            TextView message = dialog.findViewById(android.R.id.message);
            if (message != null && messageAlignment >= 0) message.setTextAlignment(messageAlignment);
            // Keeps only the Typeface style constants from NORMAL to BOLD_ITALIC; for example, 5
            // falls outside and becomes NORMAL.
            int style = buttonStyle >= Typeface.NORMAL && buttonStyle <= Typeface.BOLD_ITALIC ? buttonStyle : Typeface.NORMAL;
            for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
                Button button = dialog.getButton(which);
                // A null typeface with a style applies that style to the default typeface,
                // replacing any custom typeface from the theme.
                if (button != null) button.setTypeface(null, style);
            }
            Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            // Colour 0 is the unset value, so fully transparent black cannot be chosen as a button
            // colour.
            if (positive != null && positiveColor != 0) positive.setTextColor(positiveColor);
            if (positive != null && !autoDismiss) {
                // Setting a click listener on the button bypasses AlertDialog's handler, which
                // would dismiss the dialog. The listener is still called with the dialog and
                // BUTTON_POSITIVE, and the caller must dismiss the dialog itself.
                positive.setOnClickListener(v -> {
                    if (positiveListener != null) positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                });
            }
            return dialog;
        }
    }
}
