package unnamed

class MapKeyScanner(
    private val table: ScatterMapInput,
    private val scatterSetInput: ScatterSetInput,
) {

    // Walks the metadata groups of the map and yields the key of every occupied slot.
    suspend fun scan(sink: YieldingIterator) {
        val owner = table
        val metadata = owner.map.metadata
        val lastGroup = metadata.size - 2
        // Metadata shorter than two words yields nothing.
        if (lastGroup < 0) {
            return
        }
        val cursor = scatterSetInput
        var group = 0
        while (true) {
            var slots = metadata[group]
            // Skip groups in which every slot is empty or deleted
            if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                // Groups before lastGroup scan 8 slots and lastGroup scans 7. For example, with
                // lastGroup 3, group 3 gives 8 minus 1, which is 7.
                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                for (slot in 0 until slotCount) {
                    // An occupied slot has its high bit clear
                    if ((slots and 0xffL) < 128L) {
                        // Each group holds 8 slots, so group 2 slot 3 maps to index 19.
                        val index = (group shl 3) + slot
                        // The index is set before yielding, so the consumer sees the slot of the
                        // key it receives.
                        cursor.current = index
                        sink.yieldValue(owner.map.keys[index])
                    }
                    slots = slots shr 8
                }
                if (slotCount != 8) {
                    return
                }
            }
            if (group == lastGroup) {
                return
            }
            group++
        }
    }
}
