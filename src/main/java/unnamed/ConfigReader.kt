package unnamed

/**
 * Reads a value from a parsed JSON config by its key path. Missing keys give the default, and
 * JSON numbers are converted to the default's number type.
 */
object ConfigReader {
    @Suppress("UNCHECKED_CAST")
    fun <T> get(config: Map<String, *>?, def: T, path: Array<String>): T {
        var node: Any? = config
        for (key in path) {
            node = (node as? Map<*, *>)?.get(key) ?: return def
        }
        val value = node
        return when (def) {
            is Int -> ((value as? Number)?.toInt() ?: def) as T
            is Float -> ((value as? Number)?.toFloat() ?: def) as T
            is Long -> ((value as? Number)?.toLong() ?: def) as T
            is Double -> ((value as? Number)?.toDouble() ?: def) as T
            is Boolean -> ((value as? Boolean) ?: def) as T
            is String -> (value?.toString() ?: def) as T
            else -> (value as? T) ?: def
        }
    }
}
