/*
 * Inflates or binds the recitation player layout, a LinearLayout root holding play, verse-step,
 * seek, sync and menu buttons alongside a seek bar, a progress text, a loader and two inner
 * layouts. Only the three-argument inflate exists; it creates the tree and passes its root to
 * bind. bind resolves twelve children by id in a fixed order and wraps them with the root, which
 * is also exposed as rootContainer. Any child that is not found ends the search and is reported by
 * resource name in a NullPointerException.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class RecitationPlayerBinding {
    /**
     * Private and without an accessor in this class; the same object is public as rootContainer.
     */
    private final LinearLayout root;

    public final LinearLayout actions;

    public final ProgressBar loader;

    public final AppCompatImageView menu;

    public final AppCompatImageView nextVerse;

    public final AppCompatImageView playControl;

    public final AppCompatImageView prevVerse;

    public final AppCompatSeekBar progress;

    public final AppCompatTextView progressText;

    /**
     * Not looked up by id: it is the root view cast to LinearLayout, so it is the same object as
     * root.
     */
    public final LinearLayout rootContainer;

    public final AppCompatImageView seekLeft;

    public final AppCompatImageView seekRight;

    public final LinearLayout timeline;

    public final AppCompatImageView verseSync;

    private RecitationPlayerBinding(@NonNull LinearLayout root, @NonNull LinearLayout actions,
            @NonNull ProgressBar loader, @NonNull AppCompatImageView menu,
            @NonNull AppCompatImageView nextVerse, @NonNull AppCompatImageView playControl,
            @NonNull AppCompatImageView prevVerse, @NonNull AppCompatSeekBar progress,
            @NonNull AppCompatTextView progressText, @NonNull LinearLayout rootContainer,
            @NonNull AppCompatImageView seekLeft, @NonNull AppCompatImageView seekRight,
            @NonNull LinearLayout timeline, @NonNull AppCompatImageView verseSync) {
        this.root = root;
        this.actions = actions;
        this.loader = loader;
        this.menu = menu;
        this.nextVerse = nextVerse;
        this.playControl = playControl;
        this.prevVerse = prevVerse;
        this.progress = progress;
        this.progressText = progressText;
        this.rootContainer = rootContainer;
        this.seekLeft = seekLeft;
        this.seekRight = seekRight;
        this.timeline = timeline;
        this.verseSync = verseSync;
    }

    @NonNull
    public static RecitationPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach false keeps the returned view as the inflated layout, with the parent only
        // lending layout params. Attaching happens below when requested.
        View root = inflater.inflate(LayoutIds.lyt_recitation_player, parent, false);
        // parent must be non-null when this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecitationPlayerBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Twelve lookups run in a fixed order. For example, if the first eight succeed and
        // seekLeft is missing, id ends as ResourceIds.seekLeft and the exception names it;
        // seekRight, timeline and verseSync are never searched.
        missingId: {
            id = ResourceIds.actions;
            LinearLayout actions = ViewBindings.findChildViewById(rootView, id);
            if (actions == null) {
                break missingId;
            }

            id = ResourceIds.loader;
            ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = ResourceIds.menu;
            AppCompatImageView menu = ViewBindings.findChildViewById(rootView, id);
            if (menu == null) {
                break missingId;
            }

            id = ResourceIds.nextVerse;
            AppCompatImageView nextVerse = ViewBindings.findChildViewById(rootView, id);
            if (nextVerse == null) {
                break missingId;
            }

            id = ResourceIds.playControl;
            AppCompatImageView playControl = ViewBindings.findChildViewById(rootView, id);
            if (playControl == null) {
                break missingId;
            }

            id = ResourceIds.prevVerse;
            AppCompatImageView prevVerse = ViewBindings.findChildViewById(rootView, id);
            if (prevVerse == null) {
                break missingId;
            }

            id = ResourceIds.progress;
            AppCompatSeekBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = ResourceIds.progressText;
            AppCompatTextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            // The cast sits between lookups, so a wrong root type throws ClassCastException only
            // once the first eight children have been found. If one of those is missing, the
            // NullPointerException below is thrown instead.
            LinearLayout rootContainer = (LinearLayout) rootView;

            id = ResourceIds.seekLeft;
            AppCompatImageView seekLeft = ViewBindings.findChildViewById(rootView, id);
            if (seekLeft == null) {
                break missingId;
            }

            id = ResourceIds.seekRight;
            AppCompatImageView seekRight = ViewBindings.findChildViewById(rootView, id);
            if (seekRight == null) {
                break missingId;
            }

            id = ResourceIds.timeline;
            LinearLayout timeline = ViewBindings.findChildViewById(rootView, id);
            if (timeline == null) {
                break missingId;
            }

            id = ResourceIds.verseSync;
            AppCompatImageView verseSync = ViewBindings.findChildViewById(rootView, id);
            if (verseSync == null) {
                break missingId;
            }

            // rootContainer is passed twice, filling both the private root and the public
            // rootContainer field.
            return new RecitationPlayerBinding(rootContainer, actions, loader, menu, nextVerse,
                    playControl, prevVerse, progress, progressText, rootContainer, seekLeft,
                    seekRight, timeline, verseSync);
        }
        // getResourceName maps the failed id to its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
