package shared

/** Values handed from one screen to the next in memory; the receiver removes what it reads. */
object TempData {
    /**
     * A single map shared by all screens, so each key must name exactly one hand-off.
     */
    val map: MutableMap<String, Any> = HashMap()
}
