/*
 * One compile-time int constant, sample_json, set to 0x7f050001.
 */
package com.philips.cdp.registration;

public final class R$raw {
    public final static int sample_json = 0x7f050001;
}
