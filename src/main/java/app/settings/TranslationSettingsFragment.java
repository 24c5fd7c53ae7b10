/*
 * Shows the reader's translations as rows grouped under language headers, lets the user filter
 * them by a search query, and tracks which translation slugs are selected. onViewReady takes the
 * selection from the fragment arguments or, failing that, from PreferencesStore, then runs a
 * TranslationListLoader through the TaskRunner. The loader's openReader opens a ResourceReader,
 * call builds the rows from it, and closeReader closes it; onComplete then either installs a
 * TranslationAdapter or shows a no-downloads alert. Toggling a row goes through onItemChanged to
 * TranslationSaver and, on a change, writes the slug array back into the arguments; onPause
 * publishes that array as a fragment result.
 */
package app.settings;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.TranslationAdapter;

import app.ui.binding2.CustomRecyclerLoaderBinding;

import app.translation.TranslationModel2;
import app.translation.TranslationLanguage;

import listeners.ReaderSettingsListener;

import tasks.BaseLoader;

import app.reader3.BookInfo;

import preferences.PreferencesStore;

import app.data.ResourceReader;

import app.resources.DrawableRes;
import app.resources.LayoutIds;
import app.resources.ResourceIds2;

import tasks.TaskRunner;

import reader.TranslationSaver;

import app.util.SearchEscaper;
import app.util.SettingsStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.BiConsumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.quranrepo.activities.readerSettings.ActivitySettings;
import org.greenrobot.quranrepo.views.BoldHeader;
import org.greenrobot.quranrepo.widgets.PageAlert;

public class TranslationSettingsFragment extends SettingsFragment implements ReaderSettingsListener {
    private final TaskRunner taskRunner = new TaskRunner();
    public SettingsStore settings;
    private CustomRecyclerLoaderBinding binding;
    private TranslationAdapter adapter;
    /**
     * Null until onViewReady runs. The same Set instance is handed to the loader and to
     * TranslationSaver.save, and its contents are read back after save reports a change.
     */
    private Set selectedSlugs;
    /**
     * Read from the arguments, defaulting to true, and forwarded unchanged to every
     * TranslationSaver.save call.
     */
    private boolean saveChanges;
    /**
     * Created on the first empty load result and reused afterwards, so openReader can hide it on a
     * reload.
     */
    private PageAlert alert;

    /**
     * Does nothing before the selection is initialised or while the fragment is detached, since
     * getResult needs a Context.
     */
    private void publishResult() {
        if (selectedSlugs != null) {
            Context context = getContext();
            // The result key is the decimal string of 112, so the listener must register under
            // that same key.
            if (context != null)
                getParentFragmentManager().setFragmentResult(String.valueOf(
                        112
                ), getResult(context));
        }
    }

    @Nullable
    @Override
    public Bundle getResult(@NonNull Context context) {
        if (selectedSlugs == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        // The array follows the Set's iteration order, which is sorted when the Set came from the
        // arguments as a TreeSet.
        bundle.putStringArray("reader.translation_slugs", (String[]) selectedSlugs.toArray(new String[0]));
        return bundle;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(ResourceIds2.strTitleTranslations);
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.frag_settings_transl;
    }

    @Override
    public void onViewReady(Context context, @NonNull View rootView, Bundle savedState) {
        settings = SettingsStore.newInstance(context);
        binding = CustomRecyclerLoaderBinding.bind(rootView);

        BaseBundle args = getArgs();
        // Slugs in the arguments take precedence over stored preferences. saveTranslation writes
        // edits back into the same arguments, so a recreated view keeps them.
        String arrayTranslations[] = args.getStringArray("reader.translation_slugs");
        if (arrayTranslations == null) {
            selectedSlugs = PreferencesStore.getTranslationSlugs(context);
        } else {
            selectedSlugs = new TreeSet<>(Arrays.asList(arrayTranslations));
        }

        saveChanges = args.getBoolean(
                "reader.save_translation_changes", true
        );

        setupRecycler(context);
    }

    private void setupRecycler(Context context) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        loadTranslations(context);
    }

