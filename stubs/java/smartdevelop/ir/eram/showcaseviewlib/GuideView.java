/*
 * Stand-in for ShowCaseView's GuideView (com.github.mreram:showcaseview, on JitPack only): the
 * members the prayer card calls. show() lays a dimmed layer with the text over the activity's
 * window; a touch closes it (for DismissType.anywhere) and tells the listener the target view.
 */
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class GuideView extends FrameLayout {
    private final View target;
    private final DismissType dismissType;
    private final GuideListener listener;

    private GuideView(Context context, View target, String text, DismissType dismissType, GuideListener listener) {
        super(context);
        this.target = target;
        this.dismissType = dismissType;
        this.listener = listener;
        // Dims the whole window and centres the text, where the library leaves the target
        // uncovered and puts the message beside it.
        setBackgroundColor(Color.argb(180, 0, 0, 0));
        TextView message = new TextView(context);
        message.setText(text);
        message.setTextColor(Color.WHITE);
        message.setTextSize(18);
        message.setPadding(48, 48, 48, 48);
        addView(message, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public View getTargetView() {
        return target;
    }

    public void show() {
        Activity activity = activityOf(getContext());
        if (activity == null) return;
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        if (listener != null) listener.onDismiss(target);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only anywhere closes on touch here; under other types, including this Builder's default
        // targetView, touches are swallowed until dismiss(), whereas the library closes targetView
        // on a touch of the target.
        if (event.getAction() == MotionEvent.ACTION_UP && dismissType == DismissType.anywhere) {
            dismiss();
        }
        return true;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static class Builder {
        private final Context context;
        private View target;
        private String text;
        private DismissType dismissType = DismissType.targetView;
        private GuideListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTargetView(View view) {
            target = view;
            return this;
        }

        public Builder setContentText(String contentText) {
            text = contentText;
            return this;
        }

        public Builder setDismissType(DismissType type) {
            dismissType = type;
            return this;
        }

        public Builder setGuideListener(GuideListener guideListener) {
            listener = guideListener;
            return this;
        }

        public GuideView build() {
            return new GuideView(context, target, text, dismissType, listener);
        }
    }
}
