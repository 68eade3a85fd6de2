/*
 * Gathers several unrelated helpers in one class: a binary search over sorted newline-separated
 * byte lines, proto message encoding and decoding over byte streams, an HTTP sender that logs each
 * exchange, a typed store over shared preferences, and JSON readers for points, rects, image
 * assets and click data. The type field set by the constructors picks which value decode builds,
 * while the static prefs field is set only by the Context constructor and must exist before
 * getStoredType, removeValue or putValue run. The ad provider, banner and view hooks return fixed
 * results, forward to a BannerAdapter, do nothing, or queue work on the app's GL surface.
 */
package app.network;

import banner.BannerAdapter;

import banner.BannerRequest;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Rect;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;

import loaders.AdLoader;

import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.impl.aj1;
import com.yandex.mobile.ads.impl.eh0;
import com.yandex.mobile.ads.impl.ji1;
import com.yandex.mobile.ads.impl.nz;
import com.yandex.mobile.ads.impl.qx0;
import com.yandex.mobile.ads.impl.yp1;

import view.reporting.TaggedReporter;

import runtime.AppContext;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.ref.Reference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

import app.media.HttpResponse;
import app.media.UrlEncoder;
import app.media.ViewUtils;

import internal.AdViewAdapter;
import internal.ArrayAdapter;
import internal.ByteReader;
import internal.DataBuffer;
import internal.ExtraFieldParser;
import internal.ImageAsset;
import internal.InputStreamWrapper;
import internal.JsonReader;
import internal.ListAdapter;
import internal.MessageParser;
import internal.MessageReader;
import internal.ObjectDecoder;
import internal.OutputBuffer;
import internal.OutputWriter;
import internal.ProtoMessage;
import internal.ProtoReader;
import internal.UrlImage;
import internal.VastData;
import internal.WireVersion;

import domains.LabelData;

import org.json.JSONArray;
import org.json.JSONObject;

import session.AdError;
import session.AdLoadResult;
import session.AdLoadState;
import session.AdProviderHook;
import session.AdRequestInfo;
import session.AdResult;

import app.util.CommonUtils;

public final class AdAdapter implements AdProviderHook, eh0, AdViewAdapter {
    /**
     * Shared by getStoredType, removeValue and putValue; it stays null until the Context
     * constructor runs, and each later such construction replaces it.
     */
    public static SharedPreferences prefs;
    /**
     * Fixed at construction and read only by decode to pick which value to build.
     */
    public final int type;
    public static AdAdapter instance = null;

    public AdAdapter(Context context) {
        this.type = 11;
        // Opens the "tjcPrefrences" file in private mode (0) and stores it in the static field, so
        // the change is seen through every instance.
        prefs = context.getSharedPreferences("tjcPrefrences", 0);
    }

    public AdAdapter() {
        this.type = 20;
    }

    /**
     * The second argument is ignored; only type is kept.
     */
    public AdAdapter(int type, int unused) {
        this.type = type;
    }

