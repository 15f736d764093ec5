// Stand-in for the ad SDK's legacy mediation type LegacyBannerListener: type only.
package unnamed;

public interface LegacyBannerListener {
}
