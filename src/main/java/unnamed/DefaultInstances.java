/*
 * Keeps one shared InstanceHolder built with 0 and creates fresh ones on request.
 */
package unnamed;

public abstract class DefaultInstances {
    public static final InstanceHolder defaultInstance = new InstanceHolder(0);

    public static final InstanceHolder createDefaultInstance() {
        return new InstanceHolder();
    }
}
