package app.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/** A PopupWindow that can dim the screen behind it, and be shown just above an anchor. */
public class PopupMenuWindow extends PopupWindow {
    private float dimAmount;
    private boolean dimBehind;

    public void setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
    }

    public void setDimBehind(boolean dimBehind) {
        this.dimBehind = dimBehind;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        if (!dimBehind || getContentView() == null) return;
        View container = getContentView().getRootView();
        if (!(container.getLayoutParams() instanceof WindowManager.LayoutParams)) return;
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) container.getLayoutParams();
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = dimAmount;
        WindowManager windowManager = (WindowManager) container.getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.updateViewLayout(container, params);
    }

    /** Shows the popup with its bottom edge above the anchor's top, moved by xDp and yDp. */
    public void showAnchored(View anchor, int xDp, int yDp) {
        float density = anchor.getResources().getDisplayMetrics().density;
        int[] at = new int[2];
        anchor.getLocationInWindow(at);
        int x = at[0] + Math.round(xDp * density);
        int y = anchor.getRootView().getHeight() - at[1] + Math.round(yDp * density);
        showAtLocation(anchor, Gravity.BOTTOM | Gravity.START, x, y);
    }
}
