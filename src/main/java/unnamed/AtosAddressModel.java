package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This class returns the Atos Address Model properties
 */
public class AtosAddressModel {
    /**
     * All fields are null until their setters run.
     */
    private String street , zipCodeText,city,region,country,postalCode;
    private ArrayList<String> zipCodes;
    /**
     * Gets the zip codes.
     *
     * @return the zip codes
     */
    public ArrayList<String> getZipCodes() {
        // Returns the stored list itself, so changes by callers affect this model. It is null
        // before setZipCodeText.
        return zipCodes;
    }


    /**
     *<b>setZip codes</b>
     * <p>sets the zip codes</p>
     * @param zipCodes zip codes as ArrayList of Strings
     */
    private void setZipCodes(ArrayList<String> zipCodes) {
        this.zipCodes = zipCodes;
    }

    /**
     *<b>getFirst Zip code</b>
     * <p>returns the first zip code from the ArrayList of Zip Codes</p>
     * @return first Zip Code as Sring
     */
    public String getFirstZipCode() {
        // Call only after setZipCodeText. An input made only of commas leaves the list empty, so
        // this throws.
        return zipCodes.get(0);
    }

    /**
     *
     * <p>sets the street</p>
     * @param street street name as String
     */
    public void setStreet(String street){
        this.street = street;
    }
    /**
     *
     * <p>sets the zip code text</p>
     * @param zipCodeText  zipcode as text
     */
    public void setZipCodeText(String zipCodeText){
        this.zipCodeText = zipCodeText;

        // Hyphens are removed before splitting on commas. For example, "1234-AB,5678" gives
        // ["1234AB", "5678"]. Spaces are not trimmed, and "" gives one empty entry. The input must
        // not be null.
        this.zipCodeText = this.zipCodeText.replaceAll("-", "");
        List<String> zips = Arrays.asList(this.zipCodeText.split(","));
        ArrayList<String> zipCodes = new ArrayList<String>();
        for (int i = 0; i < zips.size(); i++) {
            zipCodes.add(zips.get(i));
        }
        setZipCodes(zipCodes);
    }
    /**
     * <p>gets the ZipCode</p>
     * @return postalCode zip code as String
     */
    public String getPostalCode() {
        return postalCode;
    }
    /**
     * <p>sets the zip code</p>
     * @param postalCode zip code as String postalCode
     */
    public void setPostalCode(String postalCode) {
        // Stored separately from the zip codes above; neither setter updates the other.
        this.postalCode = postalCode;
    }

    /**
     * <p>gets the city name</p>
     * @return city name as String
     */
    public String getCity() {
        return city;
    }
    /**
     * <p>sets the city name</p>
     * @param city name of the city as String
     */
    public void setCity(String city) {
        this.city = city;
    }

    /**
     * <p>gets the region</p>
     * @return region as String
     */
    public String getRegion() {
        return region;
    }
    /**
     * <p>sets the region </p>
     * @param region region as String
     */
    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * <p>gets the country name</p>
     * @return country as String
     */
    public String getCountry() {
        return country;
    }
    /**
     * <p>sets the country name</p>
     * @param country country name as String
     */
    public void setCountry(String country) {
        this.country = country;
    }
}
