/*
 * A Function0 that returns one of the activity's view-model dependencies, chosen by kind. Each
 * invoke reads the activity again, so the value reflects the activity at call time.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;

/**
 * The producers that viewModels() hands to ViewModelLazy: 0 the activity's default view-model
 * factory, 1 its view-model store, 2 its default creation extras.
 */
public final class ViewModelProducer implements Function0 {
    private final ComponentActivity activity;
    private final int kind;

    public ViewModelProducer(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                // Any kind other than 0 or 1 yields the creation extras.
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
