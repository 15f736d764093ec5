/*
 * Eight compile-time int constants sharing the prefix 0x7f0b, read statically and copied into
 * callers when they compile.
 */
package com.philips.cdp.registration;

public final class R$integer {
    public final static int abc_config_activityDefaultDur = 0x7f0b0001;
    public final static int abc_config_activityShortDur = 0x7f0b0002;
    public final static int abc_max_action_buttons = 0x7f0b0000;
    public final static int cancel_button_image_alpha = 0x7f0b0003;
    public final static int status_bar_notification_info_maxnum = 0x7f0b0008;
    /**
     * The three reg_et_ max_length fields take 0x7f0b0005 to 0x7f0b0007 in declaration order.
     */
    public final static int reg_et_email_max_length = 0x7f0b0005;
    public final static int reg_et_name_max_length = 0x7f0b0006;
    public final static int reg_et_password_max_length = 0x7f0b0007;

}
