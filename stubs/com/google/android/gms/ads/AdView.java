// Stand-in for the ad SDK's banner view: only the members AdMobAdapterBase calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

import unnamed.AdListenerBase;
import unnamed.AdRequest;
import unnamed.AdSizeCore;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    /**
     * Ignored here; the ad SDK's own view keeps the size for its banner.
     */
    public void setAdSize(AdSizeCore size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListenerBase listener) {
    }

    public void a() {
    }

    public void a(AdRequest request) {
    }

    public void b() {
    }

    public void c() {
    }
}
