package unnamed;

/** Merged click lambdas, by kind: 27 dismisses the VPN error shown on the home tab (back to idle). */
public final class ProvidableValue implements NullaryFunction {
    private final int kind;

    public ProvidableValue(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        VpnStateBus.post(IdleEvent.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
