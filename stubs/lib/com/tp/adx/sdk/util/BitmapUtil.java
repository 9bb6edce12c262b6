// Stand-in for the TradPlus ad SDK's bitmap helper (com.tp.adx.sdk.util.BitmapUtil): the backdrop is scaled down and
// up again for a soft blur.
package com.tp.adx.sdk.util;

import android.content.Context;
import android.graphics.Bitmap;

public class BitmapUtil {
    public static Bitmap blurBitmap(Context context, Bitmap bitmap) {
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 16), Math.max(1, bitmap.getHeight() / 16), true);
        return Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), true);
    }
}
