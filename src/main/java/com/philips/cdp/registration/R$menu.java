/*
 * Two compile-time int constants, jr_about_menu and jr_provider_listview_row_menu, at 0x7f0e0000
 * and 0x7f0e0001.
 */
package com.philips.cdp.registration;

public final class R$menu {
    public final static int jr_about_menu = 0x7f0e0000;
    public final static int jr_provider_listview_row_menu = 0x7f0e0001;
}
