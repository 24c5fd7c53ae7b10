/* Stand-in for ShowCaseView's (JitPack only) GuideListener: told which target's guide closed. */
package smartdevelop.ir.eram.showcaseviewlib.listener;

import android.view.View;

public interface GuideListener {
    void onDismiss(View view);
}
