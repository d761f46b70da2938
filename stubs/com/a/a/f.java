package com.a.a;

import android.content.Context;

/**
 * Stand-in for an analytics SDK that cannot be had here: only the calls Title makes (a on resume,
 * b on pause). It records nothing and sends nothing.
 */
public class f {

    public static void a(Context context) {
    }

    public static void b(Context context) {
    }
}
