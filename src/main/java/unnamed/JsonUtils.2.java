package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class JsonUtils {

    /**
     * Shared instance: complex map keys become arrays, output is indented and dates use
     * "yyyy-MM-dd HH:mm:ss".
     */
    public static Gson gson = new GsonBuilder()
            .enableComplexMapKeySerialization()
            .setPrettyPrinting()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create();

    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }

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

    public static <T> T convert(Object src, Class<T> target) {
        // Round-trips through JSON text, so only what gson serializes is carried into the target.
        return fromJson2(JsonUtils.toJson(src), target);
    }

    public static <T> List<T> parseList(String json, Class<T> target) {
        List<T> list = new ArrayList<>();
        JsonParser parser = new JsonParser();
        // The top-level JSON must be an array; getAsJsonArray throws otherwise.
        JsonArray arry = parser.parse(json).getAsJsonArray();
        for (final JsonElement jsonElement : arry) {
            list.add(JsonUtils.fromJsonElement(jsonElement, target));
        }
        return list;
    }

    public static String readAsset(Context context, String name) {
        // Returns null when the asset cannot be opened or read, and the error is only printed.
        String result = null;
        try {
            InputStream is = context.getAssets().open(name);
            int lenght = is.available();
            byte[] buffer = new byte[lenght];
            is.read(buffer);
            is.close();
            result = new String(buffer, "utf8");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return result;
    }
}
