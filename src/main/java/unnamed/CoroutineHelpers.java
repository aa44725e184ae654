package unnamed;

import androidx.compose.runtime.MonotonicFrameClockKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Hands on to Compose's monotonicFrameClock, kotlinx.coroutines' coroutineScope and lifecycle's
 * viewModelScope. Continuations come as plain objects, so that Kotlin callers pass their own.
 */
public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    public static FrameClock frameClock(CoroutineContext context) {
        return new FrameClock(MonotonicFrameClockKt.getMonotonicFrameClock(context));
    }

    @SuppressWarnings("unchecked")
    public static Object coroutineScope(Object block, Object continuation) {
        return CoroutineScopeKt.coroutineScope((Function2) block, (Continuation<Object>) continuation);
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
