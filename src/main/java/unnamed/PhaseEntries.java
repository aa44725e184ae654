package unnamed;

import kotlin.enums.EnumEntries;

/** The tabs' kotlin.enums.EnumEntries, under the name the tab row reads. */
public final class PhaseEntries {
    public final EnumEntries<ConnectionPhase> entries;

    public PhaseEntries(EnumEntries<ConnectionPhase> entries) {
        this.entries = entries;
    }
}
