package resources;

import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Fonts of the Quran reader that no numeric id table names. */
public final class FontResources {
    private FontResources() {
    }

    public static final int font_urdu = R.font.font_urdu;
}
