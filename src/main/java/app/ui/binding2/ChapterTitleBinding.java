/*
 * Wraps the chapter-title layout, a FrameLayout holding a ChapterIcon and an image view, so
 * callers reach both children through typed fields instead of repeated lookups. The inflate
 * overloads inflate the layout, attach it only on request, and always finish in bind, which
 * resolves every required child or throws naming the first one that is absent.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import org.greenrobot.quranrepo.views.reader.ChapterIcon;

public final class ChapterTitleBinding {
    private final FrameLayout rootView;
    public final ChapterIcon chapterIcon;
    public final AppCompatImageView frameBg;
    private ChapterTitleBinding(FrameLayout rootView, ChapterIcon chapterIcon, AppCompatImageView frameBg) {
        this.rootView = rootView;
        this.chapterIcon = chapterIcon;
        this.frameBg = frameBg;
    }

    @NonNull
    public static ChapterTitleBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so that, if a child is missing, the error below names
        // that one: with chapterIcon found but frameBG absent, id ends as frameBG.
        int id = ResourceIds.chapterIcon;
        ChapterIcon chapterIcon = (ChapterIcon) ViewBindings.findChildViewById(rootView, id);
        if (chapterIcon != null){
            id = ResourceIds.frameBG;
            AppCompatImageView frameBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (frameBg != null) {
                return new ChapterTitleBinding((FrameLayout) rootView, chapterIcon, frameBg);
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message,
        // and throws Resources.NotFoundException if the ID is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "
                .concat(missingId));
    }
    public static ChapterTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChapterTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns this layout's own FrameLayout rather than
        // parent, which bind needs for its cast; parent must be non-null when attachToParent is
        // true.
        View view = inflater.inflate(LayoutIds.lyt_chapter_title, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
