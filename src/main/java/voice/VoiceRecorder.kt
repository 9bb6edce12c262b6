/*
 * Records mono microphone audio to an MPEG-4/AAC file named and placed by VoiceChatRepository.
 * startRecording releases any previous recorder, starts a new one and stamps the start time;
 * finishRecording stops it and returns elapsed seconds, keeping the file unless empty;
 * stopRecording stops and deletes the file; cancel and release free the recorder. outputFile and
 * startTime carry state from start to these later calls.
 */
package voice

import android.media.MediaRecorder
import android.os.Build
import app.chat.VoiceChatRepository
import app.util2.LogUtil
import com.dalvoro.baselib.base.AppContextHolder
import java.io.File
import java.io.IOException
import java.util.Date

class VoiceRecorder{

    companion object

    private var recorder: MediaRecorder?=null
    private var recording = false
    private var startTime = 0L
    private var fileName : String? = null


    fun startRecording(): String? {
        // Cleared first so a failure before the file is named returns null.
        outputFile = null
        try {
            if (recorder != null) {
                recorder!!.release()
                recorder = null
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                recorder = MediaRecorder(AppContextHolder.getContext())
            } else {
                recorder = MediaRecorder()
            }

            // Source comes before format, encoder and output file after format, and all before
            // prepare and start, as MediaRecorder requires.
            recorder?.let { rec ->
                rec.setAudioSource(MediaRecorder.AudioSource.MIC)
                rec.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                rec.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                rec.setAudioChannels(1)
                rec.setAudioEncodingBitRate(32000)
                rec.setAudioSamplingRate(16000)

                fileName = VoiceChatRepository.buildMediaFileName()
                outputFile = File(VoiceChatRepository.mediaFilePath(fileName!!))
                outputFile?.let { output ->
                    rec.setOutputFile(output.absolutePath)
                    rec.prepare()
                    rec.start()
                    recording = true
                }
            }
        } catch (e: IOException) {
            LogUtil.logError("voice prepare() failed " + e.message)
        }
        startTime = Date().time
        LogUtil.logError("voice start voice recording to file:" + outputFile?.absolutePath)
        return outputFile?.absolutePath
    }


    /**
     * Returns whole seconds, truncated, so 2999 ms gives 2. Returns 0 when no recorder exists or
     * when stop() throws; the recorder is then released.
     */
    fun finishRecording(): Int{
        if (recorder == null) {
            return 0
        }
        var seconds = 0L
        try {
            // Cleared before stop so the flag is false even when stop throws.
            recording = false
            // stop throws a RuntimeException when no valid audio was captured, for example right
            // after start; the catch then returns 0 and leaves the file in place.
            recorder!!.stop()
            recorder!!.release()
            recorder = null
            outputFile?.let {
                if(it.exists() && it.isFile){
                    if(it.length()==0L){
                        it.delete()
                    }
                }
            } ?: run {
            }
            seconds = (Date().time-startTime) / 1000
            LogUtil.logError("voice voice recording finished. seconds:" +seconds+ " file length:" + outputFile?.length())
        } catch (ex: RuntimeException) {
            LogUtil.logError("voice stop() failed " + ex.message)
            recorder?.release()
            recorder = null
            return 0
        }
        return seconds.toInt()
    }


    fun cancel() {
        // While recording, the file is kept as finishRecording would keep it and the duration is
        // discarded; otherwise the recorder is only released.
        if (recording) {
            finishRecording()
        } else {
            recorder?.release()
        }
    }

    private var outputFile: File? = null

    // Frees the recorder when the screen goes away; the file, if any, stays.
    fun release() {
        recorder?.release()
        recorder = null
        recording = false
    }

    fun getFilePath(): String? {
        return outputFile?.absolutePath
    }

    fun stopRecording() {
        if(recorder!=null) {
            try {
                recorder!!.stop()
            }catch (e:RuntimeException){
                LogUtil.logError("voice stop() failed " + e.message)
            } finally {
                recorder?.release()
                recorder = null
                // Runs even when stop fails, so the recording is discarded either way.
                VoiceChatRepository.deleteMediaFile(outputFile?.name)
            }
            recording = false
        }
    }
}
