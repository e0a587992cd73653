package com.telsanex.elisa.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.StandInServer
import tv.zenbetix.adsmanager.cmp.ConsentActivity
import java.io.File
import java.time.Duration

/**
 * The app's start, run the way Android would run it, under Robolectric (README: Start): the
 * Application from the manifest, then the launcher activity (with -Dlink=<deep link> as its intent
 * data), following each activity it starts; prints the texts the last one shows and saves its
 * picture under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val last = launch(System.getProperty("link"))
        println("== ${last.javaClass.name}")
        texts(last).forEach { println(it) }
        println("== picture: ${picture(last, "start")}")
    }

    companion object {
        /** Starts the launcher and follows the activities started from it; returns the last. */
        /** The stand-in server starts before the Application, whose start already calls it. */
        @JvmStatic
        @BeforeClass
        fun server() = StandInServer.start()

        fun launch(link: String?): Activity {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("the manifest names no launcher")
            if (!link.isNullOrEmpty()) {
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(link)
            }
            val started = mutableListOf(start(intent))
            for (step in 0 until 10) {
                val next = shadowOf(started.last()).nextStartedActivity ?: break
                started += start(next)
            }
            // -Dconsent=accept (or refuse) answers the consent screen as a user would; it hands
            // back to the screen it covered.
            val consent = System.getProperty("consent")
            if (!consent.isNullOrEmpty() && started.last() is ConsentActivity) {
                click(started.removeLast(), if (consent == "accept") "Accept all" else "Refuse all")
                settle()
            }
            return started.last()
        }

        /**
         * A returning user's start: the onboarding seen to its last page and the consent given, both
         * stored the way those screens store them. Call it before launch; a first start shows both.
         */
        fun returningUser() {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("key_pref_onboarding", false)
                .putString("sp.gdpr.consentString", "consent-of-a-returning-user")
                .putStringSet("sp.gdpr.acceptedVendors", setOf("all"))
                .putStringSet("sp.gdpr.acceptedCategories", setOf("all"))
                .commit()
        }

        /** Taps the shown view with this text, as a user would, and lets the app settle. */
        fun click(activity: Activity, text: String) {
            settle()
            fun find(view: View): View? = when {
                !view.isShown -> null
                view is TextView && view.text.toString() == text -> view
                view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
                else -> null
            }
            var view = find(activity.window.decorView) ?: error("no view shows \"$text\": ${texts(activity)}")
            while (!view.isClickable && view.parent is View) view = view.parent as View
            view.performClick()
            settle()
        }

        /** Runs the activity this intent starts, as Android runs it, and lets the app settle. */
        fun start(intent: Intent): Activity {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            settle()
            return activity
        }

        /**
         * Lets the main looper and the background work (network, database) run until calm; the
         * main looper's clock moves on with the time waited, as a device's does.
         */
        fun settle() {
            repeat(20) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(100)
            }
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** The texts the activity shows, one a line, in the order of its views. */
        fun texts(activity: Activity): List<String> {
            val out = mutableListOf<String>()
            fun walk(view: View) {
                if (!view.isShown) return
                if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
                if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
            walk(activity.window.decorView)
            return out
        }

        /** Saves the activity's picture as target/screens/<name>.png. */
        fun picture(activity: Activity, name: String): File {
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val file = File("target/screens/$name.png").apply { parentFile?.mkdirs() }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file
        }
    }
}
