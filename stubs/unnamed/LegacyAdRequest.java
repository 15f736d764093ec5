// Stand-in for the ad SDK's legacy mediation type LegacyAdRequest: type only.
package unnamed;

public class LegacyAdRequest {
}
