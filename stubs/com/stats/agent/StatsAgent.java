package com.stats.agent;

import android.content.Context;

/**
 * Stand-in for an analytics SDK that cannot be had here: only the calls Title and Playview make. It
 * records nothing and sends nothing.
 */
public class StatsAgent {

    public static void onPause(Context context) {
    }

    public static void onResume(Context context) {
    }
}
