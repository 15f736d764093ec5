// Stand-in for the ad SDK's network extras class: type only, no job runs it.
package unnamed;

public class AdMobExtras {
}
