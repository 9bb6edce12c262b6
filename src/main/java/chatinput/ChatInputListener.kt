package chatinput

// Actions of the chat input bar: send text, and record, finish or cancel a voice message.
interface ChatInputListener {
    fun sendMessage(text: String)

    fun startRecord()

    fun stopRecord()

    fun cancelRecord()

    fun requestRecordPermission()
}
