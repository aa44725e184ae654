/*
 * A one-argument function reference that passes its argument, cast to String, to openLink on the
 * bound receiver and then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import ru.wellano.app.MainActivity;

/** A one-argument function reference chosen by callbackId: 2 is MainActivity's openUrl (openLink). */
public final class FunctionReferenceOne extends FunctionReferenceImpl implements Function1 {
    public final int callbackId;

    public FunctionReferenceOne(int arity, Object receiver, Class owner, String name, String signature, int flags, int callbackId) {
        // The superclass keeps this receiver, and invoke casts it to MainActivity. A receiver of
        // any other type makes invoke throw ClassCastException.
        super(arity, receiver, owner, name, signature, flags);
        this.callbackId = callbackId;
    }

    @Override
    public Object invoke(Object argument) {
        ((MainActivity) this.receiver).openLink((String) argument);
        return Unit.INSTANCE;
    }
}
