/*
 * Shows a centered popup menu of app actions built from resource arrays. The constructor sizes and
 * styles the popup and starts inflating its layout. Once inflated, the header is bound and styled,
 * and a background thread reads nested typed arrays, creating one item view per valid entry and
 * dividers between sections, each added to the container on the UI thread. Item clicks close the
 * popup and start the action chosen by the view's id.
 */
package app.ui.reader;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import app.resources.ArrayResources;
import app.resources.ColorResources;
import app.resources.DimenRes;
import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ResourceIds;
import app.resources.ResourceIds2;
import app.theme.ExternalLinks;
import app.util.PopupMenuWindow;

import base.BaseActivity;

import app.ui.binding2.AppHeaderBinding;
import app.ui.binding2.IndexMenuItemBinding;

import com.google.android.material.divider.MaterialDivider;

import drawing.BackgroundUtils;
import drawing.DensityUtils;
import drawing.ShareDialogs;

import inflater.ViewInflater;

import org.greenrobot.quranrepo.activities.ActivityAbout;
import org.greenrobot.quranrepo.activities.ActivityBookmark;
import org.greenrobot.quranrepo.activities.ActivityStorageCleanup;
import org.greenrobot.quranrepo.activities.readerSettings.ActivitySettings;
import org.greenrobot.quranrepo.widgets.IconedTextView;

import util.ContextUtils;
import util.LayoutUtils;

public class IndexMenu implements View.OnClickListener {

    private BaseActivity activity;
    private View anchorView;
    private AppHeaderBinding menuBinding;
    private PopupMenuWindow popup;
    private final LayoutInflater inflater;

    public IndexMenu(BaseActivity activity, View anchorView) {
        this.activity = activity;
        this.anchorView = anchorView;
        this.popup = new PopupMenuWindow();
        this.inflater = LayoutInflater.from(activity);
        setupPopup();
    }

    private void setupPopup() {
        new ViewInflater(this.activity)
                .inflate(LayoutIds.lyt_index_menu, null, this::onPopupInflated);

        // Width is the screen width times a fractional dimension, so a fraction of 0.8 on a 1080
        // px screen gives 864 px; -2 equals ViewGroup.LayoutParams.WRAP_CONTENT.
        this.popup.setWidth((int) (DensityUtils.getScreenWidth(getContext())
                * ContextUtils.getFloat(getContext(), DimenRes.dmnIndexMenuWidth)));
        this.popup.setHeight(-2);
        this.popup.setFocusable(true);
        this.popup.setDimAmount(0.7f);
        this.popup.setDimBehind(true);

        // Background is a rounded rectangle in the menu colour with a 10 dp radius.
        int bgColor = ContextCompat.getColor(getContext(), ColorResources.colorBGIndexMenu);
        int bgRadius = DensityUtils.dpToPx(getContext(), 10.0f);
        this.popup.setBackgroundDrawable(BackgroundUtils.roundedRect(bgColor, bgRadius));
        this.popup.setAnimationStyle(StyleIds.IndexMenuAnimation);
    }

    private void populateMenu() {
        addMenuSections(menuBinding.container);
    }

    private void onPopupInflated(View v, int i, ViewGroup viewGroup) {
        this.menuBinding = AppHeaderBinding.bind(v);
        // menuBinding is assigned before the thread starts because populateMenu reads its
        // container; items are built off the main thread while the popup content is set right
        // away.
        new Thread(this::populateMenu).start();

        this.popup.setContentView(v);
        styleMenuBackground(this.menuBinding);
    }

    private static void addDividerView(LinearLayout linearLayout2, MaterialDivider materialDivider, LinearLayout.LayoutParams layoutParams) {
        linearLayout2.addView(materialDivider, layoutParams);
    }

    private static void addItemView(LinearLayout linearLayout2, IconedTextView iconedTextView) {
        linearLayout2.addView(iconedTextView);
    }

    private void onBackgroundClick(View v) {
        dismissMenu();
    }

    private void addDivider(LinearLayout linearLayout2) {
        MaterialDivider materialDivider = new MaterialDivider(getContext());
        // -1 is MATCH_PARENT, so the divider spans the width at 1 dp tall with 3 dp margins; only
        // the addView is posted to the UI thread.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, DensityUtils.dpToPx(getContext(), 1.0f));
        LayoutUtils.setMargins(layoutParams, DensityUtils.dpToPx(getContext(), 3.0f));
        this.activity.runOnUiThread(() ->
                addDividerView(linearLayout2, materialDivider, layoutParams));
    }

    /**
     * The three arrays are parallel: entry i of ids, icons and labels makes one item, the count
     * comes from the labels array, and an entry missing any of its three resources is skipped.
     */
    private void addSection(LinearLayout linearLayout, TypedArray typedArray, TypedArray typedArray2, TypedArray typedArray3) {
        int length = typedArray3.length();

        for (int i = 0; i < length; i++) {
            int itemId = typedArray.getResourceId(i, -1);
            int iconId = typedArray2.getResourceId(i, -1);
            int labelId = typedArray3.getResourceId(i, -1);
            if (itemId != -1 && iconId != -1 && labelId != -1) {
                addMenuItem(linearLayout, itemId, this.activity.getDrawableCompat(iconId), labelId);
            }
        }

    }

