/*
 * Serializable holder for a country string, tied at construction to an HsdpUserRecord$Profile; the
 * country stays null until setCountry is called.
 */
package unnamed;

import com.philips.cdp.registration.hsdp.HsdpUserRecord$Profile;

import java.io.Serializable;

public class ProfileCountry implements Serializable {

    /**
     * A fixed serialVersionUID keeps data that was already serialized readable as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 3128016096756071380L;

    private String country;
    final HsdpUserRecord$Profile profile;

    public ProfileCountry(HsdpUserRecord$Profile profile) {
        this.profile = profile;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
