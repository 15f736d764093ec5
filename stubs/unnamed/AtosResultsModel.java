// Stand-in for the locate library's store result model: type only.
package unnamed;

public class AtosResultsModel {
}
