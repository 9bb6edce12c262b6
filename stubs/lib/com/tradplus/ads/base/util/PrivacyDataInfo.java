// Stand-in for the TradPlus mediation's privacy settings (com.tradplus.ads.base.util.PrivacyDataInfo): the OS version
// is the device's; device info may not be shared.
package com.tradplus.ads.base.util;

import android.os.Build;

public class PrivacyDataInfo {
    private static final PrivacyDataInfo INSTANCE = new PrivacyDataInfo();

    public static PrivacyDataInfo getInstance() {
        return INSTANCE;
    }

    public int getOSVersion() {
        return Build.VERSION.SDK_INT;
    }

    public boolean isPrivacyDeviceInfo() {
        return false;
    }
}
