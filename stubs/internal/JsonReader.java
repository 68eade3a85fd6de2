// Stand-in for the Tapjoy SDK: its JSON reader, handing on to android.util.JsonReader.
package internal;

import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JsonReader implements ProtoReader {
    private final android.util.JsonReader reader;

    public JsonReader(Reader in) {
        reader = new android.util.JsonReader(in);
    }

    private interface Step<T> {
        T run() throws IOException;
    }

    private static <T> T io(Step<T> step) {
        try {
            return step.run();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // 1 and 2 begin and end an array, 3 and 4 an object.
    public void expect(int token) {
        io(() -> {
            if (token == 1) reader.beginArray();
            else if (token == 2) reader.endArray();
            else if (token == 3) reader.beginObject();
            else reader.endObject();
            return null;
        });
    }

    // The token's position in android.util.JsonToken plus one, so 1 is BEGIN_ARRAY and 3 BEGIN_OBJECT.
    public int peek() {
        return io(() -> reader.peek().ordinal() + 1);
    }

    public boolean hasNext() {
        return io(reader::hasNext);
    }

    public String nextName() {
        return io(reader::nextName);
    }

    public int nextInt() {
        return io(reader::nextInt);
    }

    public String nextString() {
        return io(reader::nextString);
    }

    public boolean nextBoolean() {
        return io(reader::nextBoolean);
    }

    public void skipValue() {
        io(() -> {
            reader.skipValue();
            return null;
        });
    }

    // A JSON null reads as null.
    @Override
    public String readString() {
        return io(() -> {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            return reader.nextString();
        });
    }

    // Reads any value as a Map, List, String, Double, Boolean or null.
    public Object readValue() {
        int token = peek();
        if (token == 1 || token == 3) {
            boolean array = token == 1;
            expect(token);
            List<Object> list = new ArrayList<>();
            Map<String, Object> map = new LinkedHashMap<>();
            while (hasNext()) {
                if (array) list.add(readValue());
                else map.put(nextName(), readValue());
            }
            expect(token + 1);
            return array ? list : map;
        }
        if (token == 8) return nextBoolean();
        if (token == 7) return io(reader::nextDouble);
        return readString();
    }
}
