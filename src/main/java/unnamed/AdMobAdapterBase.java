/*
 * Adapts mediation banner and interstitial requests onto an AdView or InterstitialAd, turning the
 * mediation request into an AdRequest through one shared builder method. Each request method
 * creates a new ad object, registers a listener that forwards events back with this adapter as the
 * source, and starts loading. The adapter holds one banner and one interstitial reference at a
 * time. destroy drops both references, and pause and resume act only on the banner.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdView;

import java.util.Date;
import java.util.Set;

@KeepAnnotation
public abstract class AdMobAdapterBase implements MediationBannerAdapter, MediationInterstitialAdapter {
    private AdView adView;
    private InterstitialAd interstitialAd;

    /**
     * Subclasses supply the bundle that is attached as the AdMobExtras network extras, built from
     * both the caller's extras and the server parameters.
     */
    protected abstract Bundle createExtras(Bundle extras, Bundle serverParameters);

    /**
     * Copies into a new builder only the targeting values the mediation request actually sets, so
     * unset ones keep the builder's defaults.
     */
    AdRequest buildAdRequest(Context context, MediationAdRequest mediationRequest, Bundle extras, Bundle serverParameters) {
        AdRequestBuilder builder = new AdRequestBuilder();
        Date birthday = mediationRequest.getBirthday();
        if (birthday != null) {
            builder.setBirthday(birthday);
        }

        int gender = mediationRequest.getGender();
        // A gender of 0 is not passed on to the builder.
        if (gender != 0) {
            builder.setGender(gender);
        }

        Set<String> keywords = mediationRequest.getKeywords();
        if (keywords != null) {
            for (String keyword : keywords) {
                builder.addKeyword(keyword);
            }
        }

        Location location = mediationRequest.getLocation();
        if (location != null) {
            builder.setLocation(location);
        }

        // In test mode, the current device's id, as returned by AdUtils, is registered as a test
        // device.
        if (mediationRequest.isTesting()) {
            AdUtils adUtils = AdUtils.getInstance();
            String deviceId = adUtils.getDeviceId(context);
            builder.addTestDevice(deviceId);
        }

        // -1 means the child-directed setting is unspecified
        if (mediationRequest.getChildDirectedTreatment() != -1) {
            // Any value other than -1 is treated as a yes/no flag where only 1 means true, so 0 is
            // passed on as false.
            boolean childDirected = mediationRequest.getChildDirectedTreatment() == 1;
            builder.tagForChildDirectedTreatment(childDirected);
        }

        Class<AdMobExtras> extrasClass = AdMobExtras.class;
        Bundle extrasBundle = this.createExtras(extras, serverParameters);
        builder.addNetworkExtrasBundle(extrasClass, extrasBundle);
        return builder.build();
    }

    @Override
    public void destroy() {
        if (this.adView != null) {
            this.adView.a();
            this.adView = null;
        }

        if (this.interstitialAd != null) {
            this.interstitialAd = null;
        }

    }

    @Override
    public void requestBannerAd(Context context, MediationBannerListener listener, Bundle serverParameters, AdSizeCore adSize, MediationAdRequest mediationRequest, Bundle extras) {
        // The ad unit id comes from the "pubid" server parameter, and the requested size is copied
        // into a new AdSizeCore from its width and height.
        this.adView = new AdView(context);
        AdSizeCore size = new AdSizeCore(adSize.getWidth(), adSize.getHeight());
        this.adView.setAdSize(size);
        this.adView.setAdUnitId(serverParameters.getString("pubid"));
        this.adView.setAdListener(new BannerAdListener(this, listener));
        AdRequest request = this.buildAdRequest(context, mediationRequest, extras, serverParameters);
        this.adView.a(request);
    }

    @Override
    public void requestInterstitialAd(Context context, MediationInterstitialListener listener, Bundle serverParameters, MediationAdRequest mediationRequest, Bundle extras) {
        // As with banners, the ad unit id is read from "pubid", and events are forwarded to the
        // mediation listener through an InterstitialAdListener.
        this.interstitialAd = new InterstitialAd(context);
        this.interstitialAd.setAdUnitId(serverParameters.getString("pubid"));
        this.interstitialAd.setAdListener(new InterstitialAdListener(this, listener));
        AdRequest request = this.buildAdRequest(context, mediationRequest, extras, serverParameters);
        this.interstitialAd.loadAd(request);
    }

    @Override
    public void pause() {
        if (this.adView != null) {
            this.adView.b();
        }

    }

    @Override
    public void resume() {
        if (this.adView != null) {
            this.adView.c();
        }

    }

    @Override
    public View getBannerView() {
        return this.adView;
    }

    @Override
    public void showInterstitial() {
        // This needs requestInterstitialAd to have run first, and destroy not to have run since,
        // because otherwise interstitialAd is null.
        this.interstitialAd.show();
    }
}
