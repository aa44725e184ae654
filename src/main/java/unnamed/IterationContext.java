package unnamed;

/** The path of source information a NodeIterable follows (Compose runtime's SourceInformationGroupPath). */
public interface IterationContext {
}
