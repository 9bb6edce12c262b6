// Stand-in for the TradPlus ad SDK's audio helper (com.tp.adx.sdk.util.Audio): silent unless the ringer is normal.
package com.tp.adx.sdk.util;

import android.content.Context;
import android.media.AudioManager;

public class Audio {
    public static boolean isAudioSilent(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager == null || audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL;
    }
}
