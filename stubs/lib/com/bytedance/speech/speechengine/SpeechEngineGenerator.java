// Stand-in for ByteDance's speech engine SDK (com.bytedance.speech.speechengine.SpeechEngineGenerator),
// whose native engine is not available here: the environment never prepares, the engine starts (every
// call answers 0), and each synthesis (directive 1400) ends at once: a silent WAV is dumped under
// tts_audio_path as tts_<reqid>.wav and the end (message 1404, {"reqid":...}) goes to the listener.
package com.bytedance.speech.speechengine;

import android.content.Context;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class SpeechEngineGenerator {
    private static final int START_SYNTHESIS = 1400;
    private static final int SYNTHESIS_END = 1404;

    private SpeechEngineGenerator() {}

    public static boolean PrepareEnvironment(Context context, Context application) { return false; }

    public static SpeechEngine getInstance() {
        return new SpeechEngine() {
            private final Map<String, String> options = new HashMap<>();
            private SpeechListener listener;

            @Override public long createEngine() { return 0; }
            @Override public void setContext(Context context) {}
            @Override public void setOptionString(String key, String value) { options.put(key, value); }
            @Override public void setOptionInt(String key, int value) {}
            @Override public void setOptionBoolean(String key, boolean value) {}
            @Override public int initEngine() { return 0; }
            @Override public void setListener(SpeechListener listener) { this.listener = listener; }
            @Override public void destroyEngine() {}

            @Override public int sendDirective(int directive, String data) {
                if (directive != START_SYNTHESIS || listener == null) return 0;
                String reqId = UUID.randomUUID().toString();
                // a WAV header with no samples: 16 kHz mono 16-bit
                ByteBuffer wav = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
                wav.put("RIFF".getBytes()).putInt(36).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                    .putShort((short) 1).putInt(16000).putInt(32000).putShort((short) 2).putShort((short) 16)
                    .put("data".getBytes()).putInt(0);
                try (FileOutputStream out = new FileOutputStream(options.get("tts_audio_path") + "/tts_" + reqId + ".wav")) {
                    out.write(wav.array());
                } catch (Exception e) {
                    return -1;
                }
                byte[] end = ("{\"reqid\":\"" + reqId + "\"}").getBytes(StandardCharsets.UTF_8);
                listener.onSpeechMessage(SYNTHESIS_END, end, end.length);
                return 0;
            }
        };
    }
}
