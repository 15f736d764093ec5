// Stand-in for the locate library's store result model: type only, no job runs it.
package unnamed;

public class AtosResultsModel {
}
