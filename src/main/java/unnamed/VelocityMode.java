/*
 * Two strategies a velocity tracker can use to estimate velocity.
 */
package unnamed;

/** How a VelocityTracker1D estimates velocity (Compose's VelocityTracker1D.Strategy). */
public enum VelocityMode {
    Lsq2,
    Impulse
}
