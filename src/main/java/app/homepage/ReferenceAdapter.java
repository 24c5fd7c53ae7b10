/*
 * Fills a RecyclerView for the reference screen from a list of ReferenceItem rows. Each item's
 * type picks both the holder built in onCreateViewHolder and the branch taken in bind: 0 is a
 * header showing the host's title and subtitle, 1 is a verse title row with bookmark and
 * open-in-reader buttons, and 2 is a VerseItemView showing verse data. A bookmark tap goes through
 * the activity with the holder as the BookmarkListener. Its callback flips the item's flag and
 * calls notifyItemChanged, so the row is rebound with the new icon.
 */
package app.homepage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ColorResources;
import app.resources.DrawableRes;

import app.ui.binding2.ReferenceDescriptionBinding;
import app.ui.binding2.ReferenceVerseTitleBinding;

import java.util.ArrayList;
import java.util.List;

import app.midenor.VerseItemView;

import org.greenrobot.quranrepo.activities.ActivityReader;
import org.greenrobot.quranrepo.activities.reference.ActivityReference;

import app.navigation.IntentFactory;

import model.Bookmark;

import drawing.BackgroundUtils;
import drawing.DensityUtils;

import references.ReferenceHost;
import references.ReferenceItem;
import app.ui.touch.PriorityTouchListener;
import android.text.style.TypefaceSpan;
import listeners.BookmarkListener;

public class ReferenceAdapter extends RecyclerView.Adapter {
    
    private ActivityReference activity;
    private LayoutInflater inflater;
    /**
     * Starts as an empty list so getItemCount returns 0 until setItems is called.
     */
    private List<ReferenceItem> items = new ArrayList<>();
    /**
     * Supplies the header's title and subtitle; it is read from here in bind, not taken from the
     * item.
     */
    private ReferenceHost host;

