/*
 * Checks the two share intents that ShareUtils starts; each opens a chooser that wraps an
 * ACTION_SEND intent. The app share sends plain text holding the share message and the store page
 * for this package. The file share sends a content URI from the app's FileProvider with a read
 * grant, so the receiving app can open the file without file access of its own.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ShareUtilsTest {

    @Test
    public void shareAppOpensAChooserOverATextWithTheStoreLink() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareUtils.shareApp(activity);

        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser title comes from the string resource, not from the send intent.
        assertEquals(activity.getString(StringIds.qw_cmn_share_choose_one), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(activity.getString(StringIds.qw_cmn_share_app_msg)));
        assertTrue(text.contains("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
    }

    @Test
    public void shareFileSendsAFileProviderUriThatReceiversMayRead() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Its three bytes only give the file some content.
        File file = new File(activity.getCacheDir(), "ayah.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {1, 2, 3});
        }
        ShareUtils.shareFile(activity, file);

        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The authority is the package name plus the provider suffix, so it changes with the
        // application id.
        assertEquals(activity.getPackageName() + ".qw_cmn.fileprovider", uri.getAuthority());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