    // Binary search over newline-separated entries for the labels joined by dots
    public static final String search(byte[] bytes, byte[][] labels, int labelIndex) {
        // Returns the matching line as a UTF-8 string, or null. The key is labels[labelIndex..]
        // joined with byte 46 ('.'), and both sides pass through aj1.a before comparing; bytes
        // must hold sorted lines each ending with byte 10, since the forward scan stops only at
        // that byte.
        byte[] labelBytes = LabelData.bytes;
        int high = bytes.length;
        int low = 0;
        while (low < high) {
            int start;
            // Walks back from the midpoint to the previous byte 10, or to -1 at the buffer start;
            // the increment then lands on the first byte of that line.
            for (start = (low + high) / 2; start > -1 && bytes[start] != 10; start--) {
            }
            start++;
            int offset = 1;
            int end;
            // Looks for the terminating byte 10 starting one past start, so each line is taken to
            // have at least one byte.
            while (true) {
                end = start + offset;
                if (bytes[end] == 10) {
                    break;
                }
                offset++;
            }
            int lineLength = end - start;
            int currentLabel = labelIndex;
            boolean expectDot = false;
            int labelPosition = 0;
            int linePosition = 0;
            int compare;
            // Compares key and line byte by byte, stopping at the first difference, at the line's
            // end, or after the last label's last byte.
            while (true) {
                int labelByte;
                if (expectDot) {
                    labelByte = 46;
                    expectDot = false;
                } else {
                    labelByte = aj1.a(labels[currentLabel][labelPosition]);
                }
                compare = labelByte - aj1.a(bytes[start + linePosition]);
                if (compare != 0) {
                    break;
                }
                linePosition++;
                labelPosition++;
                if (linePosition == lineLength) {
                    break;
                }
                if (labels[currentLabel].length != labelPosition) {
                    continue;
                }
                if (currentLabel == labels.length - 1) {
                    break;
                }
                currentLabel++;
                // After a label ends, the next comparison uses the dot; labelPosition -1 becomes 0
                // by the increment that follows, so the next label starts at its first byte.
                expectDot = true;
                labelPosition = -1;
            }
            // A positive difference means the key sorts after this line, so the search moves
            // right; a negative one falls through to searching the left half.
            if (compare >= 0) {
                if (compare > 0) {
                    low = end + 1;
                    continue;
                }
                // On an equal prefix, lengths decide: remaining line bytes against remaining key
                // bytes, dots not counted. Both zero is an exact match; more key bytes means the
                // key sorts after; more line bytes means the key is a prefix and sorts before.
                // Example: labels {b, c} against line b.cd stop after c with 1 line byte and 0 key
                // bytes left, so the search goes left.
                int lineRemaining = lineLength - linePosition;
                int labelRemaining = labels[currentLabel].length - labelPosition;
                currentLabel++;
                int labelCount = labels.length;
                for (; currentLabel < labelCount; currentLabel++) {
                    labelRemaining += labels[currentLabel].length;
                }
                if (labelRemaining >= lineRemaining) {
                    if (labelRemaining <= lineRemaining) {
                        Charset charset = StandardCharsets.UTF_8;
                        return new String(bytes, start, lineLength, charset);
                    }
                    low = end + 1;
                    continue;
                }
            }
            high = start - 1;
        }
        return null;
    }

    public static ProtoMessage decodeMessage(ByteArrayInputStream stream) {
        MessageParser parser = ProtoMessage.ADAPTER;
        int version = WireVersion.value;
        // The adapter built with type 25 is handed to the stream wrapper, and the message is
        // decoded through ByteReader and MessageReader layers stacked on it.
        AdAdapter adapter = new AdAdapter(25, 0);
        InputStreamWrapper source = new InputStreamWrapper(stream, adapter);
        ByteReader byteReader = new ByteReader(source);
        return (ProtoMessage) parser.decode(new MessageReader(byteReader));
    }

    public static void encodeMessage(ByteArrayOutputStream stream, Object value) {
        ProtoMessage message = (ProtoMessage) value;
        MessageParser parser = ProtoMessage.ADAPTER;
        // A null message is rejected before any bytes are written.
        if (message == null) {
            throw new NullPointerException("value == null");
        }
        int version = WireVersion.value;
        AdAdapter adapter = new AdAdapter(25, 0);
        OutputWriter sink = new OutputWriter(stream, adapter);
        OutputBuffer outputBuffer = new OutputBuffer(sink);
        parser.encode(new TaggedReporter(outputBuffer, 5), message);
        // Bytes still held in outputBuffer after encoding are passed to the sink only if there are
        // any; a closed buffer throws instead.
        if (outputBuffer.closed) {
            throw new IllegalStateException("closed");
        }
        DataBuffer buffer = outputBuffer.buffer;
        long size = buffer.size;
        if (size > 0L) {
            sink.write(buffer, size);
        }
    }

