package app.reader;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import java.util.concurrent.atomic.AtomicReference;

import app.resources.ColorResources;
import base.BaseActivity;
import quran.ChapterInfos;

/**
 * Base activity of the Quran reader screens (an activity despite its name): sets the layout and
 * status bar, loads the chapter infos and hands them to startLoading, and starts activities whose
 * result comes back through onResultReceived.
 */
public abstract class ReaderViewModel extends BaseActivity {

    public final AtomicReference<ChapterInfos> chapterInfos = new AtomicReference<>();
    private ActivityResultLauncher<Intent> resultLauncher;
    private ActivityResultCallback<ActivityResult> resultCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::dispatchResult);
        if (usesCustomHeader() && getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        getWindow().setStatusBarColor(getStatusBarColor());
        setupReader(savedInstanceState);
        View root = getLayoutInflater().inflate(getLayoutId(), null);
        setContentView(root);
        Intent intent = getIntent();
        onViewReady(root, intent, savedInstanceState);
        ChapterInfos.load(this, infos -> {
            if (isDestroyed()) return;
            chapterInfos.set(infos);
            startLoading(root, intent, savedInstanceState, infos);
        });
    }

    private void dispatchResult(ActivityResult result) {
        onResultReceived(result);
        ActivityResultCallback<ActivityResult> callback = resultCallback;
        resultCallback = null;
        if (callback != null) callback.onActivityResult(result);
    }

    protected abstract int getLayoutId();

    protected int getStatusBarColor() {
        return resolveColor(ColorResources.colorBGPage);
    }

    protected boolean usesCustomHeader() {
        return false;
    }

    protected void onResultReceived(ActivityResult result) {
    }

    protected void setupReader(Bundle savedInstanceState) {
    }

    protected void onViewReady(View root, Intent intent, Bundle savedInstanceState) {
    }

    protected void startLoading(View root, Intent intent, Bundle savedInstanceState, ChapterInfos chapterInfos) {
    }

    /** Starts the intent; its result goes to onResultReceived, then to callback. */
    public void startActivityWithCallback(Intent intent, ActivityResultCallback<ActivityResult> callback) {
        resultCallback = callback;
        resultLauncher.launch(intent);
    }

    public void launchActivity(Intent intent, Bundle options) {
        startActivity(intent, options);
    }

    public String str(int resId) {
        return getString(resId);
    }

    public int resolveColor(int colorRes) {
        return ContextCompat.getColor(this, colorRes);
    }

    public int getThemeColor(int colorRes) {
        return resolveColor(colorRes);
    }

    public int getDimensionPixel(int dimenRes) {
        return getResources().getDimensionPixelSize(dimenRes);
    }

    public Typeface getFont(int fontRes) {
        return ResourcesCompat.getFont(this, fontRes);
    }

    public int dpToPx(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    /** Whether the system's animator duration scale is off. */
    public boolean isAnimationDisabled() {
        return Settings.Global.getFloat(getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0f;
    }
}
