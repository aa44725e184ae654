package unnamed;

import androidx.credentials.playservices.controllers.ResponseUtils;
import androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.CredentialProviderGetDigitalCredentialController;

import java.util.concurrent.Executor;

/**
 * kind picks the handler: 0 goes to the digital credential controller, any other value to the
 * response utilities. Executor, target and input are passed through as given.
 */
public final class ExecutorTask implements NullaryFunction {
    public final int kind;
    public final Executor executor;
    public final Receiver target;
    public final Input input;

    public ExecutorTask(Executor executor, Receiver receiver, Input input, int i) {
        this.kind = i;
        this.executor = executor;
        this.target = receiver;
        this.input = input;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Input input = this.input;
        Receiver receiver = this.target;
        Executor executor = this.executor;
        switch (i) {
            case 0:
                return CredentialProviderGetDigitalCredentialController.$r8$lambda$VgFJQVU0Mq3s0QE5EFmAIP_MF3Q(executor, receiver, input);
            default:
                return ((ResponseUtils.Companion) null).$r8$lambda$udknnXJUkCi6PtqNHxZRjz_MAXc(executor, receiver, input);
        }
    }
}