    /**
     * Reads an object and keeps only its offset member's x and y, skipping other members; missing
     * coordinates default to 0 and a missing offset returns null. Example:
     * {"offset":{"x":4},"w":9} gives Point(4, 0). Token 3 is expected before each object's members
     * and token 4 after them.
     */
    public static Point readPoint(ProtoReader reader) {
        JsonReader jsonReader = (JsonReader) reader;
        jsonReader.expect(3);
        Point point = null;
        while (jsonReader.hasNext()) {
            if ("offset".equals(jsonReader.nextName())) {
                jsonReader.expect(3);
                int x = 0;
                int y = 0;
                while (jsonReader.hasNext()) {
                    String name = jsonReader.nextName();
                    if ("x".equals(name)) {
                        x = jsonReader.nextInt();
                    } else if ("y".equals(name)) {
                        y = jsonReader.nextInt();
                    } else {
                        jsonReader.skipValue();
                    }
                }
                jsonReader.expect(4);
                point = new Point(x, y);
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.expect(4);
        return point;
    }

    /**
     * Method 0 is logged as get and anything else as post, but only method 1 sets POST, and
     * content is sent only when it is non-null. Errors do not throw: they set statusCode to 0 and
     * log the exception.
     */
    public static HttpResponse sendRequest(String baseUrl, String path, int method, String contentType, String content) {
        HttpResponse httpResponse = new HttpResponse();
        HttpURLConnection connection = null;
        try {
            String url = baseUrl + path;
            StringBuilder requestLine = new StringBuilder("http ");
            requestLine.append(method == 0 ? "get" : "post");
            requestLine.append(": ");
            requestLine.append(url);
            CommonUtils.logMessage("TapjoyURLConnection", requestLine.toString(), 4);
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Waits up to 15 seconds to connect and 30 seconds for each read.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (method == 1) {
                connection.setRequestMethod("POST");
                if (content != null) {
                    String contentTypeLine = "Content-Type: " + contentType;
                    CommonUtils.logMessage("TapjoyURLConnection", contentTypeLine, 4);
                    CommonUtils.logMessage("TapjoyURLConnection", "Content:", 4);
                    CommonUtils.logMessage("TapjoyURLConnection", content, 4);
                    connection.setRequestProperty("Content-Type", contentType);
                    connection.setRequestProperty("Connection", "close");
                    connection.setDoOutput(true);
                    // The fixed length is the UTF-8 byte count, matching the writer's encoding;
                    // for "é" it is 2, not the string length 1.
                    connection.setFixedLengthStreamingMode(content.getBytes(StandardCharsets.UTF_8).length);
                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(connection.getOutputStream(), StandardCharsets.UTF_8);
                    outputStreamWriter.write(content);
                    outputStreamWriter.close();
                }
            }
            connection.connect();
            httpResponse.statusCode = connection.getResponseCode();
            httpResponse.headers = connection.getHeaderFields();
            httpResponse.date = connection.getDate();
            httpResponse.expiration = connection.getExpiration();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            StringBuilder body = new StringBuilder();
            // Each line is re-terminated with \n, so a non-empty body ends in a newline and CRLF
            // line endings become LF.
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                } else {
                    body.append(line + "\n");
                }
            }
            httpResponse.body = body.toString();
            // The redirect target is recorded only for status 302.
            if (httpResponse.statusCode == 302) {
                httpResponse.location = connection.getHeaderField("Location");
            }
            String contentLength = connection.getHeaderField("content-length");
            if (contentLength != null) {
                try {
                    Integer.valueOf(contentLength).intValue();
                } catch (Exception e) {
                    String message = "Exception: " + e.toString();
                    CommonUtils.logInternalError("TapjoyURLConnection", message);
                }
            }
            bufferedReader.close();
        } catch (Exception e) {
            String message = "Exception: " + e.toString();
            CommonUtils.logInternalError("TapjoyURLConnection", message);
            httpResponse.statusCode = 0;
            if (connection != null) {
                try {
                    if (httpResponse.body == null) {
                        BufferedReader errorReader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
                        StringBuilder errorBody = new StringBuilder();
                        while (true) {
                            String line = errorReader.readLine();
                            if (line == null) {
                                break;
                            } else {
                                errorBody.append(line + "\n");
                            }
                        }
                        errorReader.close();
                        httpResponse.body = errorBody.toString();
                    }
                } catch (Exception errorException) {
                    String errorMessage = "Exception trying to get error code/content: " + errorException.toString();
                    CommonUtils.logInternalError("TapjoyURLConnection", errorMessage);
                }
            }
        }
        // Disconnects on both the success and failure paths before the summary is logged.
        if (connection != null) {
            connection.disconnect();
        }
        CommonUtils.logMessage("TapjoyURLConnection", "--------------------", 4);
        String statusLine = "response status: " + httpResponse.statusCode;
        CommonUtils.logMessage("TapjoyURLConnection", statusLine, 4);
        StringBuilder sizeLine = new StringBuilder("response size: ");
        String body = httpResponse.body;
        // The logged size is the body's character count, or 0 when there is no body.
        sizeLine.append(body != null ? body.length() : 0);
        CommonUtils.logMessage("TapjoyURLConnection", sizeLine.toString(), 4);
        String location = httpResponse.location;
        if (location != null && location.length() > 0) {
            String redirectLine = "redirectURL: " + httpResponse.location;
            CommonUtils.logMessage("TapjoyURLConnection", redirectLine, 4);
        }
        CommonUtils.logMessage("TapjoyURLConnection", "--------------------", 4);
        return httpResponse;
    }

