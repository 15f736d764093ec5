// Stand-in for the ad SDK's legacy mediation type LegacyInterstitialListener: type only.
package unnamed;

public interface LegacyInterstitialListener {
}
