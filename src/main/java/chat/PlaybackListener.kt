package chat

// Playback state of voice.VoicePlayer.
interface PlaybackListener {
    fun onStarted()
    fun onError() {}
    fun onStopped()
}
