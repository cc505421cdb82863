package event

/**
 * A failed or cancelled login, with the message passed on to the login callback.
 */
interface LoginFailEvent {
    val message: String
}
