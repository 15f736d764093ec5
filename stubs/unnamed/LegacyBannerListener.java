// Stand-in for the ad SDK's legacy mediation type LegacyBannerListener: type only, no job runs it.
package unnamed;

public interface LegacyBannerListener {
}
