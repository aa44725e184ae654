package unnamed;

/** The state a SuspendStateMachine keeps across a suspension; it declares no members. */
public interface StateFunction {
}
