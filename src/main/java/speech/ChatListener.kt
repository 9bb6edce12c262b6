package speech

import com.dalvoro.pic_repair.entity.net.ChatContentEntity.ChatMsgEntity
import com.dalvoro.pic_repair.entity.net.ChatRedBagEntity
import com.dalvoro.pic_repair.entity.net.ErrorEntity

/** Callbacks of one streamed (SSE) chat reply. */
interface ChatListener {
    // The stream is open.
    fun onOpen() {}

    // The first chunk of the reply text.
    fun onFirstDelta(ai: ChatMsgEntity?, chunk: String)

    // A further chunk; all is the reply text so far.
    fun onDelta(ai: ChatMsgEntity?, all: String, chunk: String)

    // The stream ended with the stored user message, the reply and a new red bag, if any.
    fun onFinish(user: ChatMsgEntity?, ai: ChatMsgEntity?, red: ChatRedBagEntity?)

    // The stream ended without a reply.
    fun onNoMessage()

    fun onError(error: ErrorEntity)

    // The reply and everything queued after it are done.
    fun onAllDone() {}
}
