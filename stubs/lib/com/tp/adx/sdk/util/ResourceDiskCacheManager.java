// Stand-in for the TradPlus ad SDK's media disk cache (com.tp.adx.sdk.util.ResourceDiskCacheManager): nothing is
// cached, so a save fails and a lookup finds nothing.
package com.tp.adx.sdk.util;

import android.content.Context;

import java.io.FileInputStream;
import java.io.InputStream;

public class ResourceDiskCacheManager {
    private static final ResourceDiskCacheManager INSTANCE = new ResourceDiskCacheManager();

    public static ResourceDiskCacheManager getInstance(Context context) {
        return INSTANCE;
    }

    public boolean saveNetworkInputStreamToFile(int type, String key, InputStream inputStream) {
        return false;
    }

    public FileInputStream getFileInputStream(int type, String key) {
        return null;
    }
}
