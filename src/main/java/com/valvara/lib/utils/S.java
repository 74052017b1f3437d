/*
 * Lazily created process-wide singleton holding the debugger flag, on by default, and the tag
 * prefix, "AManager" by default, which L reads on every call. getInstance is synchronized, so
 * concurrent first calls create a single instance.
 */
package com.valvara.lib.utils;

/**
 * 全局配置管理类
 *
 */

public class S {

    private static S instance;
    private boolean debugger = true;
    private String tag = "AManager";

    public static synchronized S getInstance() {
        if (instance == null) {
            instance = new S();
        }
        return instance;
    }

    public void setDebugger(boolean debugger) {
        this.debugger = debugger;
    }

    public boolean isDebugger() {
        return this.debugger;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
