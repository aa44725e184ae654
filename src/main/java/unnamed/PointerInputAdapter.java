package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Runs one gesture loop chosen by kind and passes the suspension marker through. Every other
 * result becomes Unit.
 */
public final class PointerInputAdapter implements PointerInputEventHandler {
    public final int kind;
    public final Object target;

    public PointerInputAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(PointerScope scope, SuspendContinuation continuation) {
        int id = this.kind;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        Object object = this.target;
        Object unit = UnitValue.INSTANCE;
        switch (id) {
            // Only kinds other than 0 to 4 reach this branch, even though it comes first.
            default: {
                LongPressState longPressState = (LongPressState)object;
                Object result = ScopeUtils.runInScope(new AppConfigWorker(scope, longPressState, null, 2), continuation);
                if (result != suspended) {
                    result = unit;
                }
                return result == suspended ? result : unit;
            }
            case 0: {
                TapOwner tapOwner = (TapOwner)object;
                Object result = Delay.forEachGesture(scope, new GestureBlock(tapOwner, null, 2), continuation);
                return result == suspended ? result : unit;
            }
            case 1: {
                ScrollController scrollController = new ScrollController();
                ScrollTracker scrollTracker = new ScrollTracker();
                ViewModelState state = (ViewModelState)object;
                // Drag tracking starts from the state's offset at 0.
                scrollTracker.origin = ScopeUtils.resolve(state).offset(0L);
                DragStartHandler startHandler = new DragStartHandler(0, state, scrollController);
                DragHandler dragHandler = new DragHandler(scrollController, scope, state, 6);
                DragStopHandler stopHandler = new DragStopHandler(state, 0);
                // The same handler type is used for stop (0) and cancel (1).
                DragStopHandler cancelHandler = new DragStopHandler(state, 1);
                ComposeContentLambda composeContentLambda = new ComposeContentLambda(state, scrollTracker, scrollController, 1);
                DragGestureTask task = new DragGestureTask(scope, state, startHandler, dragHandler, stopHandler, cancelHandler, composeContentLambda, null);
                Object result = ScopeUtils.runInScope(task, continuation);
                return result == suspended ? result : unit;
            }
            case 2: {
                GestureBlock block = new GestureBlock((PressHandler)object, null, 1);
                Object result = ((PointerInputNodeImpl)scope).awaitPointerScope(block, continuation);
                return result == suspended ? result : unit;
            }
            case 3: {
                GestureState gestureState = (GestureState)object;
                Object result = Delay.forEachGesture(scope, new GestureStateBlock(gestureState, null), continuation);
                return result == suspended ? result : unit;
            }
            // Kind 4 has no body and falls out of the switch into the text-selection loop below.
            case 4: 
        }
        TextSelectionState selectionState = (TextSelectionState)object;
        // Long presses are routed to tryShowContextMenu on the selection state.
        FunctionReferenceOne reference = new FunctionReferenceOne(1, selectionState, TextSelectionState.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, 4);
        Object result = Delay.forEachGesture(scope, new GestureBlock(reference, null, 0), continuation);
        if (result != suspended) {
            result = unit;
        }
        return result == suspended ? result : unit;
    }
}
