// Stand-in for the review SDK's request options: type only, no job runs it.
package unnamed;

public class RequestOptions {
}
