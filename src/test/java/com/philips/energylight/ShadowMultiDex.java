package com.philips.energylight;

import android.content.Context;
import android.support.multidex.MultiDex;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * On a phone the runtime makes MultiDex.install a no-op; Robolectric's JVM gets that behaviour here.
 */
@Implements(MultiDex.class)
public class ShadowMultiDex {
    @Implementation
    public static void install(Context context) {
    }
}
