/*
 * Inflates the page-number layout through its view binding in a Robolectric activity. It checks
 * that the generated R constant, the pinned IDs in LayoutIds and ResourceIds, and the binding's
 * fields all refer to the same resources and views.
 */
package app.ui.binding2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

/** The resource build: R, public.xml, the resource APK and the binding foundation together. */
@RunWith(RobolectricTestRunner.class)
public class PageNumberBindingTest {

    @Test
    public void activityInflatesLayoutThroughBindingAndFindsViewsByPinnedIds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        PageNumberBinding binding = PageNumberBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(binding.getRoot());

        assertEquals(LayoutIds.lyt_page_no, R.layout.lyt_page_no);
        // assertSame: the view found by a pinned ID must be the very object the binding holds.
        assertSame(binding.textView, activity.findViewById(ResourceIds.textView));
        assertSame(binding.frameBackground, activity.findViewById(ResourceIds.frameBG));
        // The resource table must map the pinned layout ID back to its entry name.
        assertEquals("lyt_page_no", activity.getResources().getResourceEntryName(LayoutIds.lyt_page_no));
    }
}
