package unnamed

/** A platform's scroll configuration (foundation's ScrollConfig); no member is read here. */
interface ScrollConfig
