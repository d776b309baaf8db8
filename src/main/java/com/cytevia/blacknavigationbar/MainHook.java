/*
 * Forces a black navigation bar when it would otherwise be white or a fixed light grey. In the
 * system UI process, each call to updateButtonColor first has its second argument replaced with
 * white and the bar view repainted black. In each app's first loaded package, the window's
 * navigation bar color field is swapped from the light grey to black once installDecor finishes.
 */
package com.cytevia.blacknavigationbar;

import android.graphics.Color;
import android.view.View;

import de.robv.android.xposed.IXposedHookLoadPackage;
import de.robv.android.xposed.XC_MethodHook;
import de.robv.android.xposed.XposedHelpers;
import de.robv.android.xposed.callbacks.XC_LoadPackage;

public class MainHook implements IXposedHookLoadPackage {

    /**
     * Light grey compared by exact ARGB equality, so a color differing in any channel is left
     * alone.
     */
    private static final int OP_NAV_BAR_BACKGROUND_LIGHT = Color.parseColor("#ffebebeb");

    private void changeNavBarColor(XC_LoadPackage.LoadPackageParam loadPackageParam) {
        XposedHelpers.findAndHookMethod("com.android.systemui.statusbar.phone.NavigationBarView", loadPackageParam.classLoader,
                "updateButtonColor", int.class, int.class, new XC_MethodHook() {

                    // Runs before the original method, so the replaced args[1] is the value the
                    // original method receives.
                    @Override
                    protected void beforeHookedMethod(MethodHookParam param) {
                        View barView = (View) param.thisObject;
                        boolean imeShow = XposedHelpers.getBooleanField(param.thisObject, "mImeShow");
                        int backgroundColor = XposedHelpers.getIntField(param.thisObject, "mBackgroundColor");
                        // While the input method is showing, the bar turns black whatever its
                        // stored background.
                        if (imeShow) {
                            param.args[1] = Color.WHITE;
                            barView.setBackgroundColor(Color.BLACK);
                        } else if (backgroundColor == Color.WHITE || backgroundColor == OP_NAV_BAR_BACKGROUND_LIGHT) {
                            param.args[1] = Color.WHITE;
                            barView.setBackgroundColor(Color.BLACK);
                        } else {
                            // Any other background is reapplied unchanged, and the button argument
                            // is passed through as given.
                            barView.setBackgroundColor(backgroundColor);
                        }
                    }
                });
    }

    @Override
    public void handleLoadPackage(XC_LoadPackage.LoadPackageParam loadPackageParam) {
        if (loadPackageParam.packageName.equals("com.android.systemui")) {
            changeNavBarColor(loadPackageParam);
        }

        // Guarded so the window class is hooked once per process, in its first application only.
        if (loadPackageParam.isFirstApplication) {
            XposedHelpers.findAndHookMethod("com.android.internal.policy.PhoneWindow", loadPackageParam.classLoader,
                    "installDecor", new XC_MethodHook() {

                        // Runs after installDecor so the field holds the value that setup left;
                        // only the exact light grey is replaced, and white is kept.
                        @Override
                        protected void afterHookedMethod(MethodHookParam param) {
                            int mNavigationBarColor = XposedHelpers.getIntField(param.thisObject, "mNavigationBarColor");
                            if (mNavigationBarColor == OP_NAV_BAR_BACKGROUND_LIGHT) {
                                XposedHelpers.setIntField(param.thisObject, "mNavigationBarColor", Color.BLACK);
                            }
                        }
                    });
        }
    }
}
