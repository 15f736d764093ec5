// Stand-in for the ad SDK's legacy mediation type LegacyAdditionalParameters: type only, no job runs it.
package unnamed;

public class LegacyAdditionalParameters {
}
