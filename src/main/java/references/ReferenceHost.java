package references;

/** What the references list's header shows: the screen's title and its message. */
public class ReferenceHost {
    private final CharSequence title;
    private final CharSequence subtitle;

    public ReferenceHost(CharSequence title, CharSequence subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getSubtitle() {
        return subtitle;
    }
}
