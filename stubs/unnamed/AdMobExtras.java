// Stand-in for the ad SDK's network extras class: type only.
package unnamed;

public class AdMobExtras {
}
