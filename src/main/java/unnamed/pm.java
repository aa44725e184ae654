package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;

/** The screens' composer ({@link Composer}) under its shrunk member names. */
public final class pm extends Composer {
    /** inserting */
    public boolean S;
    /** the composite key hash */
    public long T;

    pm(androidx.compose.runtime.Composer real) {
        super(real);
    }

    @Override
    protected void sync() {
        super.sync();
        S = inserting;
        T = compoundKeyHash;
    }

    public boolean N(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public void V(int key) {
        startReplaceGroup(key);
    }

    public CompositionLocalMap l() {
        return currentCompositionLocalMap();
    }

    public void Y() {
        startReusableNode();
    }

    public void k(Function0<?> factory) {
        createNode(factory);
    }

    public void i0() {
        useNode();
    }

    public Object K() {
        return rememberedValue();
    }

    public void p(boolean node) {
        end(node);
    }

    public void Q() {
        skipToGroupEnd();
    }
}
