/*
 * Holds a key and a name as a font family value, and toString returns only the name.
 */
package unnamed;

public final class NamedValue extends FontFamilyBase {
    public final String key;
    public final String name;

    public NamedValue(String key, String name) {
        this.key = key;
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
