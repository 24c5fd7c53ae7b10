package listeners;

/** Told once the loaded value (the chapter infos) is ready. */
public interface BookmarkListener2<T> {
    void onChapterInfos(T r);
}
