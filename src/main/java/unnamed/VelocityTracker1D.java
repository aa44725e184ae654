/*
 * Estimates velocity along one axis from the last 20 samples, which are kept in a ring buffer.
 * addSample writes into the next slot, and computeVelocity walks backwards from the newest sample
 * while samples stay close in time. It then fits them with a polynomial solve or with a running
 * accumulation over segment velocities, depending on the mode ordinal. The result is scaled by
 * 1000 and clamped to ±maximumVelocity. Differential mode treats each stored position as a delta.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class VelocityTracker1D {
    public final boolean differential;
    public final VelocityMode mode;
    public final int order;
    public final VelocitySample[] samples;
    public final float[] positions;
    public final float[] times;
    public final float[] scratch;
    public int index;

    public VelocityTracker1D(boolean differential, VelocityMode velocityMode) {
        int i;
        this.differential = differential;
        this.mode = velocityMode;
        if (differential) {
            if (velocityMode.equals(VelocityMode.Lsq2)) {
                throw new IllegalStateException("Lsq2 not (yet) supported for differential axes");
            }
        }
        // order is the minimum number of samples computeVelocity needs: 3 for ordinal 0 and 2 for
        // ordinal 1.
        int ordinal = velocityMode.ordinal();
        if (ordinal == 0) {
            i = 3;
        } else if (ordinal == 1) {
            i = 2;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        this.order = i;
        // The ring holds 20 samples; positions and times are refilled newest-first on every
        // computeVelocity call, and scratch receives the solver's output.
        this.samples = new VelocitySample[20];
        this.positions = new float[20];
        this.times = new float[20];
        this.scratch = new float[3];
    }

    public final void addSample(float position, long time) {
        // index starts at 0, so the first sample lands in slot 1; the ring wraps so that slot 19
        // is followed by slot 0, overwriting the oldest sample.
        int i = (this.index + 1) % 20;
        this.index = i;
        VelocitySample[] samples = this.samples;
        VelocitySample sample = samples[i];
        // Each slot gets a sample object once, and that object is updated in place on every later
        // write.
        if (sample == null) {
            VelocitySample newSample = new VelocitySample();
            newSample.time = time;
            newSample.position = position;
            samples[i] = newSample;
            return;
        }
        sample.time = time;
        sample.position = position;
    }

    public final float computeVelocity(float maximumVelocity) {
        // The negated comparison also rejects NaN and zero.
        if (!(maximumVelocity > 0.0f)) {
            throw new IllegalStateException("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
        }
        float velocity = 0.0f;
        int i = this.index;
        VelocitySample[] samples = this.samples;
        VelocitySample newest = samples[i];
        // With no samples yet, the newest slot is null and the result is 0.
        if (newest != null) {
            int count = 0;
            VelocitySample previous = newest;
            // Collect samples backwards from the newest one until a gap or age limit is hit
            do {
                VelocitySample sample = samples[i];
                if (sample == null) {
                    break;
                }
                long newestTime = newest.time;
                long sampleTime = sample.time;
                // age is measured back from the newest sample. gap is measured from previous,
                // which stays on the newest sample for non-differential modes other than Lsq2 and
                // otherwise follows the last sample visited.
                float age = newestTime - sampleTime;
                float gap = Math.abs(sampleTime - previous.time);
                previous = (this.mode != VelocityMode.Lsq2 && !this.differential) ? newest : sample;
                // A sample older than 100, or more than 40 from previous, ends the window; e.g.
                // newest at 500 and a sample at 390 gives age 110 and stops.
                if (age > 100.0f || gap > 40.0f) {
                    break;
                }
                this.positions[count] = sample.position;
                // Times are stored as negative ages, so the newest sample sits at 0 and older ones
                // are negative.
                this.times[count] = -age;
                // Steps one slot back through the ring, wrapping from 0 to 19.
                i = (i == 0 ? 20 : i) - 1;
            } while (++count < 20);
            // With fewer collected samples than order, velocity stays 0.
            if (count >= this.order) {
                VelocityMode velocityMode = this.mode;
                int ordinal = velocityMode.ordinal();
                if (ordinal == 0) {
                    // A failed fit signalled by IllegalArgumentException leaves velocity at 0
                    // instead of propagating.
                    try {
                        float[] scratch = this.scratch;
                        RenderHelper.solvePolynomial(this.times, this.positions, count, scratch);
                        velocity = scratch[1];
                    } catch (IllegalArgumentException ignored) {
                    }
                } else {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    int last = count - 1;
                    float[] positions = this.positions;
                    boolean differential = this.differential;
                    float work = 0.0f;
                    float previousTime = this.times[last];
                    // Walks from the oldest collected sample (index last) toward the newest,
                    // because the arrays were filled newest-first.
                    for (int j = last; j > 0; j--) {
                        float[] times = this.times;
                        float time = times[j - 1];
                        // Segments with equal timestamps are skipped, which avoids a division by
                        // zero.
                        if (previousTime != time) {
                            // The time difference is older minus newer and so negative; the
                            // differential delta is negated to match, so the newer sample's value
                            // divided by the elapsed time comes out forward-signed.
                            float delta = differential ? -positions[j - 1] : positions[j] - positions[j - 1];
                            float segmentVelocity = delta / (previousTime - time);
                            // The signed sqrt(2·|work|) is the current velocity estimate, and each
                            // segment adds |v|·(v minus that estimate) to work.
                            float velocityChange = segmentVelocity - (Math.signum(work) * ((float) Math.sqrt(Math.abs(work) * 2.0f)));
                            work += Math.abs(segmentVelocity) * velocityChange;
                            // The first segment's contribution is halved; a single segment with v
                            // = 2 gives work 2·(2 − 0) = 4, halved to 2, and then a velocity of
                            // sqrt(2·2) = 2.
                            if (j == last) {
                                work *= 0.5f;
                            }
                        }
                        previousTime = time;
                    }
                    velocity = Math.signum(work) * ((float) Math.sqrt(Math.abs(work) * 2.0f));
                }
                // Scaled by 1000, e.g. 0.5 per time unit becomes 500.
                velocity *= 1000.0f;
            }
        }
        // Zero and NaN return 0; otherwise the sign is kept and the magnitude is capped, e.g.
        // −3000 with a maximum of 2000 gives −2000.
        if (velocity != 0.0f && !Float.isNaN(velocity)) {
            return velocity > 0.0f ? Math.min(velocity, maximumVelocity) : Math.max(velocity, -maximumVelocity);
        }
        return 0.0f;
    }

    /**
     * A non-differential tracker in Lsq2 mode.
     */
    public VelocityTracker1D() {
        this(false, VelocityMode.Lsq2);
    }

    /**
     * A differential tracker in Impulse mode.
     */
    public VelocityTracker1D(int i) {
        this(true, VelocityMode.Impulse);
    }
}
