// Stand-in for the review SDK's request base class: only the members SubmissionRequest uses.
package unnamed;

import java.util.List;
import java.util.Map;

public abstract class BaseRequest {

    protected abstract void addOption(String apiVersion, String passkey, RequestOptions options);

    protected abstract String buildParams(String apiVersion, String passkey);

    /**
     * Every formatParam overload returns null here instead of a formatted request parameter.
     */
    protected String formatParam(String name, String value) {
        return null;
    }

    protected String formatParam(String name, Boolean value) {
        return null;
    }

    protected String formatParam(String name, Integer value) {
        return null;
    }

    protected String formatParam(String name, List<String> value) {
        return null;
    }

    protected String formatParam(String name, Map<String, String> value) {
        return null;
    }
}
