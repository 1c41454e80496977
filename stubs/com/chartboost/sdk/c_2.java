package com.chartboost.sdk;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's start-up call: ad services are not rebuilt, so it starts nothing.
 */
public final class c_2 {
    private c_2() {
    }

    public static void a(Activity activity, String appId, String signature) {
    }
}