    public static HttpResponse postForm(String url, Map map) {
        // Form-encodes map with UrlEncoder.encode(map, false) and posts it to url as given, with
        // an empty path.
        return sendRequest(url, "", 1, "application/x-www-form-urlencoded", UrlEncoder.encode(map, false));
    }

    /**
     * Returns the runtime class of the stored value, or null when the key is absent; a Double
     * saved by putValue reports Long because it is stored as raw bits.
     */
    public static Class getStoredType(String key) {
        Object value = prefs.getAll().get(key);
        if (value == null) {
            return null;
        }
        return value.getClass();
    }

    public static void removeValue(String key) {
        prefs.edit().remove(key).apply();
    }

    public static void putValue(Object value, String key) {
        // JSONObject.NULL deletes the key instead of storing it; a Java null fails at getClass
        // with a NullPointerException.
        if (value == JSONObject.NULL) {
            prefs.edit().remove(key).apply();
            return;
        }
        Class<?> cls = value.getClass();
        // Types are matched by exact class, so subclasses and other numeric types such as Long
        // reach the IllegalArgumentException.
        if (cls == String.class) {
            // Double quotes are escaped before saving: a"b is stored as a\"b.
            prefs.edit().putString(key, ((String) value).replace("\"", "\\\"")).apply();
        } else if (cls == Integer.class) {
            prefs.edit().putInt(key, ((Integer) value).intValue()).apply();
        } else if (cls == JSONObject.class) {
            // JSON values are stored as strings with a prefix that sets them apart from plain
            // strings: tjJSON@ for objects and tjJSONArray@ for arrays, followed by their text.
            prefs.edit().putString(key, "tjJSON@" + value).apply();
        } else if (cls == JSONArray.class) {
            prefs.edit().putString(key, "tjJSONArray@" + value).apply();
        } else if (cls == Double.class) {
            // Stored as the raw long bits of the double, so reading it back needs
            // Double.longBitsToDouble; 1.0 is stored as 4607182418800017408.
            prefs.edit().putLong(key, Double.doubleToRawLongBits(((Double) value).doubleValue())).apply();
        } else if (cls == Boolean.class) {
            prefs.edit().putBoolean(key, ((Boolean) value).booleanValue()).apply();
        } else {
            throw new IllegalArgumentException("Unknown value type.");
        }
    }

    @Override // session.AdProviderHook
    public final AdResult buildError(AdRequestInfo requestInfo, nz format) {
        // Returns the same empty result whatever the request or format.
        return AdResult.EMPTY;
    }

    @Override // session.AdProviderHook
    public final void setLooper(Looper looper, qx0 player) {
    }

