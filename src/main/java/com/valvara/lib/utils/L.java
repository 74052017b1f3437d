/*
 * Wraps android.util.Log at info, debug, error and warn levels, logging nothing unless the S
 * singleton's debugger flag is on. Each call reads the tag prefix from S and appends the calling
 * class and line, taken from the stack trace of a freshly created Exception. Messages longer than
 * LOG_LENGTH are written as consecutive chunks, and only the first chunk's tag carries the caller
 * location.
 */
package com.valvara.lib.utils;

import android.util.Log;

/**
 * 日志统一管理类
 *
 */

public class L {

    /**
     * Chunk size in characters: a 250-character message logs as 100, 100 and 50, while exactly 100
     * characters stays as one line.
     */
    private static final int LOG_LENGTH = 100;

    /**
     * 打印一般信息
     */
    public static void i (String log) {
        if (!S.getInstance().isDebugger()) {
            return;
        }
        // Frame 0 of this trace is i itself, so frame 1 is the method that called i.
        Exception ex = new Exception();
        String logTag = S.getInstance().getTag()
                + ">>>" + ex.getStackTrace()[1].getClassName()
                + "("
                + ex.getStackTrace()[1].getLineNumber()
                + ")";
        if (log.length() > LOG_LENGTH) {
            for (int i = 0; i < log.length(); i += LOG_LENGTH) {
                if (i != 0) {
                    // Later chunks drop the caller location and keep only the prefix and
                    // separator.
                    logTag = S.getInstance().getTag() + ">>>";
                }
                // A 200-character message reaches i = 100, where 200 is not less than 200, so
                // substring(100) takes the last 100 characters.
                if ((i + LOG_LENGTH) < log.length()) {
                    Log.i(logTag, log.substring(i, i + LOG_LENGTH));
                } else {
                    Log.i(logTag, log.substring(i));
                }
            }
        } else {
            Log.i(logTag, log);
        }
    }

    /**
     * 打印调试信息
     */
    public static void d (String log) {
        if (!S.getInstance().isDebugger()) {
            return;
        }
        Exception ex = new Exception();
        String logTag = S.getInstance().getTag() + ">>>";
        if (log.length() > LOG_LENGTH) {
            // For long messages d writes the caller location once as an info line with an empty
            // message, then every chunk at debug level under the bare prefix.
            Log.i(logTag + ex.getStackTrace()[1].getClassName()
                    + "("
                    + ex.getStackTrace()[1].getLineNumber()
                    + ")", "");
            for (int i = 0; i < log.length(); i += LOG_LENGTH) {
                if ((i + LOG_LENGTH) < log.length()) {
                    Log.d(logTag, log.substring(i, i + LOG_LENGTH));
                } else {
                    Log.d(logTag, log.substring(i));
                }
            }
        } else {
            Log.d(logTag + ex.getStackTrace()[1].getClassName()
                    + "("
                    + ex.getStackTrace()[1].getLineNumber()
                    + ")", log);
        }
    }

    public static void e (Exception exception) {
        // The exception's stack trace becomes the message text, so no Throwable is passed on and
        // the trace is chunked like any long string.
        e(Log.getStackTraceString(exception), null);
    }

    /**
     * 打印错误信息
     */
    public static void e (String log) {
        e(log, null);
    }

    /**
     * 打印错误信息
     */
    public static void e (String log, Throwable ex) {
        if (!S.getInstance().isDebugger()) {
            return;
        }
        Exception e = new Exception();
        // Frame 1 is the caller, unless a one-argument e delegated here; then the caller is frame 2.
        int frame = e.getStackTrace()[1].getClassName().equals(L.class.getName()) ? 2 : 1;
        String logTag = S.getInstance().getTag()
                + ">>>" + e.getStackTrace()[frame].getClassName()
                + "(" + e.getStackTrace()[frame].getLineNumber()
                + ")";
        // When a Throwable is given, it is attached only to the final chunk, so its trace prints
        // after the whole message.
        boolean isNull = ex == null;
        if (log.length() > LOG_LENGTH) {
            for (int i = 0; i < log.length(); i += LOG_LENGTH) {
                if (i != 0) {
                    logTag = S.getInstance().getTag() + ">>>";
                }
                if ((i + LOG_LENGTH) < log.length()) {
                    Log.e(logTag, log.substring(i, i + LOG_LENGTH));
                } else {
                    if (isNull) {
                        Log.e(logTag, log.substring(i));
                    } else {
                        Log.e(logTag, log.substring(i), ex);
                    }
                }
            }
        } else {
            if (isNull) {
                Log.e(logTag, log);
            } else {
                Log.e(logTag, log, ex);
            }
        }
    }

    /**
     * 打印警告信息
     */
    public static void w (String log) {
        if (!S.getInstance().isDebugger()) {
            return;
        }
        // Same layout as i, but written at warn level.
        Exception warnEx = new Exception();
        String warnLogTag = S.getInstance().getTag() + ">>>" + warnEx.getStackTrace()[1].getClassName() +
                "("
                + warnEx.getStackTrace()[1].getLineNumber()
                + ")";
        if (log.length() > LOG_LENGTH) {
            for (int i = 0; i < log.length(); i += LOG_LENGTH) {
                if (i != 0) {
                    warnLogTag = S.getInstance().getTag() + ">>>";
                }
                if((i + LOG_LENGTH) < log.length()) {
                    Log.w(warnLogTag, log.substring(i, i + LOG_LENGTH));
                } else {
                    Log.w(warnLogTag, log.substring(i));
                }
            }
        } else {
            Log.w(warnLogTag, log);
        }
    }
}
