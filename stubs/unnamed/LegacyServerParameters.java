// Stand-in for the ad SDK's legacy mediation type LegacyServerParameters: type only, no job runs it.
package unnamed;

public class LegacyServerParameters {
}
