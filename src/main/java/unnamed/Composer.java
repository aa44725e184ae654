/*
 * Forwards group, node and slot calls to the runtime composer it holds. After each call that opens
 * or closes a group or node, sync copies the runtime's inserting flag and composite key hash into
 * public fields. Slot reads and writes pass straight through without sync. set and applyRemembered
 * reproduce the runtime's node-property update.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The composer as the decompiled screens drive it: a wrapper around the real
 * androidx.compose.runtime.Composer. Every call is handed on to the real one; the public fields
 * (inserting, the composite key hash) are kept in step with its state after each call.
 */
public final class Composer {
    /**
     * Every method forwards here, and because the field is final, a wrapper always stays tied to
     * the same runtime composer.
     */
    public final androidx.compose.runtime.Composer real;
    /**
     * Snapshot of real.getInserting() taken by sync; a call made directly on real is not reflected
     * until the next group or node call on this wrapper.
     */
    public boolean inserting;
    public long compositeKeyHash;

    private Composer(androidx.compose.runtime.Composer real) {
        this.real = real;
        sync();
    }

    /** The wrapper for a composer the runtime hands in; a wrapper is returned as it is. */
    public static Composer wrap(Object composer) {
        // Each call with a real composer makes a new wrapper, so two calls give two wrappers over
        // the same runtime composer; any other type fails the cast in unwrap.
        return composer instanceof Composer ? (Composer) composer : new Composer(unwrap(composer));
    }

    /** The real composer behind a wrapper; a real composer is returned as it is. */
    public static androidx.compose.runtime.Composer unwrap(Object composer) {
        return composer instanceof Composer ? ((Composer) composer).real : (androidx.compose.runtime.Composer) composer;
    }

    private void sync() {
        inserting = real.getInserting();
        compositeKeyHash = real.getCompositeKeyHashCode();
    }

    public Composer startRestartGroup(int key) {
        real.startRestartGroup(key);
        sync();
        return this;
    }

    public ScopeUpdateScope endRestartGroup() {
        androidx.compose.runtime.ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        // When the runtime has no scope to give, that null is passed on, so callers must check for
        // it before attaching a restart block.
        return scope == null ? null : new ScopeUpdateScope(scope);
    }

    /** shouldExecute with its arguments in the decompiled order: the flags first. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return real.shouldExecute(parametersChanged, flags);
    }

    public void skipToGroupEnd() {
        real.skipToGroupEnd();
        sync();
    }

    public void startReplaceGroup(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    public void startReplaceableGroup(int key) {
        real.startReplaceableGroup(key);
        sync();
    }

    /** Ends a node (true) or a replace group (false). */
    public void endGroup(boolean node) {
        // true calls endNode, which closes what startReusableNode opened; false calls
        // endReplaceGroup, the counterpart of startReplaceGroup.
        if (node) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
        sync();
    }

    public void startReusableNode() {
        real.startReusableNode();
        sync();
    }

    public void createNode(Function0<?> factory) {
        real.createNode(factory);
        sync();
    }

    public void useNode() {
        real.useNode();
        sync();
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return real.getCurrentCompositionLocalMap();
    }

    public <T> T consume(CompositionLocal<T> local) {
        return real.consume(local);
    }

    public Object rememberedValue() {
        return real.rememberedValue();
    }

    public void updateRememberedValue(Object value) {
        real.updateRememberedValue(value);
    }

    public boolean changed(Object value) {
        return real.changed(value);
    }

    public boolean changed(int value) {
        return real.changed(value);
    }

    public boolean changed(long value) {
        return real.changed(value);
    }

    public boolean changed(float value) {
        return real.changed(value);
    }

    public boolean changed(boolean value) {
        return real.changed(value);
    }

    public boolean changedInstance(Object value) {
        return real.changedInstance(value);
    }

    /** Updater.set on a node: the value is applied when inserting or when it differs from the remembered one. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void set(Function2 setter, Object value) {
        // inserting is read live from real, not from the field. When inserting, the short circuit
        // skips rememberedValue and the value is applied. Otherwise, remembered 5 with value 5
        // does nothing, while remembered 4 with value 5 stores 5 and applies it.
        if (real.getInserting() || !Intrinsics.areEqual(real.rememberedValue(), value)) {
            applyRemembered(value, setter);
        }
    }

    /** The key-hash branch of Updater.set: remember the value and apply it to the node. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void applyRemembered(Object value, Function2 setter) {
        // The slot is updated before the setter runs on the node through real.apply.
        real.updateRememberedValue(value);
        real.apply(value, setter);
    }
}
