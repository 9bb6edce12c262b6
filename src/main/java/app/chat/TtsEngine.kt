/*
 * Wraps one shared speech-synthesis engine as a process-wide singleton. createEngine tears down
 * any previous instance, prepares the environment, and configures a fresh engine with account
 * credentials, the server address and a per-user dump folder. Callers then pick a voice with
 * setVoice or setVoiceClone, call start with a listener, and call speak for each request. Audio is
 * written to disk instead of being played, and getAudioPath later finds the saved file for a
 * request id. The engine reference, the environment flag and the started flag are state shared by
 * all of these calls.
 */
package app.chat

import com.bytedance.speech.speechengine.SpeechEngine
import com.bytedance.speech.speechengine.SpeechEngineGenerator
import com.dalvoro.baselib.base.AppContextHolder
import com.dalvoro.pic_repair.base.AppViewModelHolder
import com.dalvoro.pic_repair.config.HostSettings
import speech.TtsListener
import app.util2.LogUtil
import java.io.File

//语音合成引擎
object TtsEngine {
    /**
     * Null until createEngine runs, and null again after release; every option-setting method does
     * nothing while it is null.
     */
    private var engine: SpeechEngine? = null
    /**
     * Set only by a successful preparation and never cleared, so after one success preparation is
     * skipped, while a failed attempt is retried on the next createEngine.
     */
    private var engineReady = false
    /**
     * Keeps start from launching twice; release and any failed start directive set it back to
     * false.
     */
    private var started = false

    /**
     * 初始化合成目录
     */
    private fun getMediaDir(): String {
        // The folder is scoped to the current user's id, so id 42 gives <filesDir>/42_tts_media
        // and different accounts do not share saved audio.
        val dir = File(
            AppContextHolder.getContext().filesDir.absolutePath,
            "${SessionManager.getUserInfo().id}_tts_media"
        )

        // Created on demand by whichever caller reaches it first, either engine setup or an audio
        // lookup.
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir.absolutePath
    }

    /**
     * 初始化环境
     */
    private fun initEnvironment() {
        if (engineReady) return
        val ok = SpeechEngineGenerator.PrepareEnvironment(
            AppContextHolder.getContext(),
            AppContextHolder.getContext()
        )
        LogUtil.logError("语音初始化：$ok")
        engineReady = ok
    }

    /**
     * 销毁引擎
     */
    fun release() {
        // With no engine, the elvis branch returns early, so engine stays null and started is left
        // as it was; otherwise directive 1001 is sent before destroyEngine and the reference is
        // then dropped.
        engine?.apply {
            sendDirective(1001, "")
            destroyEngine()
            started = false
        } ?: return
        engine = null
    }


    /**
     * Finds the file the engine dumped for a request: reqId "abc" resolves to tts_abc.wav in the
     * user's media folder. Returns null when that path is missing or is a directory, and it can
     * only find files written while tts_enable_dump was on.
     */
    fun getAudioPath(reqId: String): String? {
        val dir = getMediaDir()
        val file = File(dir, "tts_$reqId.wav")
        return if (file.exists() && file.isFile) {
            file.absolutePath
        } else {
            null
        }
    }


    fun createEngine() {
        // Releasing first means a repeated call does not keep the previous engine alive, and it
        // leaves started false, so start has to be called again.
        release()
        initEnvironment()
        // The instance is configured inside apply and is assigned to engine only after every
        // option has been set.
        engine = SpeechEngineGenerator.getInstance().apply {
            // 创建引擎
            createEngine()
            // 设置上下文
            setContext(AppContextHolder.getContext())
            // 设置引擎名称为 tts
            setOptionString("engine_name", "tts")
            // 设置服务分支
            setOptionString(
                "tts_scenario",
                "novel"
            )
            // 设置工作模式
            setOptionInt(
                "tts_work_mode",
                1024
            )
            // 用户 id
            setOptionString(
                "uid",
                SessionManager.getUserInfo().id.toString()
            )
            // 设备 id
            setOptionString(
                "device_id",
                SessionManager.getUserInfo().id.toString()
            )

            // 保存合成音频的开关
            setOptionBoolean(
                "tts_enable_dump",
                true
            ) // 是否保存合成音频
            // This is the same folder getAudioPath searches, which is how callers get the audio
            // while the built-in player is off.
            setOptionString(
                "tts_audio_path",
                getMediaDir()
            )  // 合成音频保存路径

            //关闭内置播放器
            setOptionBoolean(
                "tts_enable_player",
                false
            )  // 是否打开播放器  true 是false 否
            setOptionBoolean("player_disable_reuse", false)

            //不禁用 Audio track 对象复用
            setOptionBoolean("player_disable_reuse", false)


            setOptionString(
                "appid",
                AppViewModelHolder.getAppViewModel().getAppConfig().appId
            )
            // The access token is sent after a "Bearer;" prefix, joined by a semicolon rather than
            // a space.
            setOptionString(
                "token",
                "Bearer;${AppViewModelHolder.getAppViewModel().getAppConfig().accessToken}"
            )

            // 设置服务地址

            setOptionString(
                "tts_address",
                HostSettings.speechWs
            )
            setOptionString("tts_uri", "/api/v1/tts/ws_binary")


            //关闭文本前端
            setOptionInt("tts_with_frontend", 0)
        }
    }

