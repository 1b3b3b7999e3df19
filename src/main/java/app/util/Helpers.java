/*
 * Static helpers: Hindi texts for the YouTube player errors, an argument check, string building
 * and logging shortcuts, and thin calls into the AdColony, AppLovin, InMobi, Mintegral and
 * StartApp SDKs. Most methods are one-line uses of concatenation or StringBuilder. The rest hand a
 * value to an SDK method and return or pass on its result.
 */
package app.util;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.adcolony.sdk.a0;
import com.applovin.impl.sdk.c.b_2;
import com.inmobi.media.fp;
import com.inmobi.media.gp;
import com.mbridge.msdk.foundation.tools.q;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

public class Helpers {

    /**
     * Translations of the player error texts, keyed by language or language_country.
     */
    public static final HashMap<String, HashMap<String, String>> translations = new HashMap<>();

    static {
        // Only the key "hi" is filled, so localize changes a map only for that exact key; "hi_IN"
        // finds nothing.
        HashMap<String, String> hindi = new HashMap<>();
        hindi.put("error_initializing_player", "YouTube प्लेयर शुरू करते समय एक त्रुटि हुई।");
        hindi.put("get_youtube_app_title", "YouTube ऐप पाएं");
        hindi.put("get_youtube_app_text", "यह ऐप YouTube ऐप के बिना नहीं चलेगा, जो आपके डिवाइस पर नहीं है");
        hindi.put("get_youtube_app_action", "YouTube ऐप पाएं");
        hindi.put("enable_youtube_app_title", "YouTube ऐप चालू करें");
        hindi.put("enable_youtube_app_text", "जब तक आप YouTube ऐप चालू नहीं करते, यह ऐप काम नहीं करेगा।");
        hindi.put("enable_youtube_app_action", "YouTube ऐप चालू करें");
        hindi.put("update_youtube_app_title", "YouTube ऐप अपडेट करें");
        hindi.put("update_youtube_app_text", "जब तक आप YouTube ऐप अपडेट नहीं करते, यह ऐप काम नहीं करेगा।");
        hindi.put("update_youtube_app_action", "YouTube ऐप अपडेट करें");
        translations.put("hi", hindi);
    }

    /**
     * Puts the translations held for the locale key over the map's entries. A key with none leaves
     * the map unchanged.
     */
    public static void localize(HashMap<String, String> map, String locale) {
        HashMap<String, String> strings = translations.get(locale);
        if (strings != null) {
            // putAll replaces values under matching keys and adds missing ones, so a map holding
            // only some keys gains all ten.
            map.putAll(strings);
        }
    }

    /**
     * Throws IllegalArgumentException with message for null or ""; a string of only spaces, such
     * as " ", passes.
     */
    public static void checkNotEmpty(String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * The message is appended to the caller's builder, which changes it; a null message appends
     * "null". The whole text then goes to q.a under tag.
     */
    public static void logException(Throwable exception, StringBuilder builder, String tag) {
        builder.append(exception.getMessage());
        String message = builder.toString();
        q.a(tag, message);
    }

    /**
     * Wraps the exception in a gp and passes it to the sink's a method.
     */
    public static void reportJsonError(JSONException exception, fp sink) {
        gp event = new gp(exception);
        sink.a(event);
    }

    /**
     * The interval becomes milliseconds first, for example SECONDS and 5 give 5000. That value is
     * boxed and passed with code to b_2.a, whose result is returned.
     */
    public static b_2 createTimeout(TimeUnit unit, long interval, String code) {
        long delayMillis = unit.toMillis(interval);
        return b_2.a(code, Long.valueOf(delayMillis));
    }

    /**
     * A Context is taken from the Mintegral controller through e().h() and passed to request.b.
     */
    public static com.mbridge.msdk.b.a_2 resolveMbAd(com.mbridge.msdk.b.b_2 request) {
        Context context = com.mbridge.msdk.foundation.controller.a_2.e().h();
        return request.b(context);
    }

    /**
     * Appends lowercase hex with no prefix, with negative numbers as two's complement: 255 gives
     * "ff" and -1 gives "ffffffff". It returns the builder's whole text.
     */
    public static String appendHex(int value, StringBuilder builder) {
        builder.append(Integer.toHexString(value));
        return builder.toString();
    }

    /**
     * The view, adapter, layout manager and context are written with their toString, and a null
     * one is written as "null".
     */
    public static String appendExceptionLabel(RecyclerView view, StringBuilder builder) {
        String base = " " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager()
                + ", context:" + view.getContext();
        return builder.append(base).toString();
    }

    /**
     * Concatenation writes a null prefix as "null", so concatInt(null, 3) gives "null3".
     */
    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }

