// Stand-in for System UI's navigation bar.
package com.android.systemui.statusbar.phone;

import android.content.Context;
import android.view.View;

public class NavigationBarView extends View {
    public boolean mImeShow;
    public int mBackgroundColor;
    public int mButtonColor;

    public NavigationBarView(Context context) {
        super(context);
    }

    public void updateButtonColor(int backgroundColor, int buttonColor) {
        mButtonColor = buttonColor;
    }
}
