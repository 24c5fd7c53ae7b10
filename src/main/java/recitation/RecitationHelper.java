/*
 * Picks the Arabic and/or translation recitation sources for the stored audio mode and hands them
 * to a SourcesListener, and builds local file names and download URLs for single verses.
 * fetchRecitations reads the slugs and mode from PreferencesStore and asks RecitationSource to
 * refresh or load its lists. In the completion callback, any empty slug is filled with the first
 * available recitation and saved, and buildSourceModels then wraps the sources in a Pair. The mode
 * helpers convert between the stored number and menu and string resource ids.
 */
package recitation;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import listeners.SourcesListener;

import kotlin.Unit;

import preferences.PreferencesStore;

import app.resources.ResourceIds;
import app.resources.ResourceIds2;

import app.theme.DownloadPaths;

import app.util.SettingsStore;
import app.util.UrlBuilder;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.quranrepo.api.models.recitation.RecitationInfoBaseModel;
import org.greenrobot.quranrepo.api.models.recitation.RecitationInfoModel;
import org.greenrobot.quranrepo.api.models.recitation.RecitationTranslationInfoModel;

/**
 * Helper class that resolves recitation sources and builds audio file names and URLs
 */
public abstract class RecitationHelper {
    /**
     * Holds the recitations folder inside the downloads directory, joined with
     * SettingsStore.joinPath.
     */
    public static final String recitationsFolder = SettingsStore.joinPath(DownloadPaths.downloadedDir, "recitations");

    /**
     * Group 1 captures the format spec inside a placeholder, so "{chapNo:%03d}" yields "%03d". The
     * lazy match stops at the first closing brace.
     */
    public static final Pattern chapterPattern = Pattern.compile("\\{chapNo:(.*?)\\}", Pattern.CASE_INSENSITIVE);
    public static final Pattern versePattern = Pattern.compile("\\{verseNo:(.*?)\\}", Pattern.CASE_INSENSITIVE);

    public static boolean isEnabled() {
        return true;
    }

    /**
     * Class-level synchronisation guards only this dispatch; the lambdas run whenever
     * RecitationSource invokes them. Mode 2 refreshes and then loads translations, mode 1 loads
     * translations only, and every other value means Arabic only.
     */
    public static synchronized void fetchRecitations(@NonNull Context context, boolean isChange, boolean isPageChanged, @NonNull SourcesListener listener) {
        String arabicSlug = PreferencesStore.getArabicSlug(context);
        String translationSlug = PreferencesStore.getTranslationReciter(context);
        int audioMode = PreferencesStore.getAudioMode(context);
        // Audio mode 2: Arabic and translation, 1: translation only
        boolean both = audioMode == 2;
        boolean transl = audioMode == 1;
        if (both) {
            RecitationSource.refreshThen(context, isChange, () -> loadWithStorage(context, isPageChanged, listener, arabicSlug, translationSlug));
        } else if (transl) {
            RecitationSource.loadTranslationRecitations(context, isPageChanged, () -> loadTranslationOnly(listener, context, translationSlug));
        } else {
            RecitationSource.refreshThen(context, isChange, () -> loadArabicOnly(listener, context, arabicSlug));
        }
    }

    /**
     * Returns Unit.INSTANCE because RecitationSource expects a Unit-returning callback. The second
     * load is nested here so both lists are ready before both slugs are resolved.
     */
    private static Unit loadWithStorage(
            Context context,
            boolean isPageChanged,
            SourcesListener listener,
            String currentArabic,
            String currentTranslation
    ) {
        RecitationSource.loadTranslationRecitations(
                context,
                isPageChanged,
                () -> loadArabicAndTranslation(listener, context, currentArabic, currentTranslation)
        );
        return Unit.INSTANCE;
    }

    private static Unit loadArabicAndTranslation(
            SourcesListener listener,
            Context context,
            String currentArabic,
            String currentTranslation
    ) {
        currentArabic = resolveArabicSlug(context, currentArabic);
        currentTranslation = resolveTranslationSlug(context, currentTranslation);
        listener.onSources(
                buildSourceModels(currentArabic, currentTranslation)
        );

        return Unit.INSTANCE;
    }

    private static Unit loadTranslationOnly(
            SourcesListener listener,
            Context context,
            String currentTranslation
    ) {
        currentTranslation = resolveTranslationSlug(context, currentTranslation);
        listener.onSources(buildSourceModels(null, currentTranslation));
        return Unit.INSTANCE;
    }

    private static Unit loadArabicOnly(
            SourcesListener listener,
            Context context,
            String currentArabic
    ) {
        currentArabic = resolveArabicSlug(context, currentArabic);
        listener.onSources(buildSourceModels(currentArabic, null));
        return Unit.INSTANCE;
    }

