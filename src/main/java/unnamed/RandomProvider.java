/*
 * Supplies the java.util.Random behind Kotlin's platform random from the value held in a
 * ThreadLocalStorage, read again on every getImpl call.
 */
package unnamed;

import java.util.Random;
import kotlin.random.AbstractPlatformRandom;

public final class RandomProvider extends AbstractPlatformRandom {
    public final ThreadLocalStorage threadLocal = new ThreadLocalStorage(1);

    @Override
    public final Random getImpl() {
        return (Random) this.threadLocal.get();
    }
}
