/*
 * Checks the items that the L calls leave in Robolectric's ShadowLog: how long messages are split
 * into chunks, which item carries the caller-location tag, where a throwable is attached, and what
 * the S instance's debugger flag and tag do. Each check records the expected tag with nextLine
 * just before the call, then filters and compares type, tag and message.
 */
package com.valvara.lib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

@RunWith(RobolectricTestRunner.class)
public class LTest {

    private static final String BARE = "AManager>>>";
    /** 250 characters: logs as 100, 100 and 50. */
    private static final String LONG = "a".repeat(100) + "b".repeat(100) + "c".repeat(50);

    @After
    public void restoreSettings() {
        // The S instance is shared by all tests, so it must be put back to the flag and tag that
        // BARE assumes.
        S.getInstance().setDebugger(true);
        S.getInstance().setTag("AManager");
    }

    /** The line after the one that calls this, for the caller-location tag. */
    private static String nextLine() {
        // Index 1 is the test method that called nextLine; adding one to its line number points at
        // the L call, which must stay on the very next line.
        StackTraceElement caller = new Exception().getStackTrace()[1];
        return caller.getClassName() + "(" + (caller.getLineNumber() + 1) + ")";
    }

    private static List<LogItem> logs() {
        List<LogItem> ours = new ArrayList<>();
        for (LogItem item : ShadowLog.getLogs()) {
            // Matching the current tag plus >>> drops items logged by anything else and still
            // works after setTag changes the prefix.
            if (item.tag.startsWith(S.getInstance().getTag() + ">>>")) {
                ours.add(item);
            }
        }
        return ours;
    }

    private static void assertItem(LogItem item, int type, String tag, String msg) {
        assertEquals(type, item.type);
        assertEquals(tag, item.tag);
        assertEquals(msg, item.msg);
    }

    private static void assertChunks(List<LogItem> items, int type, String firstTag) {
        assertEquals(3, items.size());
        assertItem(items.get(0), type, firstTag, LONG.substring(0, 100));
        // Only the first chunk carries the location: LONG gives 0..100 tagged firstTag, then
        // 100..200 and 200..250 tagged with BARE alone.
        assertItem(items.get(1), type, BARE, LONG.substring(100, 200));
        assertItem(items.get(2), type, BARE, LONG.substring(200));
    }

    @Test
    public void infoAndWarnChunkLongMessagesWithTheLocationOnTheFirstOnly() {
        String at = nextLine();
        L.i(LONG);
        assertChunks(logs(), Log.INFO, BARE + at);
        ShadowLog.clear();

        at = nextLine();
        L.w(LONG);
        assertChunks(logs(), Log.WARN, BARE + at);
        ShadowLog.clear();

        at = nextLine();
        L.i("short");
        assertEquals(1, logs().size());
        assertItem(logs().get(0), Log.INFO, BARE + at, "short");
    }

    @Test
    public void debugPutsTheLocationOnAnEmptyInfoLineWhenLong() {
        String at = nextLine();
        L.d("short");
        assertEquals(1, logs().size());
        assertItem(logs().get(0), Log.DEBUG, BARE + at, "short");
        ShadowLog.clear();

        at = nextLine();
        L.d(LONG);
        List<LogItem> items = logs();
        assertEquals(4, items.size());
        // A long debug message is expected to add an empty INFO line holding the location, so the
        // three DEBUG chunks carry only BARE.
        assertItem(items.get(0), Log.INFO, BARE + at, "");
        assertChunks(items.subList(1, 4), Log.DEBUG, BARE);
    }

    @Test
    public void errorAttachesTheThrowableToTheLastChunkOnly() {
        Throwable cause = new IllegalStateException("boom");
        String at = nextLine();
        L.e(LONG, cause);
        List<LogItem> items = logs();
        assertChunks(items, Log.ERROR, BARE + at);
        assertNull(items.get(0).throwable);
        assertNull(items.get(1).throwable);
        assertSame(cause, items.get(2).throwable);
        ShadowLog.clear();

        Exception exception = new RuntimeException("failed");
        at = nextLine();
        L.e(exception);
        items = logs();
        StringBuilder logged = new StringBuilder();
        for (LogItem item : items) {
            assertEquals(Log.ERROR, item.type);
            assertNull(item.throwable);
            logged.append(item.msg);
        }
        // The exception's stack-trace string, joined back from however many chunks it took, must
        // match Log.getStackTraceString, with no throwable attached.
        assertEquals(Log.getStackTraceString(exception), logged.toString());
        assertEquals(BARE + at, items.get(0).tag);
    }

    @Test
    public void settingsSilenceLoggingAndChangeTheTagPrefix() {
        S.getInstance().setDebugger(false);
        L.i("x");
        L.d("x");
        L.w("x");
        L.e("x");
        L.e(new RuntimeException());
        L.e("x", new RuntimeException());
        // Checking for >>> instead of calling logs() keeps this test independent of the tag
        // setting.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(item -> item.tag.contains(">>>")));

        S.getInstance().setDebugger(true);
        S.getInstance().setTag("Other");
        String at = nextLine();
        L.w("on");
        assertItem(logs().get(0), Log.WARN, "Other>>>" + at, "on");
    }
}