    @Override // session.AdProviderHook
    public final AdLoadState createLoadResult(AdRequestInfo requestInfo, nz format) {
        // Null when format's o field is null; otherwise an error result with code 6001 built on a
        // new ji1. getAdType makes the same test to return 1 or 0.
        if (format.o == null) {
            return null;
        }
        return new AdLoadResult(new AdError(new ji1(), 6001));
    }

    @Override
    public final void d(Context context, BannerAdView bannerAdView) {
        bannerAdView.setVisibility(0);
        int ignored = yp1.b;
        // Shows the banner and sets its minimum height to 50 dp converted to pixels; at a density
        // of 2.0 that is 100.
        bannerAdView.setMinimumHeight(Math.round(TypedValue.applyDimension(1, 50.0f, context.getResources().getDisplayMetrics())));
    }

    // Decodes the value according to this adapter's type
    public final Object decode(ProtoReader reader) {
        try {
            // Each type builds a different value from reader; unlisted types, including 11, 20 and
            // 25 from the constructors, fall to ObjectDecoder.
            switch (this.type) {
                case 16:
                    return new ArrayAdapter(reader);
                case 17: {
                    // Fields x and y default to 0 when absent; other members are skipped.
                    Point point = new Point();
                    JsonReader jsonReader = (JsonReader) reader;
                    jsonReader.expect(3);
                    while (jsonReader.hasNext()) {
                        String name = jsonReader.nextName();
                        if ("x".equals(name)) {
                            point.x = jsonReader.nextInt();
                        } else if ("y".equals(name)) {
                            point.y = jsonReader.nextInt();
                        } else {
                            jsonReader.skipValue();
                        }
                    }
                    jsonReader.expect(4);
                    return point;
                }
                case 18: {
                    Rect rect = new Rect();
                    JsonReader jsonReader = (JsonReader) reader;
                    // Accepts two shapes chosen by the peeked token: token 1 reads four leading
                    // integers as left, top, right, bottom and skips the rest, so [1,2,3,4,9]
                    // gives Rect(1,2,3,4); token 3 reads named members. Token 0 throws a
                    // NullPointerException and any other token an IllegalStateException naming it.
                    int token = jsonReader.peek();
                    if (token == 0) {
                        throw null;
                    } else if (token == 1) {
                        jsonReader.expect(1);
                        rect.left = jsonReader.nextInt();
                        rect.top = jsonReader.nextInt();
                        rect.right = jsonReader.nextInt();
                        rect.bottom = jsonReader.nextInt();
                        while (jsonReader.hasNext()) {
                            jsonReader.skipValue();
                        }
                        jsonReader.expect(2);
                    } else if (token != 3) {
                        throw new IllegalStateException("Unexpected token: ".concat(ViewUtils.tokenName(jsonReader.peek())));
                    } else {
                        jsonReader.expect(3);
                        while (jsonReader.hasNext()) {
                            String name = jsonReader.nextName();
                            if ("left".equals(name)) {
                                rect.left = jsonReader.nextInt();
                            } else if ("top".equals(name)) {
                                rect.top = jsonReader.nextInt();
                            } else if ("right".equals(name)) {
                                rect.right = jsonReader.nextInt();
                            } else if ("bottom".equals(name)) {
                                rect.bottom = jsonReader.nextInt();
                            } else {
                                jsonReader.skipValue();
                            }
                        }
                        jsonReader.expect(4);
                    }
                    return rect;
                }
                case 19: {
                    JsonReader jsonReader = (JsonReader) reader;
                    jsonReader.expect(3);
                    Point landscape = null;
                    Point portrait = null;
                    UrlImage urlImage = null;
                    while (jsonReader.hasNext()) {
                        String name = jsonReader.nextName();
                        if ("image".equals(name)) {
                            // An empty image string leaves urlImage null; a malformed URL throws
                            // and is rethrown unchanged by the catch below.
                            String imageUrl = jsonReader.nextString();
                            if (!TextUtils.isEmpty(imageUrl)) {
                                urlImage = new UrlImage(new URL(imageUrl));
                            }
                        } else if ("landscape".equals(name)) {
                            // readPoint consumes a whole object here, so landscape and portrait
                            // take their coordinates from a nested offset member.
                            landscape = readPoint(reader);
                        } else if ("portrait".equals(name)) {
                            portrait = readPoint(reader);
                        } else {
                            jsonReader.skipValue();
                        }
                    }
                    jsonReader.expect(4);
                    return new ImageAsset(urlImage, landscape, portrait);
                }
                case 22:
                    return new ListAdapter(reader);
                case 23:
                    return new UrlImage(reader);
                case 26: {
                    JsonReader jsonReader = (JsonReader) reader;
                    jsonReader.expect(3);
                    Rect region = null;
                    String value = null;
                    String redirectUrl = null;
                    String adContent = null;
                    ExtraFieldParser extraField = null;
                    // url starts as an empty string while the other strings start null, so a
                    // missing url still yields a non-null value; dismiss defaults to false.
                    String url = "";
                    boolean dismiss = false;
                    while (jsonReader.hasNext()) {
                        String name = jsonReader.nextName();
                        if ("region".equals(name)) {
                            region = (Rect) CommonUtils.adapter18.decode(reader);
                        } else if ("value".equals(name)) {
                            value = jsonReader.nextString();
                        } else if ("dismiss".equals(name)) {
                            dismiss = jsonReader.nextBoolean();
                        } else if ("url".equals(name)) {
                            url = jsonReader.nextString();
                        } else if ("redirect_url".equals(name)) {
                            redirectUrl = reader.readString();
                        } else if ("ad_content".equals(name)) {
                            adContent = reader.readString();
                        } else if (Arrays.binarySearch(ExtraFieldParser.names, name) >= 0) {
                            extraField = ExtraFieldParser.parse(name, reader);
                        } else {
                            jsonReader.skipValue();
                        }
                    }
                    jsonReader.expect(4);
                    return new VastData(region, value, dismiss, url, redirectUrl, adContent, extraField);
                }
                default:
                    return new ObjectDecoder(reader);
            }
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves decode as the original Throwable.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The view lifecycle hooks and prepare and release do nothing in this class.
     */
    @Override
    public final void onAttachedToWindow() {
    }

    @Override
    public final void onDetachedFromWindow() {
    }

    @Override
    public final void prepare() {
    }

    @Override
    public final void release() {
    }

    /**
     * Casts adLoader to BannerAdapter and invalidates it; any other loader type throws
     * ClassCastException.
     */
    @Override // com.yandex.mobile.ads.impl.eh0
    public final void a(AdLoader adLoader) {
        ((BannerAdapter) adLoader).onInvalidate();
    }

    @Override
    public final boolean queueEvent(Runnable request) {
        GLSurfaceView surfaceView;
        // The surface may be absent or already cleared; then the request is not queued and false
        // is returned, so this call does not run it.
        Reference reference = AppContext.instance.surfaceView;
        if (reference != null) {
            surfaceView = (GLSurfaceView) reference.get();
        } else {
            surfaceView = null;
        }
        if (surfaceView != null) {
            surfaceView.queueEvent(request);
            return true;
        }
        return false;
    }

    /**
     * Forwards the load to the BannerAdapter, casting request to BannerRequest; both casts throw
     * for other types.
     */
    @Override // com.yandex.mobile.ads.impl.eh0
    public final void a(Context context, AdLoader adLoader, Object request, Map localExtras, Map serverExtras) {
        ((BannerAdapter) adLoader).loadBanner(context, (BannerRequest) request, localExtras, serverExtras);
    }

    @Override // session.AdProviderHook
    public final int getAdType(nz format) {
        if (format.o != null) {
            return 1;
        }
        return 0;
    }

    // Rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so no ClassCastException arises and the
        // original Throwable propagates; the RuntimeException return type only lets callers write
        // throw, since the method never returns.
        throw (T) thrown;
    }
}
