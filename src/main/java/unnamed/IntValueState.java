package unnamed;

/** A state holding an int (Compose runtime's MutableIntState). */
public interface IntValueState {
    int getIntValue();

    void setIntValue(int value);
}
