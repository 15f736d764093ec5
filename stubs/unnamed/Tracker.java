// Stand-in for the digital care library's analytics tracker (returned by DigitalCareConfigManager.getTracker; unused by the app).
package unnamed;

public class Tracker {
}
