// Stand-in for the AdColony SDK: JSON message helpers (parse, put, write to a file).
package json;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONException;
import org.json.JSONObject;

import ads2.AdMessage;
import ads2.EventParams;
import ads2.TaggedValue;
import app.media.ViewUtils;

public final class JsonUtil {
    /** The message in the text; an empty one when the text is no JSON object. */
    public static AdMessage parse(String text, String context) {
        try {
            return new AdMessage(new JSONObject(text));
        } catch (JSONException | NullPointerException e) {
            return new AdMessage();
        }
    }

    public static void putString(EventParams m, String key, String value) {
        ViewUtils.putString(m, key, value);
    }

    public static void putInt(int value, EventParams m, String key) {
        ViewUtils.putInt(value, m, key);
    }

    public static void putBoolean(EventParams m, String key, boolean value) {
        ViewUtils.putBoolean(m, key, value);
    }

    public static void putArray(EventParams m, String key, TaggedValue array) {
        ViewUtils.putArray(m, key, array);
    }

    public static void putValue(EventParams m, String key, Object value) {
        ViewUtils.put(m, key, value);
    }

    /** Writes the message; false when the file cannot be written. */
    public static boolean writeToFile(EventParams m, String path) {
        try {
            File file = new File(path);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), m.toString().getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }
}
