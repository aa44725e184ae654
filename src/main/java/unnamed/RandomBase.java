package unnamed;

import java.util.Random;
import kotlin.random.AbstractPlatformRandom;

/** The stdlib's AbstractPlatformRandom, whose getImpl its copies call getRandom. */
public abstract class RandomBase extends AbstractPlatformRandom {
    public abstract Random getRandom();

    @Override
    public final Random getImpl() {
        return getRandom();
    }
}
