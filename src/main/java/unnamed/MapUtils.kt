package unnamed

object MapUtils {
    /** mapOf over the pairs, in their order. */
    @JvmStatic
    fun mapOf(vararg pairs: DnsOption): Map<Any?, Any?> = kotlin.collections.mapOf(*pairs.map { it.value to it.label }.toTypedArray())
}