    private void showNoDownloadsAlert(Context context) {
        alert = new PageAlert(context);
        alert.setMessage(
                context.getString(ResourceIds2.strMsgTranslNoDownloads),
                null
        );
        alert.setAction(
                ResourceIds2.strTitleDownloadTranslations, this::openDownloadScreen
        );
    }

    private void openDownloadScreen() {
        navigateTo(TranslationDownloadScreen.class, null);
    }

    private void showItems(Context context, List items) {
        // Builds a new adapter only when none exists or the loaded list differs by equals, so a
        // reload with identical rows keeps the current adapter.
        if (adapter == null || !adapter.getItems().equals(items)) {
            adapter = new TranslationAdapter(context, items, this);
            binding.recyclerView.setAdapter(adapter);

            // The search icon turns on only after a non-empty list is installed. setupHeader
            // starts it hidden and a reload hides it again.
            if (getActivity() instanceof ActivitySettings) {
                BoldHeader header = ((ActivitySettings) getActivity()).getHeader();
                header.setShowSearchIcon(true);
            } // end if
        } // end if
    } // end fun

    private void loadTranslations(Context context) {
        // The anonymous subclass layers UI on top of the loader. The super calls come first, so
        // the ResourceReader is opened before the spinner shows and is closed before it hides.
        taskRunner.execute(new TranslationListLoader(settings, selectedSlugs) {
            @Override
            public void openReader() {
                super.openReader();
                if (getActivity() instanceof ActivitySettings) {
                    // The spinner is shown only when the host is ActivitySettings, but closeReader
                    // hides it unconditionally.
                    binding.loader.setVisibility(View.VISIBLE);
                    BoldHeader header = ((ActivitySettings) getActivity()).getHeader();
                    header.setShowSearchIcon(false);
                }
                if (alert != null)
                    alert.hide();
            }

            @Override
            public void closeReader() {
                super.closeReader();
                binding.loader.setVisibility(View.GONE);
            }

            public void handleResult(@NonNull List items) {
                // An empty list means the reader found no books. The alert is built once and
                // attached to the container each time this happens.
                if (!items.isEmpty()) {
                    showItems(context, items);
                } else {
                    if (alert == null)
                        showNoDownloadsAlert(context);
                    alert.show(binding.container);
                }
            }

            @Override
            public void onComplete(Object result) {
                handleResult((List) result);
            }
        });
    }

    /**
     * Handles integration with the provided {@link BoldHeader.Callback}.
     */
    @Override
    public void setupHeader(ActivitySettings a, BoldHeader header) {
        super.setupHeader(a, header);
        // Routes header events: typed text filters the list, the right icon opens the download
        // screen, and back is delegated to the activity.
        header.setCallback(new BoldHeader.Callback() {
            @Override
            public void onSearchChanged(EditText text, CharSequence query) {
                filterItems(query);
            }

            @Override
            public void onRightIconClick() {
                navigateTo(TranslationDownloadScreen.class, null);
            }

            @Override
            public void onBackClick() {
                a.onBackPressed();
            }
        });

        header.setShowSearchIcon(false);
        header.setShowRightIcon(true);
        header.setSearchHint(ResourceIds2.strHintSearchTranslation);
        header.setRightIcon(
                DrawableRes.btn_download_blue,
                a.getString(ResourceIds2.strTitleDownloadTranslations)
        );
    }

    /**
     * Does nothing before the first list has been loaded.
     */
    private void filterItems(CharSequence query) {
        if (adapter == null)
            return;
        // The filter starts from the full list, so a changed or cleared query widens it again.
        List items = adapter.getOriginalItems();
        if (TextUtils.isEmpty(query)) {
            // A cleared query restores the full list only when a filter is currently applied,
            // detected by the shown count differing from the original count.
            if (adapter.getItemCount() != adapter.getOriginalCount()) {
                adapter.setItems(items);
                binding.recyclerView.setAdapter(adapter);
            }
        } else {
            String pattern = SearchEscaper.escape(String.valueOf(query));
            Pattern r = Pattern.compile(
                    pattern,
                    Pattern.DOTALL | Pattern.CASE_INSENSITIVE
            );
            List filtered = new ArrayList();
            // Language headers are always kept, even when none of their books match, so a header
            // can be shown with nothing under it.
            for (Object item : items) {
                if (item instanceof TranslationLanguage) {
                    filtered.add(item);
                }
                if (!(item instanceof TranslationModel2)) {
                    continue;
                }
                BookInfo b = ((TranslationModel2) item).getBookInfo();
                String title = b.getTitle();
                String subTitle = b.getSubtitle();
                String name = b.getName();
                if (TextUtils.isEmpty(title) &&
                        TextUtils.isEmpty(subTitle) &&
                        TextUtils.isEmpty(name))
                    continue;
                // The three fields are matched as one joined string, so a match can span two of
                // them. For example, with title "Sahih" and subtitle "International", the query
                // "hint" finds "SahihInternational".
                Matcher m = r.matcher(
                        title + subTitle + name
                );
                if (!m.find()) {
                    continue;
                }
                filtered.add(item);
            } // end for
            adapter.setItems(filtered);
            // The adapter is re-set so the RecyclerView rebinds to the filtered items.
            binding.recyclerView.setAdapter(adapter);
        } // end if
    } // end fun

