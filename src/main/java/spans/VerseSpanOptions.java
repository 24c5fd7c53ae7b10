package spans;

import java.util.Set;
import java.util.function.IntConsumer;

/** How MarkupParser styles a verse note: the note keys, its colours and what a tap on a footnote link does. */
public class VerseSpanOptions {
    /** Told of a style picked for the marked keys. */
    public interface StyleListener {
        void onStyle(Set keys, int id, String value);
    }

    public final Set keys;
    public final int accentColor, highlightColor, dimColor;
    public final StyleListener styleListener;
    public final IntConsumer footnoteListener;

    public VerseSpanOptions(Set keys, int accentColor, int highlightColor, int dimColor,
                            StyleListener styleListener, IntConsumer footnoteListener) {
        this.keys = keys;
        this.accentColor = accentColor;
        this.highlightColor = highlightColor;
        this.dimColor = dimColor;
        this.styleListener = styleListener;
        this.footnoteListener = footnoteListener;
    }
}