    /**
     * The view id is set to the item's resource id, which onClick later matches; the view is built
     * on the calling thread and only the add is posted to the UI thread.
     */
    private void addMenuItem(LinearLayout linearLayout2, int i, Drawable drawable, int i2) {
        IconedTextView v = IndexMenuItemBinding.inflate(this.inflater).getRoot();
        v.setId(i);
        v.setDrawables(drawable, null, null, null);
        v.setText(i2);
        v.setOnClickListener(this);
        this.activity.runOnUiThread(() -> addItemView(linearLayout2, v));
    }

    /**
     * Each top-level array holds references to per-section arrays at the same index. A divider
     * follows each added section whose index is below the last, so three valid sections get
     * dividers after 0 and 1.
     */
    private void addMenuSections(LinearLayout linearLayout) {
        Resources resources = getContext().getResources();
        TypedArray itemIdsArray = resources.obtainTypedArray(ArrayResources.arrIndexMenuIds);
        TypedArray itemIconsArray = resources.obtainTypedArray(ArrayResources.arrIndexMenuIcons);
        TypedArray itemLabelsArray = resources.obtainTypedArray(ArrayResources.arrIndexMenuLabels);
        int totalSections = itemLabelsArray.length();

        for (int pos = 0; pos < totalSections; pos++) {
            int itemsId = itemIdsArray.getResourceId(pos, -1);
            int iconsId = itemIconsArray.getResourceId(pos, -1);
            int labelsId = itemLabelsArray.getResourceId(pos, -1);
            if (itemsId != -1 && labelsId != -1 && iconsId != -1) {

                TypedArray itemIds = resources.obtainTypedArray(itemsId);
                TypedArray itemIcons = resources.obtainTypedArray(iconsId);
                TypedArray itemNames = resources.obtainTypedArray(labelsId);

                addSection(linearLayout, itemIds, itemIcons, itemNames);

                // Each TypedArray is recycled after use, as the platform requires, so its storage
                // goes back to the pool.
                itemIds.recycle();
                itemIcons.recycle();
                itemNames.recycle();

                if (pos < totalSections - 1) {
                    addDivider(linearLayout);
                }
            }
        }

        itemIdsArray.recycle();
        itemLabelsArray.recycle();
        itemIconsArray.recycle();
    }

    private void styleMenuBackground(AppHeaderBinding headerBinding) {
        Context context = headerBinding.getRoot().getContext();
        int fillColor = ContextCompat.getColor(context, ColorResources.colorBGIndexMenu);
        int dividerColor = ContextCompat.getColor(context, ColorResources.colorDividerVariable);
        int dividerHeight = DensityUtils.dpToPx(context, 1.0f);
        float cornerRadius = DensityUtils.dpToPx(context, 10.0f);
        // The fill and divider colours, a 1 dp inset on one side only and 10 dp radii on two
        // corners are combined by BackgroundUtils.borderedRect into the header background.
        int[] layers = DensityUtils.insets(0, 0, 0, dividerHeight);
        float[] radii = DensityUtils.cornerRadii(cornerRadius, cornerRadius, 0.0f, 0.0f);

        headerBinding.header.setBackground(
                BackgroundUtils.borderedRect(fillColor, dividerColor, layers, radii));
        // The header's close button dismisses the popup.
        headerBinding.close.setOnClickListener(this::onBackgroundClick);
    }

    private void shareApp() {
        ShareDialogs.ShareBuilder shareBuilder = ShareDialogs.shareBuilder(getContext());
        // The share text is the share-app message formatted with the store link from
        // ShareDialogs.getStoreLink.
        shareBuilder.setText(this.activity.getFormattedString(ResourceIds2.strMsgShareApp,
                        ShareDialogs.getStoreLink(getContext(), false)))
                .setMode(0).setTitle(getContext().getString(ResourceIds2.strTitleShareApp));
        shareBuilder.share();
    }

    public void dismissMenu() {
        this.popup.dismiss();
    }

    /**
     * The activity doubles as the Context for all resource and display lookups.
     */
    public final Context getContext() {
        return this.activity;
    }

    @Override
    public void onClick(View v) {
        // The popup closes before dispatching; an id matching none of these items does nothing
        // more.
        dismissMenu();
        int itemId = v.getId();

        if (itemId == ResourceIds.indexMenuItemBookmark) {
            this.activity.launchActivity(ActivityBookmark.class);
        } else if (itemId == ResourceIds.indexMenuItemSettings) {
            this.activity.launchActivity(ActivitySettings.class);
        } else if (itemId == ResourceIds.indexMenuItemStorageCleanup) {
            this.activity.launchActivity(ActivityStorageCleanup.class);
        } else if (itemId == ResourceIds.indexMenuItemHelp) {
            ExternalLinks.openHelp(getContext());
        } else if (itemId == ResourceIds.indexMenuItemFeedback) {
            ExternalLinks.openFeedback(getContext());
        } else if (itemId == ResourceIds.indexMenuItemPrivacy) {
            ExternalLinks.openPrivacyPolicy(getContext());
        } else if (itemId == ResourceIds.indexMenuItemAbout) {
            this.activity.launchActivity(ActivityAbout.class);
        } else if (itemId == ResourceIds.indexMenuItemRate) {
            ShareDialogs.rating(getContext()).show();
        } else if (itemId == ResourceIds.indexMenuItemShare) {
            shareApp();
        }
    }

    /**
     * Shows the popup in the center of the anchor view's window with no offset; items may still be
     * arriving from the background thread.
     */
    public void show() {
        // 17 = Gravity.CENTER
        this.popup.showAtLocation(this.anchorView, 17, 0, 0);
    }
}
