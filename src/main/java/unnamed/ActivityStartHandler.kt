/*
 * Runs one of two suspendable tasks chosen by stateIndex, each as a resumable state machine whose
 * progress is kept in label. Index 0 signs in through ApiClient.signInWithGoogle on a MainActivity
 * and passes the outcome to its view model, either launching an AccountTask or recording an error.
 * Index 1 works on a ListState: it copies the selected text to the clipboard and, when enabled,
 * collapses the selection to its end. invoke always builds a fresh instance through create and
 * starts it with Unit, so the target, enabled flag and index travel with every copy.
 */
package unnamed

import android.content.ClipData
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.launch
import ru.wellano.app.MainActivity

class ActivityStartHandler(
    val target: Any?,
    val enabled: Boolean,
    continuation: CoroutineContinuation?,
    val stateIndex: Int
) : SuspendLambdaBase(2, continuation), (Any?, Any?) -> Any? {
    /**
     * Resume point: 0 before the first step and 1 after the step that may suspend; any other value
     * fails with an error.
     */
    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        val continuation = p2 as CoroutineContinuation
        return when (stateIndex) {
            0 -> (create(continuation, p1) as ActivityStartHandler).invokeSuspend(unit)
            else -> (create(continuation, p1) as ActivityStartHandler).invokeSuspend(unit)
        }
    }

    override fun create(continuation: CoroutineContinuation, value: Any?): CoroutineContinuation {
        return when (stateIndex) {
            // The cast fixes the target type for the chosen index, so a target of the wrong type
            // fails here with ClassCastException.
            0 -> ActivityStartHandler(target as MainActivity, enabled, continuation, 0)
            else -> ActivityStartHandler(target as ListState, enabled, continuation, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        when (stateIndex) {
            0 -> {
                val activity = target as MainActivity
                var signIn = result
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        label = 1
                        signIn = ApiClient.signInWithGoogle(activity, this)
                        // If sign-in suspends, this instance is resumed with label 1 and the
                        // sign-in outcome arrives as result, which is why signIn starts from
                        // result.
                        if (signIn === suspended) return suspended
                    }

                    1 -> ResultUtils.throwOnFailure(result)

                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                if (signIn is GoogleSignInResult.Success) {
                    // enabled picks the AccountTask variant: variant 1 is launched every time,
                    // while variant 2 is kept in signInJob so a later attempt can see whether it
                    // is still running.
                    if (enabled) {
                        val viewModel = activity.getViewModel()
                        val email = signIn.idToken
                        viewModel.viewModelScope.launch(block = AccountTask(viewModel, email, null, 1))
                    } else {
                        val viewModel = activity.getViewModel()
                        val email = signIn.idToken
                        val job = viewModel.signInJob
                        // start a new attempt only when none is running
                        if (job == null || !job.isActive) {
                            viewModel.signInJob = viewModel.viewModelScope.launch(block = AccountTask(viewModel, email, null, 2))
                        }
                    }
                } else if (signIn == GoogleSignInResult.Cancelled) {
                    // A cancelled sign-in clears any shown error instead of setting one.
                    activity.getViewModel().setSignInError(null)
                } else {
                    // Any outcome that is not Success, Cancelled or Error fails with
                    // NoWhenBranchMatchedException.
                    if (signIn !is GoogleSignInResult.Error) {
                        throw NoWhenBranchMatchedException()
                    }
                    activity.getViewModel().setSignInError(signIn.message)
                }
                return unit
            }

            else -> {
                val manager = target as ListState
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // A collapsed selection has nothing to copy, so the task ends without
                        // touching the clipboard or the selection.
                        if (SelectionRange.isCollapsed(manager.getValue().selection)) return unit
                        val clipboard = manager.clipboard
                        // Without a clipboard the copy is skipped, but the collapse below still
                        // runs when enabled.
                        if (clipboard != null) {
                            val selected = TextValueUtils.selectedText(manager.getValue())
                            val clip = ClipData.newPlainText(selected, selected)
                            label = 1
                            (clipboard as AndroidClipboard).setClip(clip)
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                if (enabled) {
                    // Example: text selected from 3 to 8 becomes the collapsed range 8..8, leaving
                    // the cursor after the copied text.
                    val end = SelectionRange.end(manager.getValue().selection)
                    val newValue = ListState.createValue(manager.getValue().text, RangeFactory.of(end, end))
                    manager.valueListener.onValueChanged(newValue)
                    val selection = newValue.selection
                    // lastSelection is kept in step with the value just sent to the listener, and
                    // the handles are hidden because nothing is selected any more.
                    manager.lastSelection = SelectionRange(selection)
                    manager.setHandleState(HandleState.None)
                }
                return unit
            }
        }
    }
}
