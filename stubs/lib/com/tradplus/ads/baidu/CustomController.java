// Stand-in for the Baidu ad SDK's permission controller base as the TradPlus Baidu adapter names it
// (com.tradplus.ads.baidu.CustomController): the permission questions a controller answers.
package com.tradplus.ads.baidu;

public abstract class CustomController {
    public abstract boolean getPermissionAppList();

    public abstract boolean getPermissionAppUpdate();

    public abstract boolean getPermissionDeviceInfo();

    public abstract boolean getPermissionLocation();

    public abstract boolean getPermissionOAID();

    public abstract boolean getPermissionReadDeviceID();

    public abstract boolean getPermissionRunningApp();

    public abstract boolean getPermissionStorage();
}
