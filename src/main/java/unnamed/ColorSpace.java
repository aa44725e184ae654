/*
 * Base for colour spaces defined in the app: an id, a packed model and a name, plus abstract range
 * and conversion methods that subclasses fill in. ColorTransform looks up Compose's own colour
 * space by the same id, so id must be a valid index into Compose's colour space array.
 */
package unnamed;

/**
 * Base of the copied colour spaces (Compose's ColorSpace, whose constructor is not public): id,
 * packed colour model and name, and the conversions a colour space provides.
 */
public abstract class ColorSpace {
    public final int id;
    public final long model;
    public final String name;

    public ColorSpace(int id, long model, String name) {
        this.id = id;
        this.model = model;
        this.name = name;
    }

    /**
     * component is a channel index, and the minimum and maximum bound that channel's values.
     */
    public abstract float getMaxValue(int component);

    public abstract float getMinValue(int component);

    /**
     * Returns two values packed into one long, and toZ supplies the third, so a full conversion
     * needs both calls.
     */
    public abstract long toXy(float v0, float v1, float v2);

    public abstract float toZ(float v0, float v1, float v2);

    public abstract long xyzaToColor(float x, float y, float z, float alpha, ColorSpace colorSpace);

    @Override
    public String toString() {
        // Prints as the name followed by the id in parentheses.
        return name + " (id=" + id + ")";
    }
}
