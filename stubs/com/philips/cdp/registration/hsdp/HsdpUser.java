// Stand-in for the maker's registration library (sign-in service): the HSDP user.
package com.philips.cdp.registration.hsdp;

import android.content.Context;

import com.philips.dhpclient.DhpApiClientConfiguration;

public class HsdpUser {

    public Context mContext;
    public HsdpUserRecord mHsdpUserRecord;

    public DhpApiClientConfiguration getDhpApiClientConfiguration() {
        return null;
    }

    public void saveToDisk() {
    }

    public HsdpUserRecord getHsdpUserRecord() {
        return null;
    }
}
