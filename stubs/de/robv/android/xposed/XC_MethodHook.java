// Stand-in for the Xposed API.
package de.robv.android.xposed;

public abstract class XC_MethodHook {
    protected void beforeHookedMethod(MethodHookParam param) {
    }

    protected void afterHookedMethod(MethodHookParam param) {
    }

    /**
     * Lacks the Xposed method field and result accessors.
     */
    public static class MethodHookParam {
        public Object thisObject;
        public Object[] args;
    }
}
