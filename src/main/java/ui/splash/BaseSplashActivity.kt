/*
 * A base splash screen that holds off onSplashFinished until three asynchronous startup steps
 * report completion. The steps are the ads consent request, the RemoteConfigHelper callback and
 * the RcComponents init component. After that, a remote config value decides whether the
 * notification permission check runs first. The class also logs a splash-start event on first
 * creation and swallows back presses. When it launches another in-app activity that is neither a
 * splash nor OnboardingActivity2, it logs tutorial analytics events.
 */
package ui.splash

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import app.ads.RcComponents
import app.ads.RemoteConfigHelper
import app.ads.requestConsent
import app.onboarding.OnboardingActivity2
import permission.PermissionChecker
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

abstract class BaseSplashActivity : AppCompatActivity() {

    /**
     * Subclasses navigate onward here. It runs after all startup waits finish and after the
     * optional permission check.
     */
    abstract fun onSplashFinished()

    /**
     * With the empty default, trackSplashStarted falls back to the "splash_started" event name.
     */
    open fun getSplashEventName(): String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Ensures that the decorView is created and the WindowInsetsController can be retrieved
        window?.decorView
        super.onCreate(savedInstanceState)

        // A non-null state means the activity is being recreated, so the start event is logged
        // only once per launch.
        if (savedInstanceState == null) {
            trackSplashStarted()
        }

        lifecycleScope.launch {
            // Each async step resumes with true whether or not its component exists. awaitAll
            // therefore finishes only when all three steps have called back.
            awaitAll(
                async {
                    suspendCoroutine<Boolean> { continuation ->
                        if (RcComponents.getInstance() != null) {
                            requestConsent(this@BaseSplashActivity) {
                                continuation.resume(true)
                            }
                        } else {
                            Log.d(
                                "QW_BaseSplash",
                                "Ads don't exist. Skipping ads consent request"
                            )
                            continuation.resume(true)
                        }
                    }
                },
                async {
                    suspendCoroutine<Boolean> { continuation ->
                        RemoteConfigHelper.addCallback {
                            continuation.resume(true)
                        }
                    }
                },
                async {
                    suspendCoroutine<Boolean> { continuation ->
                        val rcInitAwaitable = RcComponents.getInstance()?.initComponent
                        if (rcInitAwaitable != null) {
                            rcInitAwaitable.addOnComplete {
                                continuation.resume(true)
                            }
                        } else {
                            continuation.resume(true)
                        }
                    }
                }
            )

            // When the remote config value equals "splash", the permission check runs first and
            // onSplashFinished is called from its callback. For any other value, onSplashFinished
            // is called directly.
            if (RemoteConfigHelper.getString(
                    this@BaseSplashActivity, "notify_permission_check_place"
                ) == "splash"
            ) {
                PermissionChecker.checkAndRun(
                    this@BaseSplashActivity,
                    showNotificationPermissionRequest = false,
                    showPostNotificationsPermissionRequest = true
                ) {
                    onSplashFinished()
                }
            } else {
                onSplashFinished()
            }
        }

        // The callback is enabled and only logs an event, so the system back press never closes
        // the splash.
        onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    Firebase.analytics.logEvent("splash_back_pressed", null)
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, so the status bar is hidden again each time the activity comes
        // back to the foreground.
        applyEdgeToEdge()
    }
 
    override fun startActivity(intent: Intent?, options: Bundle?) {
        super.startActivity(intent, options)

        if (intent == null) {
            return
        }

        // Intents with no explicit component, such as implicit intents, are ignored.
        val componentName = intent.component ?: return
        val className = componentName.className

        // Only classes whose names start with the app package or "org.greenrobot." are loaded by
        // reflection.
        if (!className.startsWith(packageName) &&
            !className.startsWith("org.greenrobot.")
        ) {
            return
        }

        try {
            val classToCheck = BaseSplashActivity::class.java
            val vievingActivityClass = Class.forName(componentName.className)
            // If the target is neither a splash subclass nor an OnboardingActivity2 subclass, the
            // user went straight past onboarding. The three tutorial events are then logged
            // together.
            if (!classToCheck.isAssignableFrom(vievingActivityClass) &&
                !OnboardingActivity2::class.java.isAssignableFrom(vievingActivityClass)
            ) {
                Log.d(
                    "QW_BaseSplash",
                    "Tutorial skipped. Sending tutorial firebase events."
                )

                Firebase.analytics.logEvent("tutorial_started", null)
                Firebase.analytics.logEvent("tutorial_finished", null)
                Firebase.analytics.logEvent("user_at_home", null)
            }
        } catch (e: ClassNotFoundException) {
            return
        }
    }

    private fun applyEdgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(window, false)

        WindowCompat.getInsetsController(
            window,
            window.decorView
        )?.apply {
            // Configure the behavior of the hidden system bars.
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            // Hide the status bars.
            hide(WindowInsetsCompat.Type.statusBars())
        }
    }

    private fun trackSplashStarted() {
        // For example, an empty subclass name logs "splash_started", while "app_splash" logs
        // itself.
        val splashEventName = getSplashEventName().ifEmpty { "splash_started" }
        Firebase.analytics.logEvent(splashEventName, null)
    }
}
