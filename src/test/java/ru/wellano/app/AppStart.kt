/*
 * Launches the main activity under Robolectric with native graphics, against a local Backend whose
 * url is stored in the settings first. It waits until the two sign-in labels show, then saves the
 * rendered window as a PNG. The companion holds the semantics helpers that the other UI tests
 * import: root finds the Compose root node, texts gathers the texts under a node, awaitTexts steps
 * the looper until texts appear, and click presses a labelled node.
 */
package ru.wellano.app

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import backend.Backend
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowServiceManager
import unnamed.SettingsStore

/**
 * The start (README): LegionApp and MainActivity against the stand-in backend; started logged out
 * the app shows its login screen, and the screen is written to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    private val backend = Backend()

    @Before
    fun pointTheAppAtTheBackend() {
        // commit writes synchronously, so the url is stored before the activity is built and reads
        // it.
        SettingsStore.prefs.edit().putString("api_url", backend.url()).commit()
        // Robolectric's system credential service never answers: Google sign-in goes to the stand-in.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun startShowsTheLoginScreenAndWritesItsPicture() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitTexts(activity, "Войти через Google", "Войти через Telegram")
        val view = activity.window.decorView
        // The bitmap takes the decor view's size, which setup() has already laid out, so it is not
        // zero.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        fun root(activity: MainActivity): SemanticsNode {
            // The Compose view is taken as the first child of the content frame's first child, so
            // this depends on how the activity nests its views.
            val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
            return (content.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        }

        /**
         * The walk is depth-first: a node's own texts come before its children's, and duplicates
         * are kept, which is enough for containsAll.
         */
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + node.children.flatMap(::texts)

        /** Lets the backend answer and the screen recompose until it shows all the texts. */
        fun awaitTexts(activity: MainActivity, vararg wanted: String) {
            // Runs up to 100 rounds of 100 ms of looper time plus 50 ms of real sleep each, which
            // lets backend calls on other threads finish. That is at least 5 s of wall time before
            // the test fails.
            for (i in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                if (texts(root(activity)).containsAll(wanted.toList())) return
                Thread.sleep(50)
            }
            // This is reached only when every round missed; the failure message lists what was
            // wanted and what is actually shown.
            assertTrue("${wanted.toList()} not in ${texts(root(activity))}", false)
        }

        /**
         * Searches depth-first and invokes the first clickable node whose subtree holds the label,
         * so a clickable parent wins over its children. It returns the action's own result, or
         * false when no node matched.
         */
        fun click(label: String, node: SemanticsNode): Boolean =
            if (SemanticsActions.OnClick in node.config && label in texts(node)) {
                node.config[SemanticsActions.OnClick].action!!.invoke()
            } else {
                node.children.any { click(label, it) }
            }
    }
}
