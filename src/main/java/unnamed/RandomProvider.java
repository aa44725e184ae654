package unnamed;

import java.util.Random;

/**
 * Each thread gets its own Random from thread-local storage, so no instance is shared across
 * threads.
 */
public final class RandomProvider extends RandomBase {
    public final ThreadLocalStorage threadLocal = new ThreadLocalStorage(1);

    @Override
    public final Random getRandom() {
        return (Random) this.threadLocal.get();
    }
}
