/*
 * Plays a queue of audio URLs one after another through a single reused MediaPlayer, held by a
 * process-wide singleton that requests audio focus once when created. playFromStart or enqueue
 * split a ";&"-separated string into the list. playUrl resets and prepares the player
 * asynchronously, onPrepared starts it and reports onStarted, and onComplete advances to the next
 * entry or calls finishPlay, which reports onStopped. Losing focus stops playback and reports
 * onStopped too.
 */
package voice

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import chat.PlaybackListener
import com.dalvoro.baselib.base.AppContextHolder

class VoicePlayer private constructor() : AudioManager.OnAudioFocusChangeListener {
    companion object{
        private var instance: VoicePlayer? = null
        fun getInstance(): VoicePlayer {
            if (instance == null) synchronized(VoicePlayer::class.java) {
                if (instance == null) {
                    instance = VoicePlayer()
                    initFocus(instance!!)
                }
            }
            return instance!!
        }

        private fun initFocus(instance: VoicePlayer) {
            instance.requestAudioFocus2()
        }

        private fun obtainAudioManager(): AudioManager {
            val context = AppContextHolder.getContext()
            return context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }
    }

    private val audioManager :AudioManager by lazy {obtainAudioManager()}
    private val mediaPlayer:MediaPlayer = MediaPlayer()
    private var playList: List<String>? = null
    /**
     * True from the moment a URL is handed to the player, including while it prepares, until
     * stopPlay or a failed setup clears it.
     */
    private var isPlaying = false
    private var listener:PlaybackListener? = null

    private var currentPlayPosition:Int=0
    private var playCount:Int = 0

    fun setListener(listener: PlaybackListener){
        this.listener = listener
    }


    private fun prepareHook(){
    }

    private fun requestAudioFocus2(){
        val ret = audioManager.requestAudioFocus(this,AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN)
        // A refused request is abandoned at once; focus is not requested again later.
        if(ret == AudioManager.AUDIOFOCUS_REQUEST_FAILED){
            audioManager.abandonAudioFocus(this)
        }
    }


    private fun onComplete(mp:MediaPlayer){
        // Pre-increment: with two URLs, the first completion moves to index 1 and plays it, the
        // second reaches 2 and finishes.
        if(++currentPlayPosition < playCount){
            playUrl(playList!![currentPlayPosition])
        }else{
            finishPlay()
        }
    }

    private fun onPrepared(mp:MediaPlayer){
        mediaPlayer.start()
        listener?.onStarted()
    }

    private fun playUrl(currentUrl:String){
        if(currentUrl.isEmpty()) return
        if(mediaPlayer.isPlaying){
            stopPlay()
        }
        // Reset returns the reused player to idle, the only state that accepts setDataSource.
        mediaPlayer.reset()
        try {
            prepareHook()
            isPlaying = true
            mediaPlayer.setDataSource(currentUrl)
            mediaPlayer.prepareAsync()
            mediaPlayer.setOnPreparedListener(::onPrepared)
            mediaPlayer.setOnCompletionListener(::onComplete)
        }catch (e:Exception){
            e.printStackTrace()
            isPlaying = false
            mediaPlayer.reset()
            listener?.onError()
        }
    }

    fun playFromStart(urlList:String?){
        if(urlList == null || urlList.isEmpty()) return
        // Example: "a;&b" yields two entries; null or empty input keeps the old queue.
        playList = urlList.split(";&")
        playCount = playList!!.size
        currentPlayPosition = 0
        playUrl(playList!![currentPlayPosition])
    }

    fun finishPlay(){
        stopPlay()
        listener?.onStopped()
    }

    fun stopPlay(){
        if(isPlaying) {
            isPlaying = false
            mediaPlayer.stop()
            mediaPlayer.reset()
        }
    }

    fun enqueue(urlList:String?){
        if(urlList == null || urlList.isEmpty()) return
        // The queue is replaced but the position kept, so when idle at position 1, entry 1 of the
        // new list plays; at or past the new size nothing starts.
        playList = urlList.split(";&")
        playCount = playList!!.size
        if(!isPlaying && currentPlayPosition < playCount){
            playUrl(playList!![currentPlayPosition])
        }
    }

    fun clearListener(){
        listener = null
    }
    override fun onAudioFocusChange(focusChange: Int) {
        if(focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            stopPlay()
            listener?.onStopped()
        }
    }

}
