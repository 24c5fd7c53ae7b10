/*
 * Shows one settings screen at a time in a single container and picks its fragment class from an
 * integer destination extra on the launching intent. When a new intent arrives, a different
 * destination is pushed onto the back stack, while the same destination gets the intent's extras
 * passed to its current instance. After fragment changes, the header and page background are set
 * from the visible SettingsFragment. On back press and on pause, that fragment's result bundle, if
 * not null, is returned to the caller with result code 112.
 */
package org.greenrobot.quranrepo.activities.readerSettings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import app.ui.binding2.FragmentHeaderBinding;

import base.BaseActivity;

import org.greenrobot.quranrepo.views.BoldHeader;

import app.settings.AudioSettingsFragment;
import app.settings.GeneralSettingsFragment;
import app.settings.SettingsFragment;
import app.settings.SettingsFragment2;
import app.settings.TafsirSettingsFragment;
import app.settings.TranslationDownloadScreen;
import app.settings.TranslationSettingsFragment;

import app.ui.reciter.ReciterPickerFragment;

import ui.ReciterDetailFragment;
import app.ui.reciter.ReciterListFragment;

public class ActivitySettings extends BaseActivity {

    private FragmentHeaderBinding binding;

    @Override
    protected int getLayoutResId() {
        return LayoutIds.activity_settings;
    }

    @Override
    protected void onContentViewCreated(@Nullable View rootContainer, @Nullable Bundle savedInstanceState) {
        binding = FragmentHeaderBinding.bind(rootContainer);

        // On first creation the fragment comes from the intent. After recreation the fragment
        // manager has already restored it, so only the header and background need to be applied
        // again.
        if (savedInstanceState == null) {
            showFragmentFromIntent(getIntent(), false);
        } else {
            refreshFragment();
        }
        setupViews();
    }

    private void setupViews() {
        configureHeader(binding.header);

        final ActivitySettings activity = this;
        // Pushes from onNewIntent and pops from back presses both change the back stack, so this
        // listener keeps the header matching the visible fragment.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> activity.refreshFragment());
    }

    private void saveResult() {
        Fragment frag = getSupportFragmentManager().findFragmentById(ResourceIds.frags_container);
        // Only SettingsFragment instances supply a result. A null bundle skips setResult, so any
        // result set earlier stays in place.
        if (frag instanceof SettingsFragment) {
            Bundle result = ((SettingsFragment) frag).getResult(this);
            Intent intent = new Intent();
            if (result != null) {
                intent.putExtras(result);
                setResult(112, intent);
            }
        }
    }

    @Override
    protected boolean showsHomeAsUp() {
        return true;
    }

    private void showFragment(@NonNull Class cls, @Nullable Bundle extras, boolean replaceBackstack) {
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        // The tag and the back stack entry name are both the class's simple name.
        t.replace(ResourceIds.frags_container, cls, extras, cls.getSimpleName());
        t.setReorderingAllowed(true);
        // A transaction that is not added to the back stack does not fire the back stack listener,
        // so the first fragment refreshes the header through runOnCommit instead.
        if (replaceBackstack) {
            t.addToBackStack(cls.getSimpleName());
        } else {
            t.runOnCommit(this::refreshFragment);
        }

        t.commit();
    }

    private void configureHeader(@NonNull BoldHeader header) {
        header.setCallback(this::onBackPressed);
        header.setBGColor(ColorResources.colorBGPage);
        ((TextView) header.findViewById(ResourceIds.titleText)).setTextColor(getColorCompat(ColorResources.colorText));
    }

    private void showFragmentFromIntent(@NonNull Intent intent, boolean replaceBackstack) {
        showFragment(getFragmentClass(intent), intent.getExtras(), replaceBackstack);
    }

    public BoldHeader getHeader() {
        return binding.header;
    }

    private void refreshFragment() {
        Fragment f = getSupportFragmentManager().findFragmentById(ResourceIds.frags_container);
        if (f instanceof SettingsFragment) {
            SettingsFragment sf = (SettingsFragment) f;
            sf.setupHeader(this, binding.header);

            int c = sf.getBackgroundColor(this);
            binding.getRoot().setBackgroundColor(c);
        }
    }

    // Maps the destination key from the intent to the fragment to show
    private Class getFragmentClass(@NonNull Intent intent) {
        // A missing extra gives -1 and falls to the default. For example, key 5 selects
        // AudioSettingsFragment, while -1 or 2 selects SettingsFragment2.
        final int key = intent.getIntExtra("key.settings_destination", -1);
        Class cls;

        switch (key) {
            case 1:
                cls = TranslationSettingsFragment.class;
                break;
            case 16:
                cls = ReciterListFragment.class;
                break;
            case 4:
                cls = TafsirSettingsFragment.class;
                break;
            case 5:
                cls = AudioSettingsFragment.class;
                break;
            case 6:
                cls = TranslationDownloadScreen.class;
                break;
            case 7:
                cls = GeneralSettingsFragment.class;
                break;
            case 8:
                cls = ReciterPickerFragment.class;
                break;
            case 9:
                cls = ReciterDetailFragment.class;
                break;
            default:
                cls = SettingsFragment2.class;
                break;
        }
        return cls;
    }

    @Override
    public void onBackPressed() {
        // The header may consume the back press itself
        if (binding.header.consumeBackPress()) return;

        // The result is saved before super pops or finishes, while the fragment is still in the
        // container.
        saveResult();
        super.onBackPressed();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Fragment f = getSupportFragmentManager().findFragmentById(ResourceIds.frags_container);
        // If the visible fragment is not a SettingsFragment, the new intent changes nothing.
        if (f instanceof SettingsFragment) {
            // Equal simple names mean the intent targets the screen already shown, so its extras
            // go to that instance instead of stacking a duplicate.
            boolean shouldReplace = !f.getClass().getSimpleName().equals(getFragmentClass(intent).getSimpleName());
            if (shouldReplace) {
                showFragmentFromIntent(intent, true);
            } else {
                Bundle data = intent.getExtras();
                if (data != null) {
                    ((SettingsFragment) f).onFragmentCreate(data);
                }
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    public void onPause() {
        // Saving here as well means the caller still gets a result when the activity is left
        // without a back press.
        saveResult();
        super.onPause();
    }
}
