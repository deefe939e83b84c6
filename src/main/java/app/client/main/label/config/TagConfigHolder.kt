package app.client.main.label.config

/** The personal tags' values (tag key -> value) parsed from the common config by ContactProtoImpl. */
object TagConfigHolder {
    val tagValueMap: MutableMap<String, String> = HashMap()

    fun updateTagValueMap(map: Map<String, String>) {
        tagValueMap.clear()
        tagValueMap.putAll(map)
    }
}