    /**
     * Only an empty or null slug is replaced, with the first listed recitation, and the choice is
     * persisted so later fetches reuse it. If the list is null or empty, the slug stays empty.
     */
    private static String resolveArabicSlug(Context context, String currentArabic) {
        // Save Arabic current name
        if (TextUtils.isEmpty(currentArabic)) {
            List arabicModels = RecitationSource.getRecitations();
            if (arabicModels != null && arabicModels.size() > 0) {
                currentArabic = ((RecitationInfoModel) arabicModels.get(0)).getSlug();
                if (!TextUtils.isEmpty(currentArabic)) {
                    PreferencesStore.saveArabicSlug(context, currentArabic);
                }
            }
        }
        return currentArabic;
    }

    private static String resolveTranslationSlug(Context context, String currentTranslation) {
        // Save translation current name
        if (TextUtils.isEmpty(currentTranslation)) {
            List translationModels = RecitationSource.getTranslationRecitations();
            if (translationModels != null && translationModels.size() > 0) {
                currentTranslation = ((RecitationTranslationInfoModel) translationModels.get(0)).getSlug();
                if (!TextUtils.isEmpty(currentTranslation)) {
                    PreferencesStore.saveTranslationReciterSlug(context, currentTranslation);
                }
            }
        }
        return currentTranslation;
    }

    /**
     * The Pair's first element is the Arabic source and its second the translation source. Only
     * null is checked, so an empty slug counts as present. Whenever the translation is null, the
     * Arabic branch runs with currentArabic passed as is.
     */
    private static Pair buildSourceModels(String currentArabic, String currentTranslation) {
        final Pair select;
        if (currentArabic != null && currentTranslation != null) {
            select = new Pair<>(
                    RecitationSource.arabicSource(currentArabic),
                    RecitationSource.translationSource(currentTranslation)
            );
        } else if (currentTranslation != null) {
            select = new Pair<>(
                    null,
                    RecitationSource.translationSource(currentTranslation)
            );
        } else {
            select = new Pair<>(
                    RecitationSource.arabicSource(currentArabic),
                    null
            );
        }

        return select;
    }

    /**
     * For recitation "r", chapter 1 and verse 9, this gives the file name "001-009.mp3" under "r".
     * Locale.ENGLISH keeps the digits ASCII, and numbers above 999 simply print more digits.
     */
    public static String buildAudioFileName(String recitation, int chNo, int verseNo) {
        return SettingsStore.joinPath(
                recitation,
                // Name: 001-009.mp3
                String.format(Locale.ENGLISH, "%03d-%03d.mp3", chNo, verseNo)
        );
    }

    private static String buildAudioUrl(String urlHost, String urlPath, int chNo, int verseNo) {
        try {
            UrlBuilder builder = new UrlBuilder(urlHost);

            // The scheme is forced to https whatever the host is.
            builder.setScheme("https");

            String path = urlPath;
            Matcher m = chapterPattern.matcher(path);

            // [Replace] chapNo
            while (m.find()) {
                String group = m.group(1);
                if (group == null)
                    continue;
                path = m.replaceFirst(
                        String.format(Locale.ENGLISH, group, chNo)
                );
                m.reset(path);
            } // end while

            m = versePattern.matcher(path);

            // [Replace] verseNo
            while (m.find()) {
                String group = m.group(1);
                if (group == null)
                    continue;
                path = m.replaceFirst(
                        String.format(Locale.ENGLISH, group, verseNo)
                );
                m.reset(path);
            } // end while

            builder.setPath(path);

            return builder.build();
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    } // end fun

    public static String audioUrl(RecitationInfoBaseModel info, int chNo, int verseNo) {
        return buildAudioUrl(info.getUrlHost(), info.getUrlPath(), chNo, verseNo);
    }

    /**
     * Maps a menu or radio id to the stored mode: translation only gives 1, both gives 2, and any
     * other id gives 0, which means Arabic only.
     */
    public static int toAudioMode(int id) {
        if (id == ResourceIds.audioOnlyTranslation) {
            return 1;
        } else if (id == ResourceIds.audioBoth) {
            return 2;
        }
        return 0;
    }

    /**
     * The inverse of toAudioMode; any stored value other than 1 or 2 falls back to the Arabic-only
     * id, and getAudioModeName uses the same fallback.
     */
    public static int getAudioModeResource(Context context) {
        int mode = PreferencesStore.getAudioMode(context);
        switch (mode) {
            case 1:
                return ResourceIds.audioOnlyTranslation;
            case 2:
                return ResourceIds.audioBoth;
        }
        return ResourceIds.audioOnlyArabic;
    }

    public static String getAudioModeName(Context context) {
        int mode = PreferencesStore.getAudioMode(context);
        switch (mode) {
            case 1:
                return context.getString(ResourceIds2.audioOnlyTranslation);
            case 2:
                return context.getString(ResourceIds2.audioBothArabicTranslation);
        }
        return context.getString(ResourceIds2.audioOnlyArabic);
    }
}