    /**
     * Returns whether TranslationSaver reported a change. Only then is the current slug array
     * stored in the argument bundle and re-applied with setArguments.
     */
    public boolean saveTranslation(Context context, TranslationModel2 item, boolean remove) {
        boolean changed = TranslationSaver.save(
                context,
                selectedSlugs,
                item,
                remove,
                saveChanges
        );

        if (changed) {
            Bundle bundle = getArgs();
            bundle.putStringArray(
                    "reader.translation_slugs", (String[]) selectedSlugs.toArray(new String[0])
            );
            setArguments(bundle);
        }
        return changed;
    }

    @Override
    public boolean onItemChanged(Context context, Object object, boolean delete) {
        // The adapter reports book rows here, and each one is cast to TranslationModel2.
        return saveTranslation(context, (TranslationModel2) object, delete);
    }

    @Override
    public void onDestroy() {
        // Cancels a load that is still pending so its callbacks do not touch the destroyed view.
        taskRunner.cancel();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Publishes the current selection each time the fragment pauses, before the superclass
        // handles the pause.
        publishResult();
        super.onPause();
    }

    /**
     * Turns the ResourceReader's books into a flat list in which each language header is followed
     * by its books. openReader must run before call, because call reads the reader it sets.
     */
    public static abstract class TranslationListLoader extends BaseLoader {
        private ResourceReader reader;
        private final SettingsStore settings;
        private final Set slugs;

        public TranslationListLoader(SettingsStore settings, Set slugs) {
            this.settings = settings;
            this.slugs = slugs;
        }

        @NonNull
        private List buildGroupedItems() {
            List items = new ArrayList();
            Map group = new HashMap<>();

            // Books are bucketed by language code in a HashMap, so group order follows the map's
            // iteration and is not sorted.
            for (BookInfo book : (Collection<BookInfo>) reader.getBooks().values()) {
                List c = (List) group.get(book.getLangCode());
                if (c == null) {
                    c = new ArrayList();
                    group.put(book.getLangCode(), c);
                }
                c.add(book);
            }
            group.forEach((BiConsumer<String, List>) (lang, books) -> addGroup(items, lang, books));

            return items;
        }

        /**
         * The header text is the Locale display name for the code in the device's default
         * language, so the code "en" shows as "English" on an English device. A book row is
         * checked when its slug is in the selected set.
         */
        private void addGroup(List output, String lang, List items) {
            // The header is named after the language.
            TranslationLanguage g = new TranslationLanguage(lang, new Locale(lang).getDisplayLanguage());

            output.add(g); // Add group

            for (BookInfo book : (List<BookInfo>) items) {
                TranslationModel2 m = new TranslationModel2(book);
                m.setChecked(isSlugSelected(book.getSlug()));

                output.add(m); // Add item
            }
        } // end fun

        @Override
        public void openReader() {
            reader = new ResourceReader(settings.getDataPath());
        }

        @Override
        public void closeReader() {
            // The null check covers a closeReader call when openReader never created a reader.
            if (reader != null)
                reader.close();
        }

        @Override
        public List call() {
            List items = buildGroupedItems();
            return items;
        }

        public boolean isSlugSelected(String slug) {
            return slugs.contains(slug);
        }
    } // end class
} // end class
