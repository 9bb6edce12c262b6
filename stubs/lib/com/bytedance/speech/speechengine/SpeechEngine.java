// Stand-in for ByteDance's speech engine interface (com.bytedance.speech.speechengine.SpeechEngine).
package com.bytedance.speech.speechengine;

import android.content.Context;

/**
 * SpeechEngineGenerator.getInstance returns this interface; results reach the caller through
 * SpeechListener.onSpeechMessage.
 */
public interface SpeechEngine {
    long createEngine();

    void setContext(Context context);

    void setOptionString(String key, String value);

    void setOptionInt(String key, int value);

    void setOptionBoolean(String key, boolean value);

    int initEngine();

    void setListener(SpeechListener listener);

    int sendDirective(int directive, String data);

    void destroyEngine();

    interface SpeechListener {
        void onSpeechMessage(int type, byte[] data, int len);
    }
}
