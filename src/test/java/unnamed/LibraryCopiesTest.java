/*
 * Checks two classes on their own: ArrayDequeListView, that removeAll drops every match over
 * either store and keeps the other elements in order, and SuspendContinuation, that resuming it
 * runs the host's stage and passes the value that stage returns to the wrapped continuation.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

public class LibraryCopiesTest {

    @Test
    public void removeAllRemovesEveryOccurrenceFromBothStores() {
        List deque = new ArrayDequeListView(0, new DequeStorage());
        // The same view class is run over each store, with 0 paired with DequeStorage and 1 with
        // ArrayStorage; five elements go into a four-slot array, so the array store must also hold
        // more than its first array.
        List array = new ArrayDequeListView(1, new ArrayStorage(new Object[4], 0));
        for (List list : List.of(deque, array)) {
            list.addAll(List.of("a", "b", "a", "c", "a"));
            // The three "a" sit at the start, middle and end, and all must go, leaving "b" then
            // "c"; true means the list changed.
            assertTrue(list.removeAll(List.of("a")));
            assertEquals(List.of("b", "c"), List.copyOf(list));
        }
    }

    @Test
    public void resumedStageThatEndsHandsItsValueToTheCaller() {
        Object[] received = new Object[1];
        SuspendHost host = new SuspendHost() {
            @Override
            public Object runStage(Object value, Continuation<Object> continuation) {
                return "done";
            }
        };
        // The stage ignores the resumed value and returns "done", so received holding "done" shows
        // the stage's return, not the resume argument, reached the caller.
        new SuspendContinuation(host, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                received[0] = result;
            }
        }).resumeWith("resumed");
        assertEquals("done", received[0]);
    }
}
