package base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.Locale;

import app.preferences.PreferenceStore;

/**
 * Base of the Quran repo screens: takes the language stored in the module's settings as its locale,
 * sets the layout of getLayoutResId, hides the action bar when the screen draws its own header, and
 * hands the inflated root to onContentViewCreated.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        Configuration config = new Configuration();
        config.setLocale(getQuranLocale(newBase));
        applyOverrideConfiguration(config);
    }

    /** The language of the module's settings ("" follows the system); the process's default locale stays. */
    public static Locale getQuranLocale(Context context) {
        String language = PreferenceStore.getLanguage(context);
        return language.isEmpty() ? Resources.getSystem().getConfiguration().getLocales().get(0) : new Locale(language);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onInit(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (hasCustomHeader()) {
                actionBar.hide();
            } else {
                actionBar.setDisplayHomeAsUpEnabled(showsHomeAsUp());
            }
        }
        int layoutResId = getLayoutResId();
        if (layoutResId != 0) {
            setContentView(layoutResId);
            ViewGroup content = findViewById(android.R.id.content);
            onContentViewCreated(content.getChildAt(0), savedInstanceState);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    /** Called before the layout is set. */
    protected void onInit(@Nullable Bundle savedInstanceState) {
    }

    protected boolean hasCustomHeader() {
        return false;
    }

    protected boolean showsHomeAsUp() {
        return false;
    }

    /** 0 for a screen that sets its own content. */
    protected int getLayoutResId() {
        return 0;
    }

    protected void onContentViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
    }

    public int getColorCompat(int colorRes) {
        return ContextCompat.getColor(this, colorRes);
    }

    public Drawable getDrawableCompat(int drawableRes) {
        return ContextCompat.getDrawable(this, drawableRes);
    }

    public void launchActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public String getFormattedString(int stringRes, Object... args) {
        return getString(stringRes, args);
    }
}
