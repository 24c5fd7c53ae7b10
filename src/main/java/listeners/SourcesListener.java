package listeners;

import androidx.core.util.Pair;

/** Gets the recitation sources: (Arabic reciter, translation reciter), either may be null. */
public interface SourcesListener {
    void onSources(Pair sources);
}
