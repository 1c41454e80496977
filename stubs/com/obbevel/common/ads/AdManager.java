package com.obbevel.common.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * Stand-in for the maker's ad manager: ad services are not rebuilt, so it loads and shows nothing.
 */
public class AdManager {
    public AdManager(Activity activity, String unitId) {
    }

    public void addAdUnit(String unitId) {
    }

    public void showBanner(RelativeLayout layout) {
    }

    public void prepare() {
    }
}