    //集群，这个和音色相关
    fun setVoiceClone(cluster: String, voiceType: String) {
        // Sets the same value for both the front and backend cluster and turns voice cloning on,
        // so voiceType is used as a cloned voice id.
        engine?.apply {
            setOptionString(
                "tts_cluster",
                cluster
            )
            setOptionString(
                "tts_backend_cluster",
                cluster
            )
            setOptionString("tts_voice_online", "other")
            //复刻音色id,训练音色，绑定的音色id
            setOptionString(
                "tts_voice_type_online",
                voiceType
            )
            setOptionBoolean("tts_use_voiceclone", true)
        }
    }

    /**
     * Sets only the front cluster and a fixed voice name, and it does not turn tts_use_voiceclone
     * off.
     */
    fun setVoice(cluster: String, voiceType: String) {
        engine?.apply {
            setOptionString("tts_voice_online", "北京小爷（多情感）")
            setOptionString(
                "tts_voice_type_online",
                voiceType
            )
            //集群，这个和音色相关
            setOptionString(
                "tts_cluster",
                cluster
            )
        }
    }

    /**
     * 引擎是否已启动
     */
    fun isStarted() = started

    /**
     * 合成音频
     */
    fun speak(reqId: String?, listener: TtsListener?) {
        // Null or empty ids are dropped without notifying the listener; the id itself is what is
        // passed as tts_text.
        if (reqId.isNullOrEmpty()) return
        engine?.apply {
            setOptionString("tts_text", reqId)
            val sendDirective = 1400
            val valueJsonString = ""
            // Only a non-zero code from directive 1400 is reported here; a successful send
            // produces no callback from this method.
            val sendResult = engine?.sendDirective(sendDirective, valueJsonString)
            if (sendResult != 0) {
                listener?.onError(sendResult!!)
            }

        }

    }

    /**
     * 引擎开始
     */
    fun start(listener: TtsListener) {
        // A second call while running is ignored, and with no engine nothing happens and the
        // listener gets no error.
        if (started) return
        engine?.apply {
            // 初始化引擎
            val ret = initEngine()
            LogUtil.logError("初始化引擎 code=$ret")
            if (ret != 0) {
                LogUtil.logError("语音合成初始化失败 code=$ret")
                listener.onError(ret)
            } else {
                //监听器
                engine?.setListener(listener)
                //开启合成前，整体引擎关闭
                var sendResult = engine?.sendDirective(2001, "")
                LogUtil.logError("开启前引擎关闭 code=$sendResult")
                if (sendResult != 0) {
                    LogUtil.logError("sendDirective Stop语音合成初始化失败 code=:$sendResult")
                    started = false
                    listener.onError(sendResult!!)
                } else {
                    //开启下次合成的引擎
                    sendResult = engine?.sendDirective(1000, "")
                    LogUtil.logError("开启引擎 code=$sendResult")
                    // Set ahead of the check and rolled back below, so it ends true only when
                    // initEngine and both directives returned 0.
                    started = true
                    if (sendResult != 0) {
                        LogUtil.logError("sendDirective start 语音合成初始化失败 code=:$sendResult")
                        started = false
                        listener.onError(sendResult!!)
                    }

                }

            }

        }
    }

}
