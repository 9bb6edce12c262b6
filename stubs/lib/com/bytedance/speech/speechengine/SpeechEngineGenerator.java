// Stand-in for ByteDance's speech engine SDK (com.bytedance.speech.speechengine.SpeechEngineGenerator),
// whose native engine is not available here: the environment never prepares, and the engine's
// initEngine and sendDirective answer an engine error (-1), so the app's own error path runs.
package com.bytedance.speech.speechengine;

import android.content.Context;

public final class SpeechEngineGenerator {
    private static final int ENGINE_ERROR = -1;

    private SpeechEngineGenerator() {}

    public static boolean PrepareEnvironment(Context context, Context application) { return false; }

    public static SpeechEngine getInstance() {
        return new SpeechEngine() {
            @Override public long createEngine() { return 0; }
            @Override public void setContext(Context context) {}
            @Override public void setOptionString(String key, String value) {}
            @Override public void setOptionInt(String key, int value) {}
            @Override public void setOptionBoolean(String key, boolean value) {}
            @Override public int initEngine() { return ENGINE_ERROR; }
            @Override public void setListener(SpeechListener listener) {}
            @Override public int sendDirective(int directive, String data) { return ENGINE_ERROR; }
            @Override public void destroyEngine() {}
        };
    }
}
