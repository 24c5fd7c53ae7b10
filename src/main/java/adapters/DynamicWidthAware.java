package adapters;

import org.greenrobot.quranrepo.views.helper.Spinner2;

/** A spinner adapter that is told the Spinner2 it is shown in. */
public interface DynamicWidthAware {
    void setSpinner(Spinner2 spinner);
}
