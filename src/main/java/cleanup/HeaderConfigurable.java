package cleanup;

import android.app.Activity;

import org.greenrobot.quranrepo.views.BoldHeader;

/** A screen that sets up its host's header (title, back) when it is shown. */
public interface HeaderConfigurable {
    void configureHeader(Activity activity, BoldHeader header);
}
