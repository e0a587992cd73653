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
import androidx.test.core.app.ApplicationProvider
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.StandInServer
import java.io.File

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
            var activity = start(intent)
            for (step in 0 until 10) {
                val next = shadowOf(activity).nextStartedActivity ?: break
                activity = start(next)
            }
            return activity
        }

        private fun start(intent: Intent): Activity {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            settle()
            return activity
        }

        /** Lets the main looper and the background work (network, database) run until calm. */
        fun settle() {
            repeat(20) {
                shadowOf(Looper.getMainLooper()).idle()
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
