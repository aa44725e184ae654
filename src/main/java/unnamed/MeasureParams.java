/*
 * Gives an operation its recorded arguments back, looked up by position.
 */
package unnamed;

/** The arguments an operation was recorded with. */
public interface MeasureParams {
    Object getArg(int index);
}
