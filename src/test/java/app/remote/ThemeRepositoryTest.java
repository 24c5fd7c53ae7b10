/*
 * Loads the call-screen themes under Robolectric and checks that the first theme's URL starts with
 * the configured server_base_url. The load finishes off the test thread, so the test polls. Each
 * round sleeps, then drains the main looper so values posted to the LiveData are delivered, then
 * reads the value again.
 */
package app.remote;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import org.greenrobot.islamiccallscreen.api.Background;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;


/** The call-screen themes client reaches the app's server at the address of the server_base_url setting. */
@RunWith(RobolectricTestRunner.class)
public class ThemeRepositoryTest {

    @Test
    public void loadsTheThemesFromTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ThemeRepository.INSTANCE.loadThemes(app);
        List<Background> themes = null;
        // At most 100 rounds of 50 ms, so the load has about five seconds to arrive.
        for (int i = 0; i < 100 && themes == null; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            themes = ThemeRepository.INSTANCE.getThemes().getValue();
        }
        assertFalse(themes.isEmpty());
        assertTrue(themes.get(0).getUrl().startsWith(app.getString(com.pj.adhantimes.qibladirection.qiblacompass.R.string.server_base_url)));
    }
}
