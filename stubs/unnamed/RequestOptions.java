// Stand-in for the review SDK's request options: type only.
package unnamed;

public class RequestOptions {
}
