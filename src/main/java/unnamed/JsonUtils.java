/*
 * Static helpers for reading typed values from org.json objects, pretty-printing JSON text,
 * converting with Gson and reading asset files as text. Every typed getter funnels into one of two
 * getValue methods. They pick the read by a TYPE_ code and fall back to a default when the input
 * is null or empty, the key is missing, or the value cannot be read as that type. The String-based
 * getters parse the text into a fresh JSONObject on each call. Most Gson helpers share one
 * configured instance.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
   /**
    * Type codes that select the read in getValue. The getters pass the matching literal byte
    * rather than these names, so the numbers must stay 0 through 6 in this order.
    */
   public static final byte TYPE_BOOLEAN = 0;
   public static final byte TYPE_INT = 1;
   public static final byte TYPE_LONG = 2;
   public static final byte TYPE_DOUBLE = 3;
   public static final byte TYPE_STRING = 4;
   public static final byte TYPE_JSON_OBJECT = 5;
   public static final byte TYPE_JSON_ARRAY = 6;

   /**
    * The two-argument getters use fixed defaults (false, -1, -1L, -1.0 and ""), so a stored -1
    * cannot be told apart from a missing key.
    */
   public static boolean getBoolean(JSONObject jsonObject, String key) {
      return getBoolean(jsonObject, key, false);
   }

   public static int getInt(JSONObject jsonObject, String key) {
      return getInt(jsonObject, key, -1);
   }

   public static long getLong(JSONObject jsonObject, String key) {
      return getLong(jsonObject, key, -1L);
   }

   public static double getDouble(JSONObject jsonObject, String key) {
      return getDouble(jsonObject, key, -1.0);
   }

   public static String getString(JSONObject jsonObject, String key) {
      return getString(jsonObject, key, "");
   }

   public static boolean getBoolean(String json, String key) {
      return getBoolean(json, key, false);
   }

   public static int getInt(String json, String key) {
      return getInt(json, key, -1);
   }

   public static long getLong(String json, String key) {
      return getLong(json, key, -1L);
   }

   public static double getDouble(String json, String key) {
      return getDouble(json, key, -1.0);
   }

   public static String getString(String json, String key) {
      return getString(json, key, "");
   }

   public static boolean getBoolean(JSONObject jsonObject, String key, boolean defaultValue) {
      return getValue(jsonObject, key, Boolean.valueOf(defaultValue), (byte)0).booleanValue();
   }

   public static int getInt(JSONObject jsonObject, String key, int defaultValue) {
      return getValue(jsonObject, key, Integer.valueOf(defaultValue), (byte)1).intValue();
   }

   public static long getLong(JSONObject jsonObject, String key, long defaultValue) {
      return getValue(jsonObject, key, Long.valueOf(defaultValue), (byte)2).longValue();
   }

   public static double getDouble(JSONObject jsonObject, String key, double defaultValue) {
      return getValue(jsonObject, key, Double.valueOf(defaultValue), (byte)3).doubleValue();
   }

   public static String getString(JSONObject jsonObject, String key, String defaultValue) {
      return getValue(jsonObject, key, defaultValue, (byte)4);
   }

   public static boolean getBoolean(String json, String key, boolean defaultValue) {
      return getValue(json, key, Boolean.valueOf(defaultValue), (byte)0).booleanValue();
   }

   public static int getInt(String json, String key, int defaultValue) {
      return getValue(json, key, Integer.valueOf(defaultValue), (byte)1).intValue();
   }

   public static long getLong(String json, String key, long defaultValue) {
      return getValue(json, key, Long.valueOf(defaultValue), (byte)2).longValue();
   }

   public static double getDouble(String json, String key, double defaultValue) {
      return getValue(json, key, Double.valueOf(defaultValue), (byte)3).doubleValue();
   }

   public static String getString(String json, String key, String defaultValue) {
      return getValue(json, key, defaultValue, (byte)4);
   }

   /**
    * There are no two-argument forms for objects and arrays; the caller supplies the default,
    * which may be null.
    */
   public static JSONObject getJSONObject(JSONObject jsonObject, String key, JSONObject defaultValue) {
      return getValue(jsonObject, key, defaultValue, (byte)5);
   }

   public static JSONObject getJSONObject(String json, String key, JSONObject defaultValue) {
      return getValue(json, key, defaultValue, (byte)5);
   }

   public static JSONArray getJSONArray(JSONObject jsonObject, String key, JSONArray defaultValue) {
      return getValue(jsonObject, key, defaultValue, (byte)6);
   }

   public static JSONArray getJSONArray(String json, String key, JSONArray defaultValue) {
      return getValue(json, key, defaultValue, (byte)6);
   }

   /**
    * Returns the default without touching the object when it or the key is null or empty. A
    * missing key, or a value org.json cannot coerce to the requested type, throws JSONException,
    * which is printed and turned into the default. For example, reading "b" as type 1 from {"a":2}
    * gives the default. A code outside 0-6 matches no branch and also yields the default. The
    * unchecked casts rely on the caller pairing the code with T.
    */
   public static <T> T getValue(JSONObject jsonObject, String key, T defaultValue, byte type) {
      if (jsonObject != null && key != null && key.length() != 0) {
         try {
            if (type == 0) {
               return (T) Boolean.valueOf(jsonObject.getBoolean(key));
            }

            if (type == 1) {
               return (T) Integer.valueOf(jsonObject.getInt(key));
            }

            if (type == 2) {
               return (T) Long.valueOf(jsonObject.getLong(key));
            }

            if (type == 3) {
               return (T) Double.valueOf(jsonObject.getDouble(key));
            }

            if (type == 4) {
               return (T) jsonObject.getString(key);
            }

            if (type == 5) {
               return (T) jsonObject.getJSONObject(key);
            }

            if (type == 6) {
               return (T) jsonObject.getJSONArray(key);
            }
         } catch (JSONException e) {
            e.printStackTrace();
         }
      }

      return defaultValue;
   }

   /**
    * A null or empty string or key short-circuits to the default. Text that is not a JSON object
    * fails in the JSONObject constructor and likewise returns the default.
    */
   public static <T> T getValue(String json, String key, T defaultValue, byte type) {
      if (json != null && json.length() != 0 && key != null && key.length() != 0) {
         try {
            return getValue(new JSONObject(json), key, defaultValue, type);
         } catch (JSONException e) {
            e.printStackTrace();
            return defaultValue;
         }
      } else {
         return defaultValue;
      }
   }

   public static String format(String jsonString) {
      return format(jsonString, 4);
   }

   /**
    * Decides by the first non-whitespace character: '{' re-serializes the text as an object, '['
    * as an array, and anything else returns the input unchanged. For example, "  [1,2]" skips two
    * spaces and comes back as an indented array. Empty or all-whitespace input leaves the loop and
    * is returned as is, and malformed JSON is printed and returned as is. Only JSONException is
    * caught, so a null string throws.
    */
   public static String format(String jsonString, int indentSpaces) {
      try {
         int len = jsonString.length();

         for(int i = 0; i < len; ++i) {
            char c = jsonString.charAt(i);
            if (c == '{') {
               return (new JSONObject(jsonString)).toString(indentSpaces);
            }

            if (c == '[') {
               return (new JSONArray(jsonString)).toString(indentSpaces);
            }

            if (!Character.isWhitespace(c)) {
               return jsonString;
            }
         }
      } catch (JSONException e) {
         e.printStackTrace();
      }

      return jsonString;
   }

    /**
     * Shared instance used by toJson, fromJson2, fromJsonElement, convert and parseList. Complex
     * map keys are written as key/value arrays, output is pretty-printed, and Date fields use the
     * given pattern.
     */
    public static Gson gson = new GsonBuilder()
            .enableComplexMapKeySerialization()
            .setPrettyPrinting()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create();

    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }

    /**
     * Reads the text as a list of JSON objects first, then maps each one to target with a new
     * default Gson. The shared instance's date pattern therefore does not apply here, and an
     * element that is not an object fails the first step.
     */
    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> parseArrayList(String json, Class<T> target) {
        Type type = new TypeToken<ArrayList<JsonObject>>() {}.getType();

        final ArrayList<JsonObject> jsonObjects = new Gson().fromJson(json, type);

        ArrayList<T> arrayList = new ArrayList<>();
        for (JsonObject jsonObject : jsonObjects) {
            arrayList.add(new Gson().fromJson(jsonObject, target));
        }
        return arrayList;
    }

    @SuppressWarnings("unchecked")
    public static <T> T fromJson2(String json, Type target) {
        return gson.fromJson(json, target);
    }

    public static <T> T fromJsonElement(JsonElement json, Class<T> target) {
        return gson.fromJson(json, target);
    }

    /**
     * Round-trips through JSON text, so the result holds only what the shared Gson writes out and
     * reads back.
     */
    public static <T> T convert(Object src, Class<T> target) {
        return fromJson2(JsonUtils.toJson(src), target);
    }

    /**
     * The top-level value must be an array, because getAsJsonArray throws otherwise; each element
     * is converted with the shared instance.
     */
    public static <T> List<T> parseList(String json, Class<T> target) {
        List<T> list = new ArrayList<>();
        JsonParser parser = new JsonParser();
        JsonArray arry = parser.parse(json).getAsJsonArray();
        for (final JsonElement jsonElement : arry) {
            list.add(JsonUtils.fromJsonElement(jsonElement, target));
        }
        return list;
    }

    /**
     * available() only sizes the initial buffer. The loop reads 4096-byte chunks until end of
     * stream, so the whole asset is read even if available() under-reports. Bytes are decoded as
     * UTF-8; on IOException the trace is printed and null is returned.
     */
    public static String readAsset(Context context, String name) {
        String result = null;
        try {
            InputStream is = context.getAssets().open(name);
            int lenght = is.available();
            ByteArrayOutputStream out = new ByteArrayOutputStream(lenght);
            byte[] buffer = new byte[4096];
            int count;
            while ((count = is.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            is.close();
            result = new String(out.toByteArray(), "utf8");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return result;
    }

   /**
    * Throws so the class is used only through its static members.
    */
   public JsonUtils() {
      throw new UnsupportedOperationException("u can't instantiate me...");
   }
}
