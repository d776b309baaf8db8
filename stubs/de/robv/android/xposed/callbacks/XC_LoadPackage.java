// Stand-in for the Xposed API.
package de.robv.android.xposed.callbacks;

public abstract class XC_LoadPackage {
    /**
     * Lacks the Xposed processName and appInfo fields.
     */
    public static class LoadPackageParam {
        public String packageName;
        public ClassLoader classLoader;
        public boolean isFirstApplication;
    }
}
