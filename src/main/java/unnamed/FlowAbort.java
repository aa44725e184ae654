/*
 * Builds the exception with its owner stored, so the collector that threw it can tell its own
 * abort from another's.
 */
package unnamed;

import kotlinx.coroutines.flow.internal.AbortFlowException;

/** Makes kotlinx.coroutines' AbortFlowException, the exception that ends a flow collection early. */
public final class FlowAbort {
    private FlowAbort() {
    }

    public static Throwable create(Object owner) {
        return new AbortFlowException(owner);
    }
}
