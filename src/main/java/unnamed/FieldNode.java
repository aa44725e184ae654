/*
 * One method, computeValue, which returns a value produced at call time.
 */
package unnamed;

/** A node whose value is computed on request. */
public interface FieldNode {
    Object computeValue();
}
