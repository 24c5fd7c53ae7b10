package drawing;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.greenrobot.rate.RateDialog;

/** Sharing text through the system sheet, the app's store link and the rate sheet. */
public final class ShareDialogs {
    private ShareDialogs() {
    }

    public static ShareBuilder shareBuilder(Context context) {
        return new ShareBuilder(context);
    }

    /** The app's store page; as a market: link with [marketScheme]. */
    public static String getStoreLink(Context context, boolean marketScheme) {
        String id = context.getPackageName();
        return marketScheme ? "market://details?id=" + id : "https://play.google.com/store/apps/details?id=" + id;
    }

    /** The rate sheet, shown until a rating has been given. */
    public static Rating rating(Context context) {
        return new Rating((FragmentActivity) context);
    }

    public static final class Rating {
        private final FragmentActivity activity;

        Rating(FragmentActivity activity) {
            this.activity = activity;
        }

        public void show() {
            RateDialog.Companion.create(activity, (isFeedback, didClose, rate) -> {
            }).show("quran_repo_menu", 1, 1);
        }
    }

    public static final class ShareBuilder {
        private final Context context;
        private String text;
        private String title;

        ShareBuilder(Context context) {
            this.context = context;
        }

        public ShareBuilder setText(String text) {
            this.text = text;
            return this;
        }

        /** Plain text is the one mode shared here. */
        public ShareBuilder setMode(int mode) {
            return this;
        }

        public ShareBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public void share() {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
            context.startActivity(Intent.createChooser(send, title));
        }
    }
}