    /**
     * Linear map (value - base) * scale + offset; for example value 3, base 1, scale 2 and offset
     * 10 give 14.
     */
    public static float interpolate(float value, float base, float scale, float offset) {
        float diff = value - base;
        float scaled = diff * scale;
        return scaled + offset;
    }

    /**
     * Computes (seed + text.hashCode()) * multiplier in int arithmetic, so it wraps on overflow.
     * For example "a" hashes to 97, so seed 0 and multiplier 31 give 3007. A null text throws
     * NullPointerException.
     */
    public static int hashCombine(String text, int seed, int multiplier) {
        int hash = text.hashCode();
        int sum = seed + hash;
        return sum * multiplier;
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * This method, appendTwo and appendFour change the caller's builder and return its whole text,
     * not just the part appended.
     */
    public static String appendIntAndString(StringBuilder builder, int number, String text) {
        builder.append(number);
        builder.append(text);
        return builder.toString();
    }

    public static String appendTwo(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendFour(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    public static StringBuilder startBuilder(String prefix) {
        return new StringBuilder().append(prefix);
    }

    /**
     * Worked example: ("id=", 4, ";") gives a builder holding "id=4;".
     */
    public static StringBuilder startBuilderWithInt(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder startBuilderTwo(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder startBuilderThree(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    /**
     * Applies a(id) to a new a0.a_2 and returns the result of that call.
     */
    public static a0.a_2 newAdColonyBuilder(String id) {
        return new a0.a_2().a(id);
    }

    /**
     * Appends number and text to buffer, copies buffer's whole text into target, and returns a new
     * builder holding only separator. Worked example: an empty buffer, 1, "x", an empty target and
     * ", " leave both buffer and target with "1x" and return ", ".
     */
    public static StringBuilder appendToBuffers(StringBuilder buffer, int number, String text,
                                         StringBuffer target, String separator) {
        buffer.append(number);
        buffer.append(text);
        target.append(buffer.toString());
        return new StringBuilder().append(separator);
    }

    /**
     * Works like appendToBuffers without the text, and the target here is a StringBuilder.
     */
    public static StringBuilder appendToBuilder(StringBuilder builder, int number, StringBuilder target, String separator) {
        builder.append(number);
        target.append(builder.toString());
        return new StringBuilder().append(separator);
    }

    /**
     * Works like appendToBuffers, but two strings are appended instead of a number and a text.
     */
    public static StringBuilder appendPairToBuffer(StringBuilder builder, String first, String second,
                                            StringBuffer target, String separator) {
        builder.append(first);
        builder.append(second);
        target.append(builder.toString());
        return new StringBuilder().append(separator);
    }

    /**
     * Works like appendPairToBuilder's sibling appendPairToBuffer, but only one string is appended
     * and the target is a StringBuilder.
     */
    public static StringBuilder appendPairToBuilder(StringBuilder builder, String first, StringBuilder target,
                                             String separator) {
        builder.append(first);
        target.append(builder.toString());
        return new StringBuilder().append(separator);
    }

    /**
     * The first value comes before its key, unlike the other three pairs. Values are boxed and put
     * in argument order, so a repeated key keeps the later value: if key equals key2, value2
     * stays.
     */
    public static void putEntries(int value, HashMap map, String key, int value2, String key2,
                           int value3, String key3, int value4, String key4) {
        map.put(key, value);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
    }

    /**
     * Works like reportJsonError for any Exception.
     */
    public static void reportException(Exception exception, fp sink) {
        gp event = new gp(exception);
        sink.a(event);
    }

    public static void logWarning(String message, int id, String tag) {
        // For example, "code " and 7 log "code 7".
        String full = message + id;
        Log.w(tag, full);
    }

    public static void logWarningText(String message, String details, String tag) {
        String full = message + details;
        Log.w(tag, full);
    }

    public static void logInfo(String message, String details, String tag) {
        String full = message + details;
        q.a(tag, full);
    }

    public static void logDebugError(String message, Throwable error, String tag) {
        // The error is written through its toString, which gives the class name followed by the
        // message when there is one.
        String full = message + error;
        q.d(tag, full);
    }

    public static a0.a_2 newAdColonyBuilderPair(String first, String second) {
        // a is called with first and then with second on the result of the first call.
        return new a0.a_2().a(first).a(second);
    }

    /**
     * Nothing is returned; the caller reads the builder, which now ends with first, separator and
     * second.
     */
    public static void appendWithChar(StringBuilder builder, String first, char separator, String second) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
    }

    public static void reportStartAppError(Throwable error, Context context) {
        // Wraps error in com.startapp.sdk.adsbase.f.a_2 and calls its a method with context.
        com.startapp.sdk.adsbase.f.a_2 notice = new com.startapp.sdk.adsbase.f.a_2(error);
        notice.a(context);
    }
}
