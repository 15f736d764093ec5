/*
 * Forwards each banner ad event to the mediation banner listener, passing the owning adapter as
 * the source of every call.
 */
package unnamed;

final class BannerAdListener extends AdListenerBase implements AdListener {
    final MediationBannerListener listener;
    final AdMobAdapterBase adapter;

    public BannerAdListener(AdMobAdapterBase adapter, MediationBannerListener listener) {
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