    public ReferenceAdapter(ActivityReference activity, ReferenceHost host) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.host = host;
        // Ids come from getItemId, which returns the position, so an id only stays tied to a row
        // while rows keep their positions.
        setHasStableIds(true);
    }

    /**
     * The list is stored, not copied, so the bookmark callbacks change items the caller still
     * holds. Nothing is notified here, so the RecyclerView shows the new rows only after a notify
     * call.
     */
    public void setItems(List<ReferenceItem> items) {
        this.items = items;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new ItemViewHolder(ReferenceDescriptionBinding.inflate(inflater, parent, false));
        } else if (viewType == 1) {
            return new ItemViewHolder(ReferenceVerseTitleBinding.inflate(inflater, parent, false));
        } else if (viewType == 2) {
            return new ItemViewHolder(new VerseItemView(activity, parent, null, false));
        }

        return new ItemViewHolder(new View(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns ItemViewHolder instances.
        bindViewHolder(((ItemViewHolder) holder), position);
    }

    public void bindViewHolder(ItemViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    /**
     * Each constructor sets at most one of the three view fields, matching its view type; the
     * others stay null and the bind helpers return early on them.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder implements BookmarkListener {
        private ReferenceVerseTitleBinding bookmarkBinding;
        private ReferenceDescriptionBinding headerBinding;
        private VerseItemView mideNor;

        public ItemViewHolder(View view) {
            super(view);
        }

        public ItemViewHolder(ReferenceDescriptionBinding binding) {
            super(binding.getRoot());
            this.headerBinding = binding;

            // A colour of 0 is fully transparent, so the header fades from the inverse page colour
            // at the top to nothing at the bottom.
            int[] colors = {
                    activity.colorOf(ColorResources.colorBGPageVariableInverse),
                    0,
            };

            GradientDrawable gradientDrawable = new GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    colors
            );

            this.headerBinding.getRoot().setBackground(gradientDrawable);
        }

        public ItemViewHolder(ReferenceVerseTitleBinding binding) {
            // Goes through the plain View constructor first, so the binding field is set after
            // super has run.
            this(binding.getRoot());
            this.bookmarkBinding = binding;
            this.bookmarkBinding.container.setBackground(buildBackground(this.itemView.getContext()));
        }

        public ItemViewHolder(VerseItemView view) {
            super(view);
            this.mideNor = view;
            // Makes the verse view fill the row's width, with its height following its content.
            this.mideNor.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
        }

        /**
         * For title "A" and subtitle "B" the text is "A", two line breaks set in 10px text, then
         * "B"; with only a subtitle no breaks are added, and with neither the text is empty. The
         * title is bold sans-serif and the subtitle is sans-serif-light.
         */
        private void bindHeader(ReferenceDescriptionBinding binding, ReferenceHost host) {
            if (binding == null) {
                return;
            }

            SpannableStringBuilder builder = new SpannableStringBuilder();

            if (!TextUtils.isEmpty(host.getTitle())) {
                SpannableString titleSpannable = new SpannableString(host.getTitle());
                Typeface boldTypeFace = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
                titleSpannable.setSpan(new TypefaceSpan(boldTypeFace),
                        0,
                        titleSpannable.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                builder.append(titleSpannable);
            }

            if (!TextUtils.isEmpty(host.getSubtitle())) {
                // The spacing is added only when a title comes before the subtitle.
                if (!TextUtils.isEmpty(host.getTitle())) {
                    SpannableString spacing = new SpannableString("\n\n");
                    spacing.setSpan(new AbsoluteSizeSpan(10),
                            0,
                            spacing.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.append(spacing);
                }

                SpannableString subTitleString = new SpannableString(host.getSubtitle());
                Typeface boldTypeFace = Typeface.create("sans-serif-light", Typeface.NORMAL);
                subTitleString.setSpan(new TypefaceSpan(boldTypeFace), 0, subTitleString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(subTitleString);
            }

            binding.getRoot().setText(builder);
        }

        /**
         * The icon and its tint both follow isBookmarked, so after the flag changes a rebind is
         * enough to update the button.
         */
        private void bindBookmark(ReferenceVerseTitleBinding binding, ReferenceItem item) {
            if (binding == null) {
                return;
            }

            binding.titleText.setText(item.getTitle());

            binding.btnBookmark.setImageResource(item.isBookmarked()
                    ? DrawableRes.dr_icon_bookmark_added
                    : DrawableRes.dr_icon_bookmark_outlined);
            
            binding.btnBookmark.setColorFilter(
                    item.isBookmarked() ? activity.colorOf(ColorResources.colorPrimary)
                            : activity.colorOf(ColorResources.colorIcon)
            );

            // Listeners are replaced on every bind, so a recycled row's clicks act on the item it
            // is bound to now, not an earlier one.
            binding.btnBookmark.setOnClickListener(view -> onBookmarkClick(item, view));
            binding.openInReader.setOnTouchListener(new PriorityTouchListener());
            binding.openInReader.setOnClickListener(view -> onReaderClick(item, view));
        }

        /**
         * Only asks the activity to change the bookmark; the flag and the row change later in
         * onBookmarkAdded or onBookmarkRemoved, once the activity calls back this holder.
         */
        private void onBookmarkClick(ReferenceItem item, View view) {
            if (item.isBookmarked()) {
                activity.removeBookmark(item.getBook(),
                        item.getChapter(),
                        item.getVerse(),
                        this);
            } else {
                activity.addBookmark(item.getBook(),
                        item.getChapter(),
                        item.getVerse(),
                        this);
            }
        }

        /**
         * Opens the reader at the item's book, chapter and verse, passing the activity's current
         * translation slugs. The flag set to false is meant to keep the reader from saving
         * translation changes.
         */
        private void onReaderClick(ReferenceItem item, View view) {
            Intent intent = IntentFactory.createReaderIntent(item.getBook(),
                    item.getChapter(),
                    item.getVerse());

            // The class is set explicitly on the intent from IntentFactory so that it targets
            // ActivityReader.
            intent.setClass(activity, ActivityReader.class);
            intent.putExtra("reader.translation_slugs", activity.translationSlugs.toArray(new String[0]));
            intent.putExtra("reader.save_translation_changes", false);
            activity.startActivity(intent);
        }

        public void bind(ReferenceItem item) {
            // Dispatches on the same type numbers used when the holder was created.
            if (item.getType() == 0) {
                bindHeader(headerBinding, ReferenceAdapter.this.host);
            } else if (item.getType() == 1) {
                bindBookmark(bookmarkBinding, item);
            } else if (item.getType() == 2) {
                // mideNor is null when this holder was built for another view type.
                if (mideNor != null) {
                    mideNor.setVerse(item.getVerseData());
                }
            }
        }

        @Override
        public void onBookmarkAdded(Bookmark bookmark) {
            // The position is read when the callback fires, so the row updated is where the item
            // sits now; a row no longer bound has none.
            int adapterPosition = getBindingAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // Setting the flag and then calling notifyItemChanged rebinds this row, and
            // bindBookmark swaps in the added icon and primary tint.
            ReferenceItem item = items.get(adapterPosition);
            item.setBookmarked(true);
            notifyItemChanged(adapterPosition);
        }

        @Override
        public void onBookmarkRemoved(Bookmark bookmark) {
            // Mirrors onBookmarkAdded, but sets the flag to false.
            int adapterPosition = getBindingAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // Trigger binding again to reflect the new bookmarked state
            ReferenceItem item = items.get(adapterPosition);
            item.setBookmarked(false);
            notifyItemChanged(adapterPosition);
        }
    }

    /**
     * Builds the verse title card: the card colour as fill and the divider colour as border. The
     * border is 1dp on three sides and 0 on the fourth, and the corner radii are 5dp, 5dp, 0, 0,
     * so the shape can join the verse row it sits beside.
     */
    private Drawable buildBackground(Context context) {
        int borderWidth = DensityUtils.dpToPx(activity, 1.0f);
        return BackgroundUtils.borderedRect(
                ContextCompat.getColor(context, ColorResources.colorBGCardVariable),
                ContextCompat.getColor(context, ColorResources.colorDividerVariable),
                new int[]{
                        borderWidth,
                        borderWidth,
                        borderWidth,
                        0
                },
                DensityUtils.getCornerRadii(
                        activity,
                        5.0f,
                        5.0f,
                        0,
                        0
                )
        );
    }
}
