/*
 * Builds the settings screen: app-wide rows (language, theme, verse-of-the-day reminder, Arabic
 * text toggle), reader rows (translations, tafsir, script, and reciter plus audio downloads when
 * recitation is enabled), a reader layout-style tab strip, and two text-size seek bars with a live
 * preview. readArguments must run before any row is built, because isFromReader decides whether
 * the app rows appear and translationSlugs decides where the translation selection lives. When
 * translationSlugs is null, the selection lives in preferences; otherwise it is held in memory and
 * handed back through getResult. Each row is refreshed by an update method that rewrites its title
 * through setStyledTitle. The tafsir and reciter rows fill in their labels later, from repository
 * callbacks.
 */
package app.settings;

import android.app.AlarmManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentResultListener;

import app.resources.ArrayResources;
import app.resources.ColorResources;
import app.resources.DimenResources;
import app.resources.DrawableRes;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.ResourceIds2;
import app.theme.ThemeSettings;
import app.ui.binding2.LauncherCardBinding;
import app.ui.binding2.LayoutStyleBinding;
import app.ui.binding2.ReaderIndexTabBinding;
import app.ui.binding2.ReaderSettingsBinding;
import app.ui.binding2.SettingsBinding;
import app.ui.binding2.SettingsSwitchItemBinding;
import app.ui.binding2.TextDecoratorBinding;
import app.ui.binding2.TextSizeBinding;
import app.ui.binding2.ThemeExplorerBinding;
import app.ui.binding2.VotdToggleBinding;
import app.ui.reciter.ReciterListFragment;
import app.ui.reciter.ReciterPickerFragment;

import app.dialog.AlertDialogBuilder;

import styling.TextStyler;

import com.google.android.material.tabs.TabLayout;

import drawing.BackgroundUtils;
import drawing.DensityUtils;
import drawing.WindowUtils;

import reminder.VotdAlarm;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import app.ui.touch.PriorityTouchListener;

import misc.BundleParam;
import kotlin.Unit;

import org.greenrobot.quranrepo.activities.readerSettings.ActivitySettings;
import org.greenrobot.quranrepo.api.models.recitation.RecitationInfoModel;
import org.greenrobot.quranrepo.api.models.recitation.RecitationTranslationInfoModel;
import org.greenrobot.quranrepo.api.models.tafsir.TafsirInfoModel;
import org.greenrobot.quranrepo.views.BoldHeader;
import org.greenrobot.quranrepo.widgets.IconedTextView;
import org.greenrobot.quranrepo.widgets.radio.PeaceRadioButton;
import org.greenrobot.quranrepo.widgets.radio.PeaceRadioGroup;

import reader.ScriptFonts;
import reader.TextScale;
import reader.TranslationSaver;

import recitation.RecitationHelper;
import recitation.RecitationSource;

import app.data.ResourceReader;

import sheet.ConfigurableSheetFragment;
import sheet.SheetParams;

import repository.TafsirRepository;


import util.ContextUtils;
import util.LayoutUtils;

import app.preferences.PreferenceStore;
import preferences.PreferencesStore;
import prefs.ReminderStore;

import listeners.SeekBarListener;
import listeners.TabSelectListener;

