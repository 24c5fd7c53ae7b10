/*
 * An AppCompat edit text with no added behavior; it declares only the constructor that takes an
 * explicit default style attribute.
 */
package org.greenrobot.quranrepo.views.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

public class Edittext extends AppCompatEditText {

    public Edittext(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
