package unnamed;

/** What remembers and forgets values while operations apply (Compose runtime's RememberManager). */
public interface MeasureEnv {
}
