// Stand-in for the AdColony SDK and androidx (shrunk merged statics): JSON message helpers and view and SQLite helpers.
package app.media;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.JsonToken;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONException;
import org.json.JSONObject;

import ads2.EventParams;
import ads2.TaggedValue;

public final class ViewUtils {
    /** Puts a value; messages and arrays go in as their JSON. */
    public static void put(EventParams m, String key, Object value) {
        if (value instanceof EventParams) {
            value = ((EventParams) value).json;
        } else if (value instanceof TaggedValue) {
            value = ((TaggedValue) value).payload;
        }
        try {
            m.json.put(key, value);
        } catch (JSONException ignored) {
            // a non-finite number is left out
        }
    }

    public static void putString(EventParams m, String key, String value) {
        put(m, key, value);
    }

    public static void putInt(int value, EventParams m, String key) {
        put(m, key, value);
    }

    public static void putInteger(int value, EventParams m, String key) {
        put(m, key, value);
    }

    public static void putBoolean(EventParams m, String key, boolean value) {
        put(m, key, value);
    }

    public static void putObject(EventParams m, String key, EventParams value) {
        put(m, key, value);
    }

    public static void putJson(EventParams m, String key, EventParams value) {
        put(m, key, value);
    }

    public static void putArray(EventParams m, String key, TaggedValue array) {
        put(m, key, array);
    }

    public static TaggedValue newArray() {
        return new TaggedValue(3);
    }

    public static TaggedValue getArray(EventParams m, String key) {
        return m.getArray(key);
    }

    /** One message with the keys of all; later messages win. */
    public static EventParams merge(EventParams... parts) {
        EventParams all = new EventParams();
        for (EventParams part : parts) {
            if (part == null) {
                continue;
            }
            for (java.util.Iterator<String> keys = part.json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                put(all, key, part.json.opt(key));
            }
        }
        return all;
    }

    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }

    public static View childAt(ViewGroup group, int index) {
        return group.getChildAt(index);
    }

    public static View getChildAt(ViewGroup group, int index) {
        return group.getChildAt(index);
    }

    public static long insert(String table, ContentValues values, SQLiteDatabase db) {
        return db.insert(table, null, values);
    }

    public static void logError(String message, Throwable error) {
        Log.e("ViewUtils", message, error);
    }

    /** The name of a JSON token numbered from 1, as the reader's peek gives it. */
    public static String tokenName(int token) {
        return token >= 1 && token <= JsonToken.values().length ? JsonToken.values()[token - 1].name() : "UNKNOWN";
    }

    /** A pivot given in percent of the size; the middle when none is given. */
    public static float resolvePivot(View view, int size, Object pivot, expressions.PivotCalculator calculator) {
        return pivot instanceof Number ? size * ((Number) pivot).floatValue() / 100f : size / 2f;
    }
}
