/*
 * A mutable sample: a timestamp and the position measured at it.
 */
package unnamed;

/** One timed position of a VelocityTracker1D (Compose's DataPointAtTime). */
public final class VelocitySample {
    public long time;
    public float position;
}
