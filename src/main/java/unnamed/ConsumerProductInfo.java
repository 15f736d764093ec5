/*
 * Abstract product description that an app subclasses and passes to
 * DigitalCareConfigManager.setConsumerProductInfo; showSupportPage throws while none is set.
 */
package unnamed;

public abstract class ConsumerProductInfo {

    public ConsumerProductInfo() {

    }

    public abstract String getProductTitle();

    public abstract String getProductSubtitle();

    public abstract String getProductCtn();

    public abstract String getProductImageUrl();

    public abstract String getProductCategory();

    public abstract String getProductModel();

}
