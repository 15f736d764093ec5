/*
 * Forwards each interstitial ad event to the mediation interstitial listener, passing the owning
 * adapter as the source of every call.
 */
package unnamed;

final class InterstitialAdListener extends AdListenerBase implements AdListener {
    final MediationInterstitialListener listener;
    final AdMobAdapterBase adapter;

    public InterstitialAdListener(AdMobAdapterBase adapter, MediationInterstitialListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded() {
        listener.onAdLoaded(adapter);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The error code is passed through unchanged, with no mapping between code sets.
        listener.onAdFailedToLoad(adapter, errorCode);
    }

    @Override
    public void onAdOpened() {
        listener.onAdOpened(adapter);
    }

    @Override
    public void onAdClosed() {
        listener.onAdClosed(adapter);
    }

    @Override
    public void onAdLeftApplication() {
        listener.onAdLeftApplication(adapter);
    }

    @Override
    public void onAdClicked() {
        listener.onAdClicked(adapter);
    }
}
