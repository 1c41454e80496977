package com.chartboost.sdk;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's start-up call: ad services are not rebuilt, so it starts nothing.
 */
public final class Chartboost {
    private Chartboost() {
    }

    public static void startWithAppId(Activity activity, String appId, String appSignature) {
    }
}
