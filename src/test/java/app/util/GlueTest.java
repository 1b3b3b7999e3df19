/*
 * Robolectric tests for the Helpers and SDK glue. They check the exact output of the string and
 * number helpers and which log tag each error reporter uses. They also cover the intent a Tapjoy
 * content callback starts, Bootstrap running once while checking its context on every call, and
 * localize changing values only for the bare code hi.
 */
package app.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bootstrap.Bootstrap;
import app.bootstrap.InitState;

import com.adsdk.measurement.library.core.events.EventDispatcher;
import com.adsdk.measurement.library.core.state.ServiceLocator;
import com.inmobi.media.fp;
import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJCorePlacement;
import com.tapjoy.TJCorePlacement$4;
import com.tapjoy.TJPlacementData;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GlueTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void stringAndNumberHelpersGiveDocumentedResults() {
        // Three seconds becomes 3000 in the value field, so the timeout is held in milliseconds.
        assertEquals(Long.valueOf(3000), Helpers.createTimeout(TimeUnit.SECONDS, 3, "t").value);
        // Hex digits are lower-case and not padded to eight places; -1 gives all 32 bits, eight f
        // digits, after the existing text.
        assertEquals("ff", Helpers.appendHex(255, new StringBuilder()));
        assertEquals("#ffffffff", Helpers.appendHex(-1, new StringBuilder("#")));
        assertEquals(10f, Helpers.interpolate(5, 2, 3, 1), 0f);
        // 97 is the hash code of "a", and (97 + 1) × 31 = 3038.
        assertEquals(3038, Helpers.hashCombine("a", 1, 31));
        StringBuilder buf = new StringBuilder("x");
        StringBuffer target = new StringBuffer();
        // Each call appends the number and text to buf, then copies the whole of buf onto target,
        // so target gets x7t and then x7t8u; the returned object prints as the separator.
        assertEquals(";", Helpers.appendToBuffers(buf, 7, "t", target, ";").toString());
        Helpers.appendToBuffers(buf, 8, "u", target, ";");
        assertEquals("x7t8u", buf.toString());
        assertEquals("x7tx7t8u", target.toString());
        StringBuilder sb = new StringBuilder();
        Helpers.appendWithChar(sb, "a", ':', "b");
        assertEquals("a:b", sb.toString());
        RecyclerView rv = new RecyclerView(app);
        LinearLayoutManager lm = new LinearLayoutManager(app);
        rv.setLayoutManager(lm);
        // The label is the prefix, a space, then the view, its adapter, its layout manager and its
        // context, each after a comma.
        assertEquals("E " + rv + ", adapter:null, layout:" + lm + ", context:" + app,
                Helpers.appendExceptionLabel(rv, new StringBuilder("E")));
        // Null and empty text are both rejected with the given message; a non-empty value returns
        // quietly.
        for (String bad : new String[] {null, ""}) {
            try {
                Helpers.checkNotEmpty(bad, "key empty");
                fail();
            } catch (IllegalArgumentException e) {
                assertEquals("key empty", e.getMessage());
            }
        }
        Helpers.checkNotEmpty("k", "key empty");
    }

    @Test
    public void sdkGlueReachesItsSdk() {
        Helpers.logWarning("w", 42, "T1");
        ShadowLog.LogItem w = ShadowLog.getLogsForTag("T1").get(0);
        assertEquals(Log.WARN, w.type);
        // The number is appended to the message with no separator.
        assertEquals("w42", w.msg);
        RuntimeException err = new RuntimeException("boom");
        Helpers.reportStartAppError(err, app);
        // Each reporter logs the very same throwable object, each under its own tag.
        assertSame(err, ShadowLog.getLogsForTag("StartApp").get(0).throwable);
        Helpers.reportException(err, new fp());
        assertSame(err, ShadowLog.getLogsForTag("InMobi").get(0).throwable);
        Helpers.logException(err, new StringBuilder("e:"), "T2");
        assertEquals("e:boom", ShadowLog.getLogsForTag("T2").get(0).msg);
    }

    @Test
    public void tapjoyContentCallbackStartsAdUnit() {
        // After a is called with a base URL and page text, the started intent's placement data
        // carries both and no redirect URL.
        new TJCorePlacement$4(new TJCorePlacement(app, new TJPlacementData()), "cv").a(app, "http://b", "<p>");
        TJPlacementData d = check(shadowOf(app).getNextStartedActivity());
        assertEquals("http://b", d.getBaseURL());
        assertEquals("<p>", d.getHttpResponse());
        assertNull(d.getRedirectURL());
        // With null page text, the base URL lands in the redirect field and no response is kept.
        new TJCorePlacement$4(new TJCorePlacement(app, new TJPlacementData()), "cv").a(app, "http://r", null);
        d = check(shadowOf(app).getNextStartedActivity());
        assertEquals("http://r", d.getRedirectURL());
        assertNull(d.getHttpResponse());
    }

    private static TJPlacementData check(Intent i) {
        assertEquals(TJAdUnitActivity.class.getName(), i.getComponent().getClassName());
        // The flag is required because the intent is started from an application context, not from
        // an activity.
        assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        TJPlacementData d = (TJPlacementData) i.getSerializableExtra("placement_data");
        assertTrue(d.hasProgressSpinner());
        assertEquals("cv", d.getContentViewId());
        return d;
    }

    @Test
    public void bootstrapRunsOnceAndNeedsAppContext() {
        // A fresh InitState and a cleared dispatcher undo setup left over from earlier tests.
        Bootstrap.initState = new InitState();
        ServiceLocator.getInstance().eventDispatcher = null;
        Bootstrap.initialize(app);
        EventDispatcher first = ServiceLocator.getInstance().eventDispatcher;
        assertNotNull(first);
        Bootstrap.initialize(app);
        assertSame(first, ServiceLocator.getInstance().eventDispatcher);
        try {
            // Even after setup the context is still checked: a wrapper whose application context
            // is null makes the call throw.
            Bootstrap.initialize(new ContextWrapper(app) {
                @Override
                public Context getApplicationContext() {
                    return null;
                }
            });
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Application Context cannot be null", e.getMessage());
        }
    }

    @Test
    public void localizeAppliesLanguageThenLanguageCountry() {
        HashMap<String, String> map = new HashMap<>();
        for (String k : new String[] {"error_initializing_player", "get_youtube_app_title", "get_youtube_app_text",
                "get_youtube_app_action", "enable_youtube_app_title", "enable_youtube_app_text",
                "enable_youtube_app_action", "update_youtube_app_title", "update_youtube_app_text",
                "update_youtube_app_action"}) {
            map.put(k, "en");
        }
        HashMap<String, String> copy = new HashMap<>(map);
        // Neither a language-country code nor an unsupported language changes any value.
        Helpers.localize(map, "hi_IN");
        Helpers.localize(map, "fr");
        assertEquals(copy, map);
        Helpers.localize(map, "hi");
        // The bare code hi replaces all ten values in place without adding keys.
        assertEquals(10, map.size());
        for (String v : map.values()) {
            assertTrue(v.contains("YouTube"));
        }
    }
}
