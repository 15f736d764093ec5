// Stand-in for the ad SDK's legacy mediation type LegacyServerParameters: type only.
package unnamed;

public class LegacyServerParameters {
}
