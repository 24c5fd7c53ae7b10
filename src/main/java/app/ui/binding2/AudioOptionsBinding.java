/*
 * Wraps an already inflated audio options layout whose root is a LinearLayout. It holds typed
 * references to its nine named child views, so callers avoid repeated lookups. bind is the only
 * way to build an instance. It looks each child up by id in a fixed order, then either returns a
 * fully populated binding or throws, naming the first id it could not find. No inflate method is
 * offered here, so the caller must inflate the layout first and pass its root in.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import org.greenrobot.quranrepo.views.helper.CheckBox2;
import org.greenrobot.quranrepo.widgets.IconedTextView;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class AudioOptionsBinding {
    /**
     * The view passed to bind, kept so getRoot can hand it back for adding to a window or parent.
     * It is not one of the looked-up children.
     */
    private final LinearLayout root;

    public final IconedTextView audioOption;

    public final LinearLayout autoplay;

    public final CheckBox2 autoplayCheckbox;

    public final AppCompatTextView header;

    public final IconedTextView manageAudio;

    public final IconedTextView playbackSpeed;

    public final LinearLayout repeat;

    public final CheckBox2 repeatCheckbox;

    public final IconedTextView selectReciter;

    /**
     * Private so every instance comes from bind, which guarantees that no field is null.
     */
    private AudioOptionsBinding(@NonNull LinearLayout root,
            @NonNull IconedTextView audioOption, @NonNull LinearLayout autoplay,
            @NonNull CheckBox2 autoplayCheckbox, @NonNull AppCompatTextView header,
            @NonNull IconedTextView manageAudio, @NonNull IconedTextView playbackSpeed,
            @NonNull LinearLayout repeat, @NonNull CheckBox2 repeatCheckbox,
            @NonNull IconedTextView selectReciter) {
        this.root = root;
        this.audioOption = audioOption;
        this.autoplay = autoplay;
        this.autoplayCheckbox = autoplayCheckbox;
        this.header = header;
        this.manageAudio = manageAudio;
        this.playbackSpeed = playbackSpeed;
        this.repeat = repeat;
        this.repeatCheckbox = repeatCheckbox;
        this.selectReciter = selectReciter;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AudioOptionsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Labeled block: each failed lookup leaves id set to the id just tried and jumps past the
        // return to the throw below. The ids are therefore checked top to bottom, and only the
        // first missing one is reported. For example, if audioOption and autoplay exist but
        // autoplayCheckbox does not, the search stops there and header and the later views are
        // never looked up.
        missingId: {
            id = ResourceIds.audioOption;
            IconedTextView audioOption = ViewBindings.findChildViewById(rootView, id);
            if (audioOption == null) {
                break missingId;
            }

            id = ResourceIds.autoplay;
            LinearLayout autoplay = ViewBindings.findChildViewById(rootView, id);
            if (autoplay == null) {
                break missingId;
            }

            id = ResourceIds.autoplayCheckbox;
            CheckBox2 autoplayCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (autoplayCheckbox == null) {
                break missingId;
            }

            id = ResourceIds.header;
            AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = ResourceIds.manageAudio;
            IconedTextView manageAudio = ViewBindings.findChildViewById(rootView, id);
            if (manageAudio == null) {
                break missingId;
            }

            id = ResourceIds.playbackSpeed;
            IconedTextView playbackSpeed = ViewBindings.findChildViewById(rootView, id);
            if (playbackSpeed == null) {
                break missingId;
            }

            id = ResourceIds.repeat;
            LinearLayout repeat = ViewBindings.findChildViewById(rootView, id);
            if (repeat == null) {
                break missingId;
            }

            id = ResourceIds.repeatCheckbox;
            CheckBox2 repeatCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (repeatCheckbox == null) {
                break missingId;
            }

            id = ResourceIds.selectReciter;
            IconedTextView selectReciter = ViewBindings.findChildViewById(rootView, id);
            if (selectReciter == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded. The cast throws ClassCastException if
            // the root is not a LinearLayout, and that check comes after the children rather than
            // before.
            return new AudioOptionsBinding((LinearLayout) rootView, audioOption, autoplay,
                    autoplayCheckbox, header, manageAudio, playbackSpeed, repeat, repeatCheckbox,
                    selectReciter);
        }
        // id still holds the resource id of the failed lookup. getResourceName turns it into a
        // readable package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so callers that want to catch a missing view must
        // catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
