package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.InputStream
import java.io.InputStreamReader

/** Parses a JSON config into nested maps and lists. */
object ConfigParser {
    fun parse(input: InputStream): Map<String, Any?> {
        val type = object : TypeToken<Map<String, Any?>>() {}.type
        return Gson().fromJson(InputStreamReader(input, Charsets.UTF_8), type)
    }
}
