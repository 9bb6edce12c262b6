// Stand-in for the network library's app-info provider (com.melveren.org.chromium.net.TTAppInfoProvider), named only
// by x_2.
package com.melveren.org.chromium.net;

public class TTAppInfoProvider {
    public static class AppInfo {
    }
}
