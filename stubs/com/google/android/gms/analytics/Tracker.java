// Stand-in for Google Analytics' Tracker: send writes the hit, with the screen name, to the Android
// log under the tag "Tracker" instead of reporting it.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

    private final String trackingId;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        Map<String, String> logged = new HashMap<String, String>(hit);
        logged.put("screenName", screenName);
        Log.i("Tracker", trackingId + " " + logged);
    }

}
