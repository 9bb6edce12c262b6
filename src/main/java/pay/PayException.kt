package pay

// A business failure reported by the server (not only for payments).
class PayException(message: String) : Exception(message)
