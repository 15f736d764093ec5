/*
 * Lists the API versions, each carrying the string that getVersionName returns, so FIVE_TWO gives
 * "5.2".
 */
package unnamed;

public enum ApiVersion {
    FIVE_ONE("5.1"),
    FIVE_TWO("5.2"),
    FIVE_THREE("5.3"),
    FIVE_FOUR("5.4");

    private String apiString;

    private ApiVersion(String apiString) {
        this.apiString = apiString;
    }

    public String getVersionName() {
        return this.apiString;
    }
}
