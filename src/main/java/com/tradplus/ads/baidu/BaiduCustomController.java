/*
 * Builds the privacy switches handed to the Baidu SDK. Every switch starts at true and is set to
 * false only when the global privacy setting allows device data and the given map contains that
 * switch's key. Each overridden getter returns its stored flag unchanged.
 */
package com.tradplus.ads.baidu;

import com.tradplus.ads.base.util.PrivacyDataInfo;

import java.util.Map;

public class BaiduCustomController extends CustomController {

    private static final String TAG = "PrivacyDataInfo";
    private boolean forbidReadOaid;/*控制OAID的读取 */
    private boolean forbidReadAppInstallList;/*控制应用安装列表的读取*/
    private boolean forbidUselocation;/*控制对当前地理位置的访问和使用*/
    private boolean forbidIMEI;         /*控制IMEI的访问与使用*/
    private boolean forbidStorage; /*控制可读取外部存储器*/
    private boolean forbidUpdateApp; /*控制自动更新应用*/
    private boolean forbidRunningApp; /*控制读取当前运行的应用列表*/
    private boolean forbidDeviceInfo; /*控制读取你的设备id信息*/

    /**
     * Only key presence matters, because the map's values are never read, so a key mapped to false
     * or null still flips its switch. For example, with device-info privacy enabled and a map
     * holding only "oaid", getPermissionOAID returns false and every other getter returns true.
     */
    public BaiduCustomController(Map<String, Object> privacyMap) {
        forbidReadOaid = true;
        forbidReadAppInstallList = true;
        forbidUselocation = true;
        forbidIMEI = true;
        forbidStorage = true;
        forbidUpdateApp = true;
        forbidRunningApp = true;
        forbidDeviceInfo = true;

        // A null map returns here and leaves all eight switches true; the same happens below when
        // the global device-info setting is off, even if the map has keys.
        if (privacyMap == null) {
            return;
        }
        // The singleton's setting is read only once, at construction, so a later change to it does
        // not update a controller that already exists.
        if (PrivacyDataInfo.getInstance().isPrivacyDeviceInfo()) {
            if (privacyMap.containsKey("oaid")) {
                forbidReadOaid = false;
            }
            if (privacyMap.containsKey("app_install_list")) {
                forbidReadAppInstallList = false;
            }
            if (privacyMap.containsKey("imei")) {
                forbidIMEI = false;
            }
            if (privacyMap.containsKey("device_id")) {
                forbidDeviceInfo = false;
            }
            if (privacyMap.containsKey("storage")) {
                forbidStorage = false;
            }
            if (privacyMap.containsKey("update_app")) {
                forbidUpdateApp = false;
            }
            if (privacyMap.containsKey("running_app")) {
                forbidRunningApp = false;
            }
            if (privacyMap.containsKey("location")) {
                forbidUselocation = false;
            }
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("BaiduCustomController OAID : ").append(forbidReadOaid)
                    .append(", APP_INSTALL_LIST :").append(forbidReadAppInstallList)
                    .append(", STORAGE : ").append(forbidStorage)
                    .append(", UPDATE_APP :").append(forbidUpdateApp).append(", RUNNING_APP :")
                    .append(forbidRunningApp).append(", IMEI\u3000\uff1a").append(forbidIMEI)
                    .append(", DEVICED_ID\u3000\uff1a").append(forbidDeviceInfo).append(", LOCATION :").append(forbidUselocation);
        }

    }

    @Override
    public boolean getPermissionAppList() {
        return forbidReadAppInstallList;
    }

    @Override
    public boolean getPermissionAppUpdate() {
        return forbidUpdateApp;
    }

    /**
     * getPermissionDeviceInfo reports the switch cleared by the "device_id" key, while
     * getPermissionReadDeviceID below reports the one cleared by "imei".
     */
    @Override
    public boolean getPermissionDeviceInfo() {
        return forbidDeviceInfo;
    }

    @Override
    public boolean getPermissionLocation() {
        return forbidUselocation;
    }

    @Override
    public boolean getPermissionOAID() {
        return forbidReadOaid;
    }

    @Override
    public boolean getPermissionReadDeviceID() {
        return forbidIMEI;
    }

    @Override
    public boolean getPermissionRunningApp() {
        return forbidRunningApp;
    }

    @Override
    public boolean getPermissionStorage() {
        return forbidStorage;
    }
}
