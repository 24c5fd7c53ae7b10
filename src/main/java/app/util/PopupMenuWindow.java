package app.util;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/** A PopupWindow that can dim the screen behind it. */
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
}
