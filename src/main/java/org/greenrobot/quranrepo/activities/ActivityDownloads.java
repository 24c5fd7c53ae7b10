/*
 * Shows the downloads screen with only a titled header set up: once the base class has created the
 * view, the header is bound, given its title and background colour, and its callback closes the
 * activity.
 */
package org.greenrobot.quranrepo.activities;

import android.os.Bundle;
import android.view.View;

import base.BaseActivity;
import app.ui.binding2.TabHeaderBinding;
import app.resources.ColorResources;
import app.resources.LayoutIds;

import org.greenrobot.quranrepo.views.BoldHeader;

public class ActivityDownloads extends BaseActivity {

    private TabHeaderBinding binding;

    @Override
    protected boolean hasCustomHeader() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return LayoutIds.activity_downloads;
    }


    private void setupHeader(BoldHeader mHeader) {
        mHeader.setTitleText("Downloads");
        // The callback is a method reference to finish, so the header's action ends this activity.
        mHeader.setCallback(this::finish);
        mHeader.setBackgroundColor(getColorCompat(ColorResources.home_text_light_blue));
    }

    @Override
    protected void onContentViewCreated(View rootView, Bundle savedInstanceState) {
        binding = TabHeaderBinding.bind(rootView);
        setupHeader(binding.header);
    }
}
