package unnamed;

import android.content.Context;
import android.util.Log;

import com.philips.energylight.R;

/**
 * Product details given as fixed strings. Only the category and the model depend on the context.
 */
public class EnergyLightProductInfo extends ConsumerProductInfo {

    /**
     * Runtime context.
     */
    private Context context;

    /**
     * Creates a new product info provider for the EnergyLight.
     *
     * @param context The current context
     */
    public EnergyLightProductInfo(Context context) {
        this.context = context;
    }

    /**
     * Returns the product title.
     *
     * @return Product title
     */
    @Override
    public String getProductTitle() {
        return "B2C";
    }

    /**
     * Returns the product subtitle.
     *
     * @return Product subtitle
     */
    @Override
    public String getProductSubtitle() {
        return "LIGHT_THERAPY_CA";
    }

    /**
     * Returns the product CTN.
     *
     * @return Product CTN
     */
    @Override
    public String getProductCtn() {
        return "CARE";
    }

    /**
     * Returns the product image URL.
     *
     * @return Product image URL
     */
    @Override
    public String getProductImageUrl() {
        return "ENERGYLIGHT_SU";
    }

    /**
     * Returns a String describing the product category.
     *
     * @return Product category
     */
    @Override
    public String getProductCategory() {
        String text = "";
        // With no context the category is "".
        if (context != null) {
            // A missing or empty device setting is treated as "energy_up_blue_no_battery". Any
            // other unmatched value leaves the category as "".
            String product = SettingsDao.getSetting(context, SettingsDao.deviceKey);
            if (product == null || product.length() == 0)
                product = "energy_up_blue_no_battery";
            switch (product) {
                case "energy_up_blue_no_battery":
                    text = context.getResources().getString(R.string.product_category_blue);
                    break;
                case "energy_up_blue_with_battery":
                    text = context.getResources().getString(R.string.product_category_blue_battery);
                    break;
                case "energy_up_white":
                    text = context.getResources().getString(R.string.product_category_white);
                    break;
            }
            Log.i("EnergyLightApp", "Selected product = " + text);
        }
        return text;
    }

    /**
     * Returns the product model.
     *
     * @return Product model string
     */
    @Override
    public String getProductModel() {
        // Returns "" when there is no context instead of throwing.
        return context == null ? "" : context.getResources().getString(R.string.product_model);
    }
}