public class SettingsFragment2 extends SettingsFragment implements
        FragmentResultListener {

    /**
     * True when the screen is opened from the reader; it then hides the whole app-settings section
     * and builds only the reader rows.
     */
    private boolean isFromReader;
    /**
     * Opened in onViewReady and closed in onDestroy. isAvailableTranslation uses it as the second
     * place to look for a translation slug.
     */
    private ResourceReader bookmarkStore;
    private TextStyler fontHelper;
    /**
     * Null means the translation selection is kept in preferences; non-null means it is an
     * in-memory selection owned by the caller. It is read back by getResult and by the translation
     * picker.
     */
    private String[] translationSlugs;
    /**
     * Defaults to true when the argument is absent. It decides whether getResult also writes an
     * in-memory selection to preferences, and it is passed on to the translation picker.
     */
    private boolean saveTranslationChanges;

    /**
     * Null until buildArabicSizeRow runs; the Arabic size and font helpers return early while it
     * is null, so a reset before the rows exist is harmless.
     */
    private TextSizeBinding arabicSizeBinding;
    private TextSizeBinding translationSizeBinding;


    private LayoutInflater inflater;
    /**
     * Kept so that updateTranslationsRow can refresh the label after a picker result or a reset;
     * it stays null until addTranslationsRow assigns it.
     */
    private LauncherCardBinding translationsRow;
    private LauncherCardBinding commentaryRow;
    private LauncherCardBinding scriptRow;
    /**
     * Stays null when recitation is disabled, because addReciterRow is then never called;
     * updateReciterRow checks for this.
     */
    private LauncherCardBinding reciterRow;
    private SettingsBinding binding;

    @Override
    public String getTitle(Context context) {
        return context.getString(ResourceIds2.strTitleSettings);
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.frag_settings_main;
    }

    @Override
    public int getBackgroundColor(Context context) {
        return ContextUtils.getColor(context, ColorResources.colorBGPageVariable);
    }

    @Override
    protected boolean isToolbarEnabled() {
        return true;
    }

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);

        getContext();
    }

    /**
     * The binding, bookmarkStore, fontHelper and inflater must exist before setupViews, since
     * every row builder and text-size helper reads them.
     */
    @Override
    public void onViewReady(Context context, View view, Bundle savedInstanceState) {
        binding = SettingsBinding.bind(view);
        bookmarkStore = new ResourceReader(context);
        fontHelper = new TextStyler(context);
        inflater = LayoutInflater.from(context);

        setupViews(context);

        // The listener is tied to the view lifecycle, so it is removed when the view is destroyed.
        // Its key "112" is the same one checked in onFragmentResult.
        getParentFragmentManager().setFragmentResultListener(
            String.valueOf(112),
            getViewLifecycleOwner(),
            this
        );
    }

    /**
     * readArguments has to come first: setupRows reads isFromReader, and the translation row reads
     * translationSlugs when it computes its label.
     */
    private void setupViews(Context context) {
        readArguments();

        binding.getRoot().setBackgroundColor(ContextUtils.getColor(context, ColorResources.colorBGPageVariable));
        setupRows(context);
        addLayoutStyleTabs(context);
        addTextSizeRows(context);
        onRtlChanged(PreferencesStore.getReaderStyle(context));
    }

    private void setupRows(Context context) {
        // The app-settings card is only hidden, not removed, so its rows are simply never added
        // when the screen comes from the reader.
        binding.appSettings.getRoot().setVisibility(isFromReader ? View.GONE : View.VISIBLE);

        if (!isFromReader) {
            addTopRows();
        }
        setupAllRows(context);
    }

    private void addTopRows() {
        addLanguageRow(binding.appSettings.getRoot());
        addThemeRow(binding.appSettings.getRoot());
        addFavoritesRow(binding.appSettings.getRoot());
        addArabicToggleRow(binding.appSettings.getRoot());
    }

    /**
     * Every reader launcher row goes into the same container in a fixed order: translations,
     * tafsir, script, then reciter and downloads when recitation is enabled.
     */
    private void setupAllRows(Context context) {
        ReaderSettingsBinding readerView = this.binding.readerSettings;
        addTranslationsRow(readerView.explorerLauncherContainer);
        addCommentaryRow(readerView.explorerLauncherContainer);
        addScriptRow(readerView.explorerLauncherContainer);
        if (RecitationHelper.isEnabled()) {
            addReciterRow(readerView.explorerLauncherContainer);
            addDownloadRow(readerView.explorerLauncherContainer);
        }

        readerView.btnReset.setOnTouchListener(new PriorityTouchListener());

        // The reset button does not reset anything directly; it first shows a confirmation dialog,
        // and only its positive button runs resetAllSettings.
        readerView.btnReset.setOnClickListener(view -> {
            resetReaderSettings(context, view);
        });

        readerView.getRoot().setVisibility(View.VISIBLE);
    }

    private void addLanguageRow(LinearLayout parent) {
        // Inflated without attaching, so the row is added to the parent explicitly at the end of
        // the method, after its title and click handler are set.
        LauncherCardBinding abView = LauncherCardBinding.inflate(inflater, parent, false);
        setupRow(DrawableRes.ic_language, abView);
        updateLanguageRow(abView);
        abView.launcher.setOnClickListener(view -> {
            openLanguages(view);
        });
        parent.addView(abView.getRoot());
    }

    /**
     * A switch row that stores the Arabic text preference directly; unlike the launcher rows, it
     * opens no further screen.
     */
    private void addArabicToggleRow(LinearLayout parent) {
        Context context = parent.getContext();
        // Inflated with attachToParent true, so the row is already in the parent and the method
        // never calls addView.
        SettingsSwitchItemBinding abView = SettingsSwitchItemBinding.inflate(inflater, parent, true);
        applyRowPadding(abView.getRoot());
        // Tapping anywhere on the container toggles the switch. That fires the checked-change
        // listener below, so a row tap and a switch tap both save the preference.
        abView.container.setOnClickListener(view -> toggleCheckbox(abView, view));
        // The initial state is set before the listener is attached, so loading the stored value
        // does not write it back.
        abView.switcher.setChecked(PreferencesStore.isArabicEnabled(context));
        abView.switcher.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setArabicTextEnabled(context, buttonView, isChecked);
        });
        setStyledTitle(
            abView.text,
            ResourceIds2.titleArabicTextToggle,
            context.getString(ResourceIds2.msgArabicTextToggle)
        );
    }

    private void addThemeRow(LinearLayout parent) {
        // Inflated without a parent; the missing layout params are filled in by applyRowPadding
        // inside setupRow before the row is added.
        LauncherCardBinding abView = LauncherCardBinding.inflate(inflater);
        setupRow(DrawableRes.ic_theme, abView);
        updateThemeRow(abView);
        abView.launcher.setOnClickListener(view -> {
            onThemeClicked(abView, view);
        });
        parent.addView(abView.getRoot());
    }

    private void addFavoritesRow(LinearLayout parent) {
        LauncherCardBinding abView = LauncherCardBinding.inflate(inflater, parent, false);
        setupRow(DrawableRes.ic_heart, abView);
        // The subtitle shows on or off from VotdAlarm.isEnabled; refreshVotdRow recomputes it when
        // the reminder sheet closes.
        updateVotdRow(abView);
        abView.launcher.setOnClickListener(view -> {
            onVerseReminderClicked(abView, view);
        });
        parent.addView(abView.getRoot());
    }

    private void addTranslationsRow(LinearLayout parent) {
        final LauncherCardBinding abView = LauncherCardBinding.inflate(inflater);
        // The field is assigned before updateTranslationsRow runs, because that method reads the
        // field and returns early when it is null. The tafsir, script and reciter rows follow the
        // same order.
        this.translationsRow = abView;
        setupRow(DrawableRes.ic_square_translations, abView);
        updateTranslationsRow();
        this.translationsRow.launcher.setOnClickListener(view -> {
            openTranslationsPicker(view);
        });
        parent.addView(abView.getRoot());
    }

    private void addDownloadRow(LinearLayout parent) {
        LauncherCardBinding abView = LauncherCardBinding.inflate(inflater);
        setupRow(DrawableRes.ic_square_download, abView);
        // The downloads row has a fixed subtitle and no update method, so nothing refreshes it
        // later.
        setStyledTitle(
            abView.launcher,
            ResourceIds2.titleManageAudio,
            getString(ResourceIds2.downloadRecitations)
        );
        abView.launcher.setOnClickListener(view -> {
            openAudioDownloads(view);
        });
        parent.addView(abView.getRoot());
    }

    private void addCommentaryRow(LinearLayout parent) {
        final LauncherCardBinding abView = LauncherCardBinding.inflate(inflater);
        this.commentaryRow = abView;
        setupRow(DrawableRes.ic_square_choose_commentary, abView);
        updateTafsirRow();
        this.commentaryRow.launcher.setOnClickListener(view -> {
            openTafsirs(view);
        });
        parent.addView(abView.getRoot());
    }

    private void addScriptRow(LinearLayout parent) {
        final LauncherCardBinding abView = LauncherCardBinding.inflate(inflater);
        this.scriptRow = abView;
        setupRow(DrawableRes.ic_square_script, abView);
        updateScriptRow();
        this.scriptRow.launcher.setOnClickListener(view -> {
            openScripts(view);
        });
        parent.addView(abView.getRoot());
    }

    private void addReciterRow(LinearLayout parent) {
        final LauncherCardBinding abView = LauncherCardBinding.inflate(inflater);
        this.reciterRow = abView;
        setupRow(DrawableRes.ic_square_select_reciter, abView);
        updateReciterRow();
        this.reciterRow.launcher.setOnClickListener(view -> {
            openReciters(view);
        });
        parent.addView(abView.getRoot());
    }

    private void setupRow(int iconResId, LauncherCardBinding row) {
        applyRowPadding(row.getRoot());
        setRowIcon(iconResId, row.launcher);
    }

    /**
     * Replaces any existing layout params with new LinearLayout params, so every row needs a
     * LinearLayout parent. Rows match the parent's width, wrap their height, and get a 10 dp top
     * margin and a 5 dp bottom margin.
     */
    private void applyRowPadding(View view) {
        LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );

        LayoutUtils.setTopMargin(
                llParams,
                DensityUtils.dpToPx(view.getContext(), 10)
        );
        LayoutUtils.setBottomMargin(
                llParams,
                DensityUtils.dpToPx(view.getContext(), 5)
        );
        view.setLayoutParams(llParams);
    }

    private void addTextSizeRows(Context context) {
        // Attached straight into the reader-settings root. In landscape the Arabic and translation
        // size panels sit side by side; in portrait they stack.
        TextDecoratorBinding abView = TextDecoratorBinding.inflate(
            inflater,
            binding.readerSettings.getRoot(),
            true
        );

        boolean isLandscape = WindowUtils.isLandscape(context);
        abView.textContainer.setOrientation(isLandscape ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);

        buildArabicSizeRow(abView, isLandscape);
        buildTranslationSizeRow(abView, isLandscape);
    }

    /**
     * Missing arguments fall back as follows: isFromReader is false, translationSlugs is null (so
     * preferences are used), and saveTranslationChanges is true.
     */
    private void readArguments() {
        Bundle args = getArgs();
        isFromReader = args.getBoolean("reader.setting_is_from_reader", false);
        translationSlugs = args.getStringArray("reader.translation_slugs");
        saveTranslationChanges = args.getBoolean("reader.save_translation_changes", true);
    }

    private void addLayoutStyleTabs(Context context) {
        CardView layoutStyleView = this.binding.readerSettings.readerStyleContainer;
        int readerStyle = PreferencesStore.getReaderStyle(context);

        Bundle args = getArgs();
        int readType = args.getInt("reader.read_type", -1);
        // A read type of 4 hides the layout-style card and returns before any tabs are built, so
        // no style can be chosen in that mode.
        if (readType == 4) {
            layoutStyleView.setVisibility(View.GONE);
            return;
        } else {
            layoutStyleView.setVisibility(View.VISIBLE);
        }

        LayoutStyleBinding buffer = LayoutStyleBinding.inflate(inflater);
        buffer.title.setText(ResourceIds2.strTitleReaderLayoutStyle);

        // Example: an array of three names gives the styles 1, 2 and 3, and a stored style of 2
        // selects the second tab.
        String[] readerStyleArray = ContextUtils.getStringArray(context, ArrayResources.arrReaderStyle);
        // Style values are matched to the names in arrReaderStyle by index: the first is style 1.
        int len = readerStyleArray.length;
        int[] styles = new int[len];
        for (int i=0; i<len; i++) {
            styles[i] = i + 1;
        }
        for (int i=0; i<len; i++) {
            TabLayout.Tab tab = buffer.tabLayout.newTab();
            ReaderIndexTabBinding tabView = ReaderIndexTabBinding.inflate(inflater);
            tab.setCustomView(tabView.getRoot());
            tabView.tabTitle.setText(readerStyleArray[i]);
            // the tab's tag holds the reader style it selects
            tab.setTag(styles[i]);
            // The second argument selects only the tab whose style equals the stored style, so at
            // most one tab starts selected.
            buffer.tabLayout.addTab(
                tab,
                styles[i] == readerStyle
            );
        }

        buffer.tabLayout.addOnTabSelectedListener(new TabSelectListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tag was set to a boxed Integer when the tab was built. The null check stops
                // a tab without a tag from writing a style.
                Integer readerStyle = (Integer) tab.getTag();
                if (readerStyle == null) {
                    return;
                }
                // The new style is saved as soon as a tab is selected; nothing waits for the
                // screen to close.
                PreferencesStore.setReaderStyle(context, readerStyle);
                onRtlChanged(readerStyle);
            }
        });
        layoutStyleView.addView(buffer.getRoot());
    }

    /**
     * isDouble is the landscape flag. In landscape the panel gets width 0 and weight 1, so it
     * shares the row equally with the translation panel.
     */
    private void buildArabicSizeRow(TextDecoratorBinding container, boolean isDouble) {
        TextSizeBinding arabicView = container.textArabic;
        this.arabicSizeBinding = arabicView;

        final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) arabicView.getRoot().getLayoutParams();
        params.width = isDouble? 0 : ViewGroup.LayoutParams.MATCH_PARENT;
        if (isDouble) {
            params.weight = 1;
        }
        arabicView.getRoot().setLayoutParams(params);

        arabicView.title.setText(ResourceIds2.strTitleReaderTextSizeArabic);
        AppCompatSeekBar seekBar = arabicView.seekbar;

        seekBar.setMax(TextScale.getMax());

        Context context = container.getRoot().getContext();
        float textSize = PreferencesStore.getArabicTextSize(context);
        // The stored scale is applied before the change listener is attached, so this initial
        // progress does not go through the live-preview path.
        updateArabicSeekBar(textSize);

        updateArabicFont();

        seekBar.setOnSeekBarChangeListener(new SeekBarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean isUser) {
                // seek bar progress starts at 50%
                int realProgress = progress + 50;

                arabicSizeBinding
                    .progressText.setText(realProgress + "%");
                // While dragging, only the preview text is resized; the preference is written
                // once, when the touch is released.
                setArabicTextSize(realProgress);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The raw progress is turned back into a scale through TextScale.fromProgress and
                // TextScale.toScale. This is the only place the Arabic size is saved from the
                // slider.
                PreferencesStore.setArabicTextSize(
                    seekBar.getContext(),
                    TextScale.toScale(TextScale.fromProgress(seekBar.getProgress()))
                );
            }
        });
    }

    /**
     * Redraws the Arabic preview for the current script slug: it sets that script's sample text,
     * then applies the script's own font file when it has one, or otherwise falls back to
     * fontHelper's styling.
     */
    private void updateArabicFont() {
        if (this.arabicSizeBinding == null) return;

        Context context = arabicSizeBinding.getRoot().getContext();
        // The helper is reset before it is applied, so settings left from an earlier script do not
        // carry over when this runs again after a reset.
        this.fontHelper.reset();
        this.fontHelper.setRange(
                this.fontHelper.hasRange()? new BundleParam(1, 1): null
        );

        String scriptSlug = PreferencesStore.getScriptSlug(context);
        arabicSizeBinding.demoText.setText(ScriptFonts.sampleText(scriptSlug));
        this.fontHelper.applyTo(arabicSizeBinding.demoText);

        if (ScriptFonts.hasCustomFont(scriptSlug)) {
            Typeface typeface = ContextUtils.getFontTypeface(
                    context,
                    ScriptFonts.getFontPath(scriptSlug)
            );
            arabicSizeBinding.demoText.setTypeface(
                typeface
            );
        } else {
            this.fontHelper.setTextStyle(
                arabicSizeBinding.demoText,
                -1
            );
        }
    }

    /**
     * Mirrors buildArabicSizeRow for the translation preview, with a fixed preview string and the
     * base styling from fontHelper.
     */
    private void buildTranslationSizeRow(TextDecoratorBinding container, boolean isDouble) {
        TextSizeBinding translView = container.textTranslation;
        this.translationSizeBinding = translView;

        final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) translView.getRoot().getLayoutParams();
        Context context = container.getRoot().getContext();
    
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT; it is used in portrait, where the panel takes
        // the full width.
        params.width = isDouble? 0 : -1;

        // A 15 dp gap sits to the left of this panel when the two panels share a row, and above it
        // when they are stacked.
        if (isDouble) {
            params.weight = 1;
            params.leftMargin = DensityUtils.dpToPx(context, 15);
        } else {
            params.topMargin = DensityUtils.dpToPx(context, 15);
        }
        translView.getRoot().setLayoutParams(params);

        translView.title.setText(ResourceIds2.strTitleReaderTextSizeTransl);
        final AppCompatSeekBar seekBar = translView.seekbar;

        seekBar.setMax(TextScale.getMax());
        float textSize = PreferencesStore.getTranslationTextSize(context);
        updateTranslationSeekBar(textSize);
        translView.demoText.setText(getString(ResourceIds2.strPreviewTextTransl));
        this.fontHelper.applyBase(translView.demoText);

        seekBar.setOnSeekBarChangeListener(new SeekBarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                int realProgress = progress + 50;

                translationSizeBinding
                    .progressText.setText(realProgress + "%");
                setTranslationTextSize(realProgress);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                PreferencesStore.setTranslationTextSize(
                    seekBar.getContext(),
                    TextScale.toScale(TextScale.fromProgress(seekBar.getProgress()))
                );
            }
        });
    }

    /**
     * The argument is the percentage shown beside the bar (raw progress plus 50), not the raw
     * progress. The pixel size is the helper's Arabic base size multiplied by TextScale.toScale of
     * that percentage.
     */
    private void setArabicTextSize(int progress) {
        if (this.arabicSizeBinding == null) return;

        float percentSize = TextScale.toScale(progress);
        float baseSize = fontHelper.getArabicBaseSize();
        float textSize = baseSize * percentSize;
        this.arabicSizeBinding.demoText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            textSize
        );
    }

    /**
     * Sets the bar and its percentage label from a stored scale. It is used when the row is built
     * and by resetAllSettings, which passes 1f.
     */
    private void updateArabicSeekBar(float textSize) {
        TextSizeBinding arabicView = this.arabicSizeBinding;
        if (arabicView == null) return;

        int progressValue = TextScale.toProgress(textSize);
        arabicView.seekbar.setProgress(progressValue);
        arabicView.seekbar.invalidate();

        String percentSize = TextScale.toPercent(textSize) + "%";
        arabicView.progressText.setText(
            percentSize
        );
    }

    /**
     * Same calculation as setArabicTextSize, but with the translation base size. resetAllSettings
     * calls it with 100.
     */
    private void setTranslationTextSize(int progress) {
        if (this.translationSizeBinding == null) return;

        float percentSize = TextScale.toScale(progress);
        float baseSize = fontHelper.getTranslationBaseSize();
        float textSize = baseSize * percentSize;

        this.translationSizeBinding.demoText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            textSize
        );
    }

    private void updateTranslationSeekBar(float textSize) {
        TextSizeBinding translView = this.translationSizeBinding;
        if (translView == null) return;

        int progressValue = TextScale.toProgress(textSize);
        translView.seekbar.setProgress(progressValue);

        String percentSize = TextScale.toPercent(textSize) + "%";
        translView.progressText.setText(percentSize);
    }

    /**
     * The trailing arrow is rotated 180 degrees under right-to-left layout, so it always points
     * toward the end side of the row.
     */
    private void setRowIcon(int iconResId, IconedTextView label) {
        Context context = label.getContext();

        Drawable rawRight = ContextUtils.getDrawable(context, DrawableRes.btn_arrow_right_dark);
        Drawable iconRight;

        if (WindowUtils.isRtl(context)) {
            iconRight = BackgroundUtils.rotateDrawable(context, rawRight, 180);
        } else {
            iconRight = rawRight;
        }

        label.setDrawables(
                ContextUtils.getDrawable(context, iconResId),
                null,
                iconRight,
                null
        );
    }

    /**
     * The value and name arrays are matched by index, so both resources must list locales in the
     * same order. If the stored language is not in the value array, the label stays empty and
     * setStyledTitle shows the title alone.
     */
    private void updateLanguageRow(LauncherCardBinding row) {
        Context context = row.getRoot().getContext();

        String[] availableLocaleValues = ContextUtils.getStringArray(context, ArrayResources.availableLocalesValues);
        String[] availableLocaleNames = ContextUtils.getStringArray(context, ArrayResources.availableLocalesNames);
        String currentLocale = PreferenceStore.getLanguage(context);

        String labelName = "";
        for(int i = 0; i < availableLocaleValues.length; i++){
            if(Objects.equals(availableLocaleValues[i], currentLocale)){
                labelName = availableLocaleNames[i];
                break;
            }
        }

        setStyledTitle(row.launcher, ResourceIds2.strTitleAppLanguage, labelName);
    }

    private void updateThemeRow(LauncherCardBinding row) {
        Context context = row.getRoot().getContext();
        String label = ThemeSettings.getThemeLabel(context);
        setStyledTitle(row.launcher, ResourceIds2.strTitleTheme, label);
    }

    private void refreshTheme(LauncherCardBinding entryView) {
        updateThemeRow(entryView);
    }

    private void updateVotdRow(LauncherCardBinding row) {
        Context context = row.getRoot().getContext();

        String itemName = context.getString(
                VotdAlarm.isEnabled(context)?
                        ResourceIds2.strLabelOn : ResourceIds2.strLabelOff);
        setStyledTitle(row.launcher, ResourceIds2.strTitleVOTD, itemName);
    }

    private void refreshVotdRow(LauncherCardBinding entryView) {
        updateVotdRow(entryView);
    }

    /**
     * Builds the label from the in-memory selection when there is one, otherwise from preferences.
     * Slugs that neither TranslationSaver nor bookmarkStore knows are pruned and written back to
     * the same place they came from.
     */
    private void updateTranslationsRow() {
        if (this.translationsRow == null) return;

        LauncherCardBinding abView = this.translationsRow;
        Context context = abView.getRoot().getContext();

        Collection<String> slugSet;

        if (translationSlugs == null) {
            slugSet = PreferencesStore.getTranslationSlugs(context);
        } else {
            // The caller's array is copied into a sorted set, so duplicate slugs are counted only
            // once.
            slugSet = new TreeSet<>(Arrays.asList(translationSlugs.clone()));
        }

        // Collectors.toSet gives no ordering guarantee, so after pruning the in-memory array may
        // come back in any order.
        Set<String> allowedSlugs = slugSet.stream()
                .filter(it -> isAvailableTranslation(it))
                .collect(Collectors.toSet());

        if (translationSlugs == null) {
            PreferencesStore.setTranslationSlugs(context, allowedSlugs);
        } else {
            translationSlugs = allowedSlugs.toArray(new String[0]);
        }

        // Example: with three selected slugs, one of them not available, the stored selection
        // shrinks to two and the label gets the count 2. With zero, the item name is null and only
        // the title is shown.
        int count = allowedSlugs.size();
        String itemName = count == 0? null :
            getString(ResourceIds2.strLabelSelectedCount, count);

        setStyledTitle(abView.launcher, ResourceIds2.strTitleTranslations, itemName);
    }

    /**
     * A slug counts as available when either TranslationSaver or bookmarkStore has it; the
     * do-while(false) block runs exactly once.
     */
    private boolean isAvailableTranslation(String slug) {
        do {
            if (TranslationSaver.isAvailable(slug)) return true;
            if (bookmarkStore.hasResource(slug)) return true;
        } while (false);

        return false;
    }

    /**
     * The title is shown first without a subtitle. The tafsir name is filled in by
     * showTafsirPicker once TafsirRepository.fetch runs its callback.
     */
    private void updateTafsirRow() {
        if (this.commentaryRow == null) return;

        LauncherCardBinding abView = this.commentaryRow;
        Context context = abView.getRoot().getContext();

        setStyledTitle(this.commentaryRow.launcher, ResourceIds2.strTitleSelectTafsir, null);

        TafsirRepository.fetch(context, false, () -> showTafsirPicker(context));
    }

    /**
     * Two loads are chained: refreshThen calls loadReciterPicker, which loads the translation
     * recitations and then calls showReciterPicker to write the reciter name.
     */
    private void updateReciterRow() {
        if (this.reciterRow == null) return;

        LauncherCardBinding abView = this.reciterRow;
        Context context = abView.getRoot().getContext();

        setStyledTitle(this.reciterRow.launcher, ResourceIds2.strTitleSelectReciter, null);

        RecitationSource.refreshThen(context, false, () -> loadReciterPicker(context));
    }

    private void updateScriptRow() {
        if (this.scriptRow == null) return;

        LauncherCardBinding abView = this.scriptRow;
        Context context = abView.getRoot().getContext();

        String scriptSlug = PreferencesStore.getScriptSlug(context);
        String itemName = ScriptFonts.displayName(scriptSlug);

        setStyledTitle(this.scriptRow.launcher, ResourceIds2.strTitleSelectScripts, itemName);
    }

    /**
     * The title is bold. When itemName is non-empty, it goes on a second line in a smaller size
     * and a light-blue color. A null or empty itemName leaves the title alone.
     */
    private void setStyledTitle(TextView view, int titleResId, String itemName) {
        Context context = view.getContext();

        SpannableStringBuilder spannable = new SpannableStringBuilder();
        String rawTitle = context.getString(titleResId);
        SpannableString styledTitle = new SpannableString(rawTitle);
        styledTitle.setSpan(
            new StyleSpan(Typeface.BOLD),
            0,
            styledTitle.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        spannable.append(styledTitle);

        boolean hasValidItemName = !TextUtils.isEmpty(itemName);

        if (hasValidItemName) {
            SpannableString styledItemName = new SpannableString(
                itemName
            );

            styledItemName.setSpan(
                new AbsoluteSizeSpan(
                    ContextUtils.getDimensionPixelSize(context, DimenResources.dmnCommonSize2)
                ),
                0,
                styledItemName.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            styledItemName.setSpan(
                new ForegroundColorSpan(
                    ContextUtils.getColor(context, ColorResources.home_text_light_blue)
                ),
                0,
                styledItemName.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            spannable.append("\n")
                    .append(styledItemName)
            ;
        }

        view.setText(spannable);
        boolean isRtl = WindowUtils.isRtl(context);
        // Gravity.RIGHT and Gravity.LEFT are absolute sides, so the text is aligned by the
        // right-to-left flag rather than by start and end.
        view.setGravity(isRtl? Gravity.RIGHT : Gravity.LEFT);
    }

    @Override
    public void setupHeader(ActivitySettings activity, BoldHeader header) {
        super.setupHeader(activity, header);

        // The header's back action goes to the activity's back handling. The search and right-side
        // icons are hidden on this screen.
        header.setCallback(activity::onBackPressed);
        header.setShowSearchIcon(false);
        header.setShowRightIcon(false);
    }

    /**
     * Always returns the current translation slugs, which may be null. When saving is enabled and
     * the selection is held in memory, it also writes that selection to preferences as a sorted
     * set.
     */
    @Override
    public Bundle getResult(Context context) {
        Bundle args = new Bundle();

        args.putStringArray("reader.translation_slugs", translationSlugs);

        // When the slugs are null, nothing is written here, because updateTranslationsRow already
        // keeps preferences pruned in that mode.
        if (saveTranslationChanges && translationSlugs != null) {
            Set<String> slugSet = new TreeSet<>(Arrays.asList(translationSlugs));
            PreferencesStore.setTranslationSlugs(context, slugSet);
        }


        return args;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (this.bookmarkStore != null) {
            this.bookmarkStore.close();
        }
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        // Only results sent under key "112" are handled; anything else is ignored.
        if (!String.valueOf(112).equals(requestKey)) {
            return;
        }

        this.translationSlugs = bundle.getStringArray("reader.translation_slugs");
        updateTranslationsRow();

        // The new slugs are copied back into the arguments, so readArguments picks them up again
        // if the view is rebuilt.
        Bundle args = getArgs();
        args.putStringArray("reader.translation_slugs", translationSlugs);
        setArguments(args);
    }

    private void onRtlChanged(int readerStyle) {

    }

    private void confirmReset(Context context, DialogInterface dialog, int which) {
        resetAllSettings(context);
    }

    private void openLanguages(View view) {
        navigateTo(LanguageSettingsFragment.class, null);
    }

    private void onThemeClicked(LauncherCardBinding row, View view) {
        showThemeDialog(view.getContext(), row);
    }

    private void onVerseReminderClicked(LauncherCardBinding row, View view) {
        showVotdDialog(view.getContext(), row);
    }

    /**
     * Toggling the switch fires its checked-change listener, and that listener is what saves the
     * preference.
     */
    private static void toggleCheckbox(SettingsSwitchItemBinding abView, View view) {
        abView.switcher.toggle();
    }

    private static void setArabicTextEnabled(Context context, CompoundButton compoundButton, boolean checked) {
        PreferencesStore.setArabicEnabled(context, checked);
    }

    private void openScripts(View view) {
        navigateTo(ScriptSettingsFragment.class, null);
    }

    private void openTafsirs(View view) {
        navigateTo(TafsirSettingsFragment.class, null);
    }

    private void openReciters(View view) {
        navigateTo(ReciterListFragment.class, null);
    }

    /**
     * The picker receives the current in-memory slugs (null means preferences) and the save flag.
     * The row is refreshed when a result arrives under key "112".
     */
    private void openTranslationsPicker(View view) {
        Bundle args = new Bundle();
        args.putBoolean("reader.save_translation_changes", saveTranslationChanges);
        args.putStringArray("reader.translation_slugs", translationSlugs);

        navigateTo(TranslationSettingsFragment.class, args);
    }

    /**
     * Opens ReciterPickerFragment with "key.is_manage_audio" set to true.
     */
    private void openAudioDownloads(View view) {
        // The audio downloads are the reciter list in manage mode: a reciter opens its chapters.
        Bundle args = new Bundle();
        args.putBoolean("key.is_manage_audio", true);
        navigateTo(ReciterPickerFragment.class, args);
    }

    private void resetReaderSettings(Context context, View view) {
        showResetConfirmation(context);
    }

    /**
     * Only the positive button runs the reset; cancelling the dialog, or dismissing it since it is
     * cancelable, changes nothing.
     */
    private void showResetConfirmation(Context context) {
        AlertDialogBuilder.Builder builder = AlertDialogBuilder.newBuilder(context);

        builder.setTitle(ResourceIds2.strTitleResetReaderSettings);
        builder.setMessage(ResourceIds2.strMsgResetReaderSettings);

        builder.setButtonStyle(2);
        builder.setTitleAlignment(4);
        builder.setMessageAlignment(4);
        builder.setCornerRadius(6);

        builder.setNegativeButton(
                ResourceIds2.strLabelCancel,
                null
        );

        int confirmColor = ContextUtils.getColor(context, ColorResources.colorSecondary);
        builder.setPositiveButton(
                ResourceIds2.strLabelReset,
                confirmColor,
                (dialog, which) -> confirmReset(context, dialog, which));

        builder.setCancelable(true);
        builder.show();
    }

    /**
     * Maps the checked radio id to a stored theme string and an AppCompat night mode. Dark maps to
     * MODE_NIGHT_YES, light to MODE_NIGHT_NO, and any other id to following the system. Returns
     * Unit so it can serve as the sheet's Kotlin callback.
     */
    private static Unit applyTheme(
        Context context,
        ConfigurableSheetFragment sheetView,
        PeaceRadioButton radioButton,
        Integer checkedId
    ) {
        String themeMode;
        int nightMode;

        if (checkedId == ResourceIds.themeDark) {
            themeMode = "app.theme.dark";
            nightMode = AppCompatDelegate.MODE_NIGHT_YES;
        } else if (checkedId == ResourceIds.themeLight) {
            themeMode = "app.theme.light";
            nightMode = AppCompatDelegate.MODE_NIGHT_NO;
        } else {
            themeMode = "app.theme.default";
            nightMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
        }

        // The mode is stored and the sheet dismissed before setDefaultNightMode runs, since
        // changing the default night mode can recreate running activities.
        PreferenceStore.setThemeMode(context, themeMode);
        sheetView.dismiss();

        AppCompatDelegate.setDefaultNightMode(nightMode);
        return Unit.INSTANCE;
    }

    /**
     * Runs before the radio check changes. It returns TRUE once the alarm has been scheduled or
     * cancelled and the flag stored, and FALSE when turning the reminder on is blocked by a
     * missing alarm manager or a missing permission.
     */
    private Boolean setVerseReminder(
        AlarmManager alarmManager,
        Context context,
        ConfigurableSheetFragment sheetView,
        PeaceRadioGroup group,
        Integer checkedId
    ) {
        Boolean blockSwitch = Boolean.FALSE;
        if (checkedId == ResourceIds.on) {
            // The do-while(false) lets each failed precondition break out with blockSwitch still
            // FALSE. The checks run in order: the alarm manager exists, notifications are enabled
            // on API 26 and up, and exact alarms are allowed on API 31 and up.
            do {
                if (alarmManager == null) {
                    Toast.makeText(context, ResourceIds2.msgAlarmManagerNotAvailable, Toast.LENGTH_LONG).show();
                    break;
                }

                // Example: choosing on while notifications are off on API 26 or later opens the
                // notification settings and returns FALSE. Nothing is stored and the sheet stays
                // open.
                if (Build.VERSION.SDK_INT >= 26 && !NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                    showNotificationNotice(context);
                    break;
                }

                if (Build.VERSION.SDK_INT >= 31 && !alarmManager.canScheduleExactAlarms()) {
                    showExactAlarmNotice(context);
                    break;
                }

                VotdAlarm.schedule(context);
                blockSwitch = Boolean.TRUE;
            } while (false);
        } else {
            VotdAlarm.cancel(context);
            blockSwitch = Boolean.TRUE;
        }

        // The enabled flag is stored only after a successful schedule or cancel, so the stored
        // flag follows the alarm's state.
        if (blockSwitch) {
            ReminderStore.setEnabled(context, (checkedId == ResourceIds.on));
            sheetView.dismiss();
        }

        return Boolean.valueOf(blockSwitch);
    }

    private void showNotificationNotice(Context context) {
        Toast.makeText(context, ResourceIds2.msgVerseReminderNotifPermission, Toast.LENGTH_LONG).show();
        // ACTION_APP_NOTIFICATION_SETTINGS with EXTRA_APP_PACKAGE opens this app's notification
        // settings page. It is reached only on API 26 and up, where this action exists.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        this.startActivity(intent);
    }

    private void showExactAlarmNotice(Context context) {
        Toast.makeText(context, ResourceIds2.msgVerseReminderAlarmPermission, Toast.LENGTH_LONG).show();
        // ACTION_REQUEST_SCHEDULE_EXACT_ALARM opens the system screen for granting exact alarms.
        // It is reached only on API 31 and up.
        Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
        this.startActivity(intent);
    }

    /**
     * Resets the tafsir choice from the repository's cached map. When the cache is null, neither
     * the preference nor the row changes.
     */
    private Unit clearTafsirSelection(Context context) {
        Map<String, List<TafsirInfoModel>> tafsirMap = TafsirRepository.cachedTafsirs();
        if (tafsirMap != null) {
            // The default is the first entry of the first non-empty group in the map's order.
            for (List<TafsirInfoModel> list : tafsirMap.values()) {
                if (!list.isEmpty()) {
                    PreferencesStore.setTafsirKey(context, list.get(0).getKey());
                    break;
                }
            }
            updateTafsirRow();
        }
        return Unit.INSTANCE;
    }

    private void showThemeDialog(Context context, final LauncherCardBinding row) {
        ConfigurableSheetFragment sheetView = new ConfigurableSheetFragment();

        SheetParams lastParams = sheetView.getParams();
        lastParams.setTitle(this.getString(ResourceIds2.strTitleTheme));

        ThemeExplorerBinding themeView = ThemeExplorerBinding.inflate(inflater);
        // ThemeSettings.getThemeMode returns the radio id to pre-check, so the sheet opens showing
        // the current theme.
        int themeMode = ThemeSettings.getThemeMode(context);
        themeView.themeGroup.check(themeMode);
        lastParams.setContentView(themeView.getRoot());

        themeView.themeGroup.setOnCheckChangedListener((radioButton, checkedId) -> {
            return applyTheme(context, sheetView, radioButton, checkedId);
        });
        // The row label is recomputed whenever the sheet closes, whether or not the theme changed.
        sheetView.setDismissListener(() -> {
            this.refreshTheme(row);
        });
        sheetView.showSafely(getParentFragmentManager());
    }

    private void showVotdDialog(Context context, final LauncherCardBinding row) {
        // The alarm manager may be null; setVerseReminder checks for that when the reminder is
        // switched on.
        AlarmManager alarmManager = ContextCompat.getSystemService(context, AlarmManager.class);
        ConfigurableSheetFragment sheetView = new ConfigurableSheetFragment();

        SheetParams lastParams = sheetView.getParams();
        lastParams.setTitle(this.getString(ResourceIds2.strTitleVOTD));

        VotdToggleBinding votdView = VotdToggleBinding.inflate(inflater);
        // The pre-checked option comes from VotdAlarm.isEnabled, so the sheet opens showing the
        // reminder's current state.
        if (VotdAlarm.isEnabled(context)) {
            votdView.getRoot().check(ResourceIds.on);
        } else {
            votdView.getRoot().check(ResourceIds.off);
        }
        lastParams.setContentView(votdView.getRoot());

        // The before-check listener lets setVerseReminder decide, from its return value, whether
        // the on/off choice goes through.
        votdView.getRoot().setBeforeCheckChangeListener((group, checkedId) -> {
            return setVerseReminder(alarmManager, context, sheetView, group, checkedId);
        });
        sheetView.setDismissListener(() -> {
            this.refreshVotdRow(row);
        });
        sheetView.showSafely(getParentFragmentManager());
    }

    /**
     * Callback from TafsirRepository.fetch. It reads the stored tafsir key and writes its display
     * name as the tafsir row's subtitle.
     */
    private Unit showTafsirPicker(Context context) {
        String slug = PreferencesStore.getTafsirKey(context);
        String itemName = TafsirRepository.displayName(slug);
        setStyledTitle(this.commentaryRow.launcher, ResourceIds2.strTitleSelectTafsir, itemName);
        return Unit.INSTANCE;
    }

    /**
     * Second link in the reciter chain: it loads the translation recitations, then hands over to
     * showReciterPicker.
     */
    private Unit loadReciterPicker(Context context) {
        RecitationSource.loadTranslationRecitations(context, false, () -> showReciterPicker(context));
        return Unit.INSTANCE;
    }

    private Unit showReciterPicker(Context context) {
        String itemName = RecitationSource.getReciterName(context);
        setStyledTitle(this.reciterRow.launcher, ResourceIds2.strTitleSelectReciter, itemName);
        return Unit.INSTANCE;
    }

    /**
     * Saves the first non-null translation recitation as the translation reciter, then refreshes
     * the reciter row. A null list leaves both unchanged.
     */
    private Unit clearReciterTranslation(Context context) {
        List<RecitationTranslationInfoModel> translations = RecitationSource.getTranslationRecitations();
        if (translations != null) {
            for (RecitationTranslationInfoModel translation : translations) {
                if (translation == null) continue;
                PreferencesStore.saveTranslationReciterSlug(context, translation.getSlug());
                break;
            }
            updateReciterRow();
        }
        return Unit.INSTANCE;
    }

    /**
     * Saves the first non-null recitation as the Arabic reciter, then refreshes the row. Null
     * entries are skipped, and a null list changes nothing.
     */
    private Unit clearReciterSelection(Context context) {
        List<RecitationInfoModel> recitations = RecitationSource.getRecitations();
        if (recitations != null) {
            for (RecitationInfoModel recitation : recitations) {
                if (recitation == null) continue;

                PreferencesStore.saveArabicSlug(context, recitation.getSlug());
                break;
            }
            updateReciterRow();
        }
        return Unit.INSTANCE;
    }

    /**
     * Writes a scale of 1f for all three text sizes and sets the script to "indopak". It then
     * replaces the in-memory translation selection with every available slug, so the row now reads
     * from that list. The tafsir and reciter defaults are applied later, in their fetch callbacks.
     */
    private void resetAllSettings(Context context) {
        PreferencesStore.setArabicTextSize(context, 1f);
        PreferencesStore.setTranslationTextSize(context, 1f);
        PreferencesStore.setReaderTextSize(context, 1f);

        PreferencesStore.setScriptSlug(
                context,
                "indopak"
        );
        translationSlugs = TranslationSaver.getAvailableSlugs().toArray(new String[0]);
    
        TafsirRepository.fetch(context, false, () -> clearTafsirSelection(context));
        RecitationSource.refreshThen(context, false, () -> clearReciterSelection(context));
        RecitationSource.loadTranslationRecitations(context, false, () -> clearReciterTranslation(context));
    
        // These UI updates run right away, without waiting for the async resets above. The
        // previews get 100 percent, and the bars and labels get a scale of 1f, matching the values
        // just stored.
        updateTranslationsRow();
        updateScriptRow();
        updateArabicFont();
        setArabicTextSize(100);
        setTranslationTextSize(100);
        updateArabicSeekBar(1f);
        updateTranslationSeekBar(1f);
    }
}
