// Stand-in for the ad SDK's legacy mediation type LegacyAdditionalParameters: type only.
package unnamed;

public class LegacyAdditionalParameters {
}
