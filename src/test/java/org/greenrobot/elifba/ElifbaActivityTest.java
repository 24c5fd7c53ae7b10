/*
 * Tests the alphabet-lessons module under Robolectric. Before each test, remote config and the
 * module are initialized. open then launches the module from a plain host activity, and each test
 * walks its navigation by clicking, checking the destination, list rows, pager pages and dialogs
 * against the server's data and a bundled asset. Helpers find the shown fragment through the nav
 * host and settle the activity by laying out its window at a fixed size so lists bind their rows;
 * waitFor repeats settling until a condition holds. The last test re-initializes the module
 * against a server path that does not answer and checks that each screen still opens.
 */
package org.greenrobot.elifba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.elifba.model.ArabicLetterModel;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.ads.DummyInterstitialLoader;
import app.ads.InterstitialLoader;
import app.ads.RcAdController;
import app.ads.RemoteConfigHelper;
import app.settings2.RemoteDefaults;
import elifba.R;
import helpers.TutorialPrefs;
import org.greenrobot.elifba.model.AlphabetViewModel;

/** The alphabet lessons, opened as the home screen opens them, on the stand-in server's data. */
@RunWith(RobolectricTestRunner.class)
public class ElifbaActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void configure() {
        start(app);
    }

    /** As the application starts: remote config with its defaults, then the module with an ad gate. */
    private static void start(Application app) {
        // Remote config is always built on the real test application, even when another
        // Application is passed in, so only the module sees replaced resources.
        RemoteConfigHelper.init(RuntimeEnvironment.getApplication(), RemoteDefaults.instance.getDefaults());
        // The module gets an ad gate whose interstitials come from DummyInterstitialLoader, keyed
        // to elifba_inters_enabled.
        Elifba.INSTANCE.initialize(app, new RcAdController() {
            @Override
            protected InterstitialLoader.InterstitialPresenter createAd(Activity activity) {
                return new DummyInterstitialLoader().initialize(activity);
            }
        }.createRequest("elifba_inters_enabled"));
    }

    private ElifbaActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // launch asks the host to start the module's activity; the test takes that intent from the
        // host's shadow and builds ElifbaActivity from it.
        ElifbaModule.Companion.launch(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(ElifbaActivity.class, intent).setup().get();
    }

    private static void settle(Activity activity) {
        // Runs 20 ms of looper time, then measures and lays out the decor view at exactly 1080 ×
        // 4000 px. It drains the looper again afterwards, so lists bind their rows and posts made
        // during layout run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(Activity activity, BooleanSupplier condition) throws InterruptedException {
        // Runs up to 300 rounds of a settle plus 20 ms of real sleep, about six seconds of sleep
        // in all, then fails with "timed out".
        for (int i = 0; i < 300; i++) {
            settle(activity);
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    private static void click(Activity activity, View view) {
        // performClick returns false when no click listener handled the tap, so tapping an inert
        // view fails at once rather than later.
        assertTrue(view.performClick());
        settle(activity);
    }

    private static Fragment screen(ElifbaActivity activity) {
        // The current screen is the nav host's primary navigation fragment, which NavHostFragment
        // keeps set to the shown destination.
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static int destination(ElifbaActivity activity) {
        return androidx.navigation.Navigation.findNavController(activity, R.id.main_nav_host).getCurrentDestination().getId();
    }

    private static View row(RecyclerView list, int position) {
        // The view holder is null for an unbound position, so callers settle first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The page that a ViewPager2 of fragments shows at this position, once it has scrolled there. */
    private static View page(Activity activity, Fragment pagerHost, int position) throws InterruptedException {
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item ID, which
        // equals the position for the default item IDs.
        String tag = "f" + position;
        waitFor(activity, () -> pagerHost.getChildFragmentManager().findFragmentByTag(tag) != null);
        return pagerHost.getChildFragmentManager().findFragmentByTag(tag).requireView();
    }

    /** A row of a menu of harakat: the view that takes its taps. */
    private static View harakatRow(ElifbaActivity activity, int id, int position) {
        // Looked up in the current screen's view, so it must be called after navigation has
        // settled.
        RecyclerView menu = screen(activity).requireView().findViewById(id);
        return row(menu, position).findViewById(R.id.harakatVowelItem);
    }

    private static AlphabetViewModel viewModel(ElifbaActivity activity) {
        // Scoped to the activity, so this reads the model instance held for it rather than making
        // a new one.
        return new ViewModelProvider(activity).get(AlphabetViewModel.class);
    }

    @Test
    public void lettersComeFromTheServerWithTheirNamesAndOpenAsPages() throws Exception {
        ElifbaActivity activity = open();
        assertEquals(R.id.homeFragment, destination(activity));
        click(activity, activity.findViewById(R.id.learnLettersButton));
        assertEquals(R.id.arabicLettersFragment, destination(activity));
        assertEquals(app.getString(R.string.mn_elf_arabic_letters), text(activity.getWindow().getDecorView(), R.id.titleText));
        RecyclerView list = screen(activity).requireView().findViewById(R.id.recyclerView);
        // The adapter is set only once the alphabet has loaded from the server.
        waitFor(activity, () -> list.getAdapter() != null);

        // Holds all 28 letters of the alphabet; row 1 is checked against its name and against the
        // pronunciation at the same index of the string array.
        assertEquals(28, list.getAdapter().getItemCount());
        View ba = row(list, 1);
        assertEquals("ب", text(ba, R.id.arabicLetter));
        assertEquals("Ba", text(ba, R.id.translatedLetter));
        assertEquals(app.getResources().getStringArray(R.array.letterPronounciation)[1], text(ba, R.id.pronunciationLetter));

        click(activity, ba.findViewById(R.id.letterItem));
        // Tapping the row opens the detail pager at that letter's position, 1.
        assertEquals(R.id.letterDetailFragment, destination(activity));
        Fragment pager = screen(activity);
        View page = page(activity, pager, 1);
        assertEquals("ب", text(page, R.id.mnElfTxtArabic));
        assertEquals("Ba", text(page, R.id.mnElfTxtTranslated));
        // The letter is read back from page f1's arguments to check that its sound URL lies under
        // the server's media/ path.
        ArabicLetterModel letter = pager.getChildFragmentManager().findFragmentByTag("f1").requireArguments()
                .getParcelable("arabic_letter_model");
        assertTrue(letter.getSoundUrl().startsWith(app.getString(R.string.server_base_url) + "media/"));

        // Next moves the pager to position 2; two taps on previous bring it back to 0.
        click(activity, page.findViewById(R.id.nextIv));
        assertEquals("ت", text(page(activity, pager, 2), R.id.mnElfTxtArabic));
        click(activity, page(activity, pager, 2).findViewById(R.id.prevIv));
        click(activity, page(activity, pager, 1).findViewById(R.id.prevIv));
        assertEquals("ا", text(page(activity, pager, 0), R.id.mnElfTxtArabic));
    }

    @Test
    public void harakatLeadToTheLettersTheDetailAndItsExamples() throws Exception {
        ElifbaActivity activity = open();
        click(activity, activity.findViewById(R.id.harakatVowelsButton));
        RecyclerView menu = screen(activity).requireView().findViewById(R.id.rvHarfFatha);
        assertEquals(7, menu.getAdapter().getItemCount());

        // all letters with harakat: the info dialog once, then the letters split into their three forms
        click(activity, harakatRow(activity, R.id.rvHarfFatha, 0));
        assertEquals(R.id.allLettersWithHarakatFragment, destination(activity));
        // The info dialog is showing, and the flag recording it is already set while it shows.
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        assertTrue(TutorialPrefs.INSTANCE.isShown(activity));
        click(activity, info.findViewById(R.id.yesButton));
        assertFalse(info.isShowing());
        RecyclerView letters = screen(activity).requireView().findViewById(R.id.recyclerView);
        waitFor(activity, () -> letters.getAdapter() != null);
        assertEquals(28, letters.getAdapter().getItemCount());
        assertEquals("بُ", text(row(letters, 1), R.id.thirdLetter));
        // Back returns to the harakat menu so its row 6 can be tapped.
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle(activity);

        // tanwiin → fathatan → its examples (content id 6)
        click(activity, harakatRow(activity, R.id.rvHarfFatha, 6));
        assertEquals(R.id.tanwiinFragment, destination(activity));
        // The tanwiin list's first row leads to the fathatan detail, as its header shows.
        click(activity, harakatRow(activity, R.id.recyclerView, 0));
        assertEquals(R.id.harakatDetailFragment, destination(activity));
        View detail = screen(activity).requireView();
        assertEquals(app.getString(R.string.mn_elf_fethaten), text(detail, R.id.tvHarakatHeader));
        // Next stays disabled until the examples have loaded; then it opens the examples list.
        waitFor(activity, () -> detail.findViewById(R.id.btnNext).isEnabled());
        click(activity, detail.findViewById(R.id.btnNext));
        assertEquals(R.id.harakatVowelsExamplesFragment, destination(activity));
        RecyclerView examples = screen(activity).requireView().findViewById(R.id.rvHarakatHarfExamples);
        assertEquals("kitaban", text(row(examples, 0), R.id.latinName));
    }

    @Test
    public void letterFormsComeFromTheAsset() {
        ElifbaActivity activity = open();
        click(activity, activity.findViewById(R.id.letterLocationButton));
        assertEquals(R.id.lettersLocaitonsFragment, destination(activity));
        // No wait for an adapter is needed: the forms come from a bundled asset, so the list is
        // filled on the first settle.
        RecyclerView list = screen(activity).requireView().findViewById(R.id.recyclerView);
        assertEquals(28, list.getAdapter().getItemCount());
        View ba = row(list, 1);
        assertEquals("ب", text(ba, R.id.letter));
        assertEquals("بـ", text(ba, R.id.initialLetter));
        assertEquals("ـبـ", text(ba, R.id.medialLetter));
        assertEquals("ـب", text(ba, R.id.finalLetter));
    }

    /** Answers the open level's three questions, choosing these options, and returns the result dialog. */
    private static Dialog answer(ElifbaActivity activity, int... options) throws InterruptedException {
        Fragment questions = screen(activity);
        // Each page is the pager's fragment at that index; the chosen option is tapped, then next
        // twice. After the last page, the result dialog is whatever Robolectric recorded last.
        for (int i = 0; i < options.length; i++) {
            View page = page(activity, questions, i);
            click(activity, page.findViewById(options[i]));
            click(activity, page.findViewById(R.id.nextButton));
            click(activity, page.findViewById(R.id.nextButton));
        }
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aQuizLevelPassesFromSeventyPercent() throws Exception {
        ElifbaActivity activity = open();
        click(activity, activity.findViewById(R.id.quizButton));
        View home = screen(activity).requireView();
        assertEquals(app.getString(R.string.mn_elf_level) + " 1", text(home, R.id.level1Tv));
        // Level 1 gets its click listener only once quiz data has loaded.
        waitFor(activity, () -> home.findViewById(R.id.level1Item).hasOnClickListeners());
        click(activity, home.findViewById(R.id.level1Item));
        assertEquals(R.id.quizQuestionsFragment, destination(activity));

        // Next without a choice only asks for one
        View first = page(activity, screen(activity), 0);
        click(activity, first.findViewById(R.id.nextButton));
        assertEquals(app.getString(R.string.mn_elf_please_select_option), ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(first, R.id.mnElfQuizQuestionNo));

        // level 1's answers are A, B, C: all three right pass
        Dialog passed = answer(activity, R.id.optionA, R.id.optionB, R.id.optionC);
        assertEquals(app.getString(R.string.mn_elf_congratulations), text(passed.getWindow().getDecorView(), R.id.titleTv));
        // Three right of three is 100 %, at or above the 70 % mark, so the success text carries 3.
        assertEquals(app.getString(R.string.mn_elf_x_successfull, 3), text(passed.getWindow().getDecorView(), R.id.descriptionTv));
        click(activity, passed.findViewById(R.id.yesButton));
        assertEquals(R.id.quizHomeFragment, destination(activity));

        // two of three (67 %) fail, counted afresh
        View again = screen(activity).requireView();
        // The failure text carries the 2 right answers of this run only, not added to the earlier
        // 3.
        click(activity, again.findViewById(R.id.level1Item));
        Dialog failed = answer(activity, R.id.optionA, R.id.optionB, R.id.optionA);
        assertEquals(app.getString(R.string.mn_elf_oops), text(failed.getWindow().getDecorView(), R.id.titleTv));
        assertEquals(app.getString(R.string.mn_elf_x_unsuccessful, 2), text(failed.getWindow().getDecorView(), R.id.descriptionTv));
    }

    @Test
    public void aServerFailureLeavesTheScreensUsable() throws Exception {
        // the module's application points the client at a path the server does not answer (404)
        Resources real = app.getResources();
        // Wraps the real resources so only server_base_url changes, gaining a trailing missing/
        // segment; other strings and the assets stay as they were.
        Resources failing = new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
            @Override
            public String getString(int id) {
                String value = super.getString(id);
                return id == R.string.server_base_url ? value + "missing/" : value;
            }
        };
        // The module is initialized again with an Application that serves the wrapped resources
        // and the real assets.
        start(new Application() {
            @Override
            public Resources getResources() {
                return failing;
            }

            @Override
            public AssetManager getAssets() {
                return real.getAssets();
            }
        });
        ElifbaActivity activity = open();
        AlphabetViewModel model = viewModel(activity);
        // A one-element array lets the Java lambda set the flag.
        boolean[] loaded = {false};
        // The quiz LiveData emitting is taken as the sign that loading is over, after which
        // alphabet and harakat are still null.
        model.getQuiz().observeForever(quiz -> loaded[0] = true);
        waitFor(activity, () -> loaded[0]);
        assertNull(model.getAlphabet().getValue());
        assertNull(model.getHarakat().getValue());

        click(activity, activity.findViewById(R.id.learnLettersButton));
        RecyclerView letters = screen(activity).requireView().findViewById(R.id.recyclerView);
        // Without data the letters list gets no adapter, and back still returns home.
        assertNull(letters.getAdapter());
        click(activity, activity.findViewById(R.id.backButton));
        assertEquals(R.id.homeFragment, destination(activity));

        click(activity, activity.findViewById(R.id.harakatVowelsButton));
        click(activity, harakatRow(activity, R.id.rvHarfFatha, 1));
        View detail = screen(activity).requireView();
        assertEquals(app.getString(R.string.mn_elf_fatha), text(detail, R.id.tvHarakatHeader));
        // The fatha detail still shows its header, but next stays disabled without examples.
        assertFalse(detail.findViewById(R.id.btnNext).isEnabled());
        click(activity, activity.findViewById(R.id.backButton));
        click(activity, activity.findViewById(R.id.backButton));

        click(activity, activity.findViewById(R.id.quizButton));
        // Without quiz data, level 1 gets no click listener.
        assertFalse(screen(activity).requireView().findViewById(R.id.level1Item).hasOnClickListeners());
        click(activity, activity.findViewById(R.id.backButton));

        click(activity, activity.findViewById(R.id.letterLocationButton));
        RecyclerView forms = screen(activity).requireView().findViewById(R.id.recyclerView);
        // The forms list still fills from the asset, all 28 rows.
        assertEquals(28, forms.getAdapter().getItemCount());
        assertNotNull(row(forms, 0));
    }
}
