package unnamed;

/** Context for reporting a failed operation (Compose runtime's OperationErrorContext). */
public interface MeasureCallback {
}
