package org.greenrobot.quranrepo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.DummyInterstitialLoader;
import app.resources.ResourceIds;
import app.ads.InterstitialLoader;
import app.ads.RcAdController;
import app.ads.RemoteConfigHelper;
import app.history.ReadHistoryDatabase;
import app.settings2.RemoteDefaults;
import app.ui.binding2.MainFragmentBinding;
import quran.QuranMajeedModule;
import quran.QuranRepo;

/** The Quran home, opened as the main home opens the Quran module. */
@RunWith(RobolectricTestRunner.class)
public class QuranRepoHomeTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void configure() {
        RemoteConfigHelper.init(app, RemoteDefaults.instance.getDefaults());
        QuranRepo.initialize(app, new RcAdController() {
            @Override
            protected InterstitialLoader.InterstitialPresenter createAd(Activity activity) {
                return new DummyInterstitialLoader().initialize(activity);
            }
        }.createRequest("quran_repo_inters_enabled"));
    }

    static QuranRepoActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        QuranMajeedModule.open(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(QuranRepoActivity.class, intent).setup().get();
    }

    private static String cardText(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        View item = list.getLayoutManager().findViewByPosition(position);
        return ((TextView) item.findViewById(ResourceIds.name)).getText().toString();
    }

    @Test
    public void readHistoryCardListsTheLatestReadingAndHidesWhenEmpty() {
        MainFragmentBinding empty = open().getBinding();
        assertEquals(View.GONE, empty.readHistory.getVisibility());

        try (ReadHistoryDatabase history = new ReadHistoryDatabase(app)) {
            history.addRecord(1, 0, 0, 2, 1, 7, null);
            history.addRecord(5, 0, 30, 78, 1, 40, null);
        }
        MainFragmentBinding home = open().getBinding();
        assertEquals(View.VISIBLE, home.readHistory.getVisibility());
        assertEquals(2, home.readHistory.getList().getAdapter().getItemCount());
        assertEquals("Juz 30", cardText(home.readHistory.getList(), 0));
        assertEquals("Surah 2", cardText(home.readHistory.getList(), 1));
    }
}
