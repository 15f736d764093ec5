// Stand-in for the ad SDK's legacy mediation type LegacyInterstitialListener: type only, no job runs it.
package unnamed;

public interface LegacyInterstitialListener {
}
