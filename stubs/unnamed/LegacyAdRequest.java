// Stand-in for the ad SDK's legacy mediation type LegacyAdRequest: type only, no job runs it.
package unnamed;

public class LegacyAdRequest {
}
