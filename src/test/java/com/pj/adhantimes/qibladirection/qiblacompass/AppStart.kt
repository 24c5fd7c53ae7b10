package com.pj.adhantimes.qibladirection.qiblacompass

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.pj.adhantimes.qibladirection.qiblacompass.onboarding.OnboardingActivity
import com.pj.adhantimes.qibladirection.qiblacompass.subsc.SubscriptionActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import java.time.Duration

/**
 * The app's start (README, "Start the app"), not a test: its name keeps it out of the suite and it asserts
 * nothing. It starts the app under Robolectric from the launcher with MyApplication, goes the first-run way
 * (splash with the consent form, onboarding pages, paywall, home), opens the drawer, prints each screen's class and visible texts
 * and writes target/home.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun start() {
        var screen: Activity = Robolectric.buildActivity(FirstActivity::class.java).setup().get()
        print(screen)
        while (screen !is MainActivity) {
            val started = shadowOf(app).nextStartedActivity
            if (started == null) {
                when (screen) {
                    // The ads consent form on the first start: its texts, then consent.
                    is FirstActivity -> ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }?.let {
                        println("== consent form")
                        texts(it.window!!.decorView).forEach { text -> println("  $text") }
                        it.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                    }
                    // Each page's texts, until the last page's button leads on.
                    is OnboardingActivity -> screen.findViewById<View>(R.id.nextButton)!!.takeIf { it.isEnabled }?.let {
                        it.performClick()
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
                        if (shadowOf(app).peekNextStartedActivity() == null) print(screen)
                    }
                    is SubscriptionActivity -> screen.findViewById<View>(R.id.ivSubsClose)!!.performClick()
                }
                idle()
                continue
            }
            @Suppress("UNCHECKED_CAST")
            screen = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup().get()
            print(screen)
        }
        // The daily cards wait for the server's answers.
        repeat(100) { if (screen.findViewById<TextView>(R.id.arabicAyahTv)!!.text.isEmpty()) { idle(); Thread.sleep(50) } }
        print(screen)
        val root = screen.window.decorView
        val png = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(png))
        File("target/home.png").outputStream().use { png.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("home screen written to target/home.png")

        screen.findViewById<View>(R.id.icMenu)!!.performClick()
        // The drawer slides open as frames are drawn (DrawerLayout.computeScroll); nothing draws here unless we do.
        val menu = screen.findViewById<View>(R.id.leftMenu)!!
        val drawer = generateSequence(menu.parent) { it.parent }.filterIsInstance<DrawerLayout>().first()
        repeat(20) { if (!drawer.isDrawerOpen(GravityCompat.START)) { root.draw(Canvas(png)); idle() } }
        println("== drawer ${menu.parent.javaClass.name}")
        texts(menu).forEach { println("  $it") }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun print(screen: Activity) {
        idle()
        println("== ${screen.javaClass.name}")
        texts(screen.window.decorView).forEach { println("  $it") }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown || view.alpha == 0f -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
