/*
 * Base class for Robolectric screen tests: each instance owns one activity, show composes content
 * on it, and the helpers walk the semantics tree to read texts and run click actions. show must
 * run first, because root reads the view that setContent adds. After a state change or a click,
 * idle lets recomposition land before texts reads again.
 */
package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Screens composed by the real Compose runtime through the bridge, read and clicked through their semantics. */
abstract class ScreenTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own activity.
     */
    protected val activity: ComponentActivity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Runs the main looper for 20 ms of its clock, so frames and recompositions posted to it are
     * done before the next read.
     */
    protected fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /** Composes on a recomposer whose infinite animations (the badge's pulse, the spinner) wait forever, so that idling ends. */
    protected fun show(content: @Composable () -> Unit) {
        val stillAnimations = object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
        }
        val recomposer = Recomposer(AndroidUiDispatcher.Main + stillAnimations)
        // The recomposer applies changes only while this loop runs, and it runs on the main
        // dispatcher, so it moves on only when the looper is idled.
        CoroutineScope(AndroidUiDispatcher.Main).launch { recomposer.runRecomposeAndApplyChanges() }
        activity.setContent(recomposer, content)
        idle()
    }

    protected fun root(): SemanticsNode {
        // Takes the first child of the content frame to be the view setContent added, and that
        // view's first child to be the owner that implements RootForTest.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        // In the unmerged tree a button's label stays on its own child node, so click checks the
        // texts of the whole subtree, not the button node alone.
        return (content.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
    }

    /**
     * Pre-order: a node's own texts come before its children's, which lets tests compare positions
     * with indexOf.
     */
    protected fun texts(node: SemanticsNode = root()): List<String> =
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + node.children.flatMap(::texts)

    /**
     * Checks a node before its children, so the outermost clickable node whose subtree holds the
     * label is clicked. Its action's Boolean is returned, any stops at the first child that gives
     * true, and false means no such node.
     */
    protected fun click(label: String, node: SemanticsNode = root()): Boolean =
        if (SemanticsActions.OnClick in node.config && label in texts(node)) {
            node.config[SemanticsActions.OnClick].action!!.invoke()
        } else {
            node.children.any { click(label, it) }
        }
}
