// Stand-in for the maker's registration library (sign-in service): the HSDP user profile, named as the tree imports it.
package com.philips.cdp.registration.hsdp;

public class HsdpUserRecord$Profile {
}
