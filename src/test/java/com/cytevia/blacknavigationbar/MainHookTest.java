/*
 * Loads the hook as if into System UI, then checks that a light gray navigation bar color on a
 * Robolectric window and on a stub bar view both end up black. handleLoadPackage runs first
 * because callMethod only fires hooks already stored through findAndHookMethod.
 */
package com.cytevia.blacknavigationbar;

import static de.robv.android.xposed.XposedHelpers.callMethod;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.android.systemui.statusbar.phone.NavigationBarView;

import de.robv.android.xposed.callbacks.XC_LoadPackage.LoadPackageParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainHookTest {
    @Test
    public void turnsLightNavigationBarsBlack() throws Exception {
        LoadPackageParam param = new LoadPackageParam();
        param.packageName = "com.android.systemui";
        param.classLoader = getClass().getClassLoader();
        param.isFirstApplication = true;
        new MainHook().handleLoadPackage(param);

        Window window = Robolectric.buildActivity(Activity.class).create().get().getWindow();
        window.setNavigationBarColor(0xffebebeb);
        // Calling installDecor through callMethod, not directly, is what runs a stored hook around
        // it.
        callMethod(window, "installDecor");
        assertEquals(Color.BLACK, window.getNavigationBarColor());

        NavigationBarView bar = new NavigationBarView(window.getContext());
        // The stub's updateButtonColor never touches the background, so the black background and
        // white buttons asserted below can only come from a hook.
        bar.mBackgroundColor = 0xffebebeb;
        callMethod(bar, "updateButtonColor", 0, Color.BLACK);
        assertEquals(Color.BLACK, ((ColorDrawable) bar.getBackground()).getColor());
        assertEquals(Color.WHITE, bar.mButtonColor);
    }
}
