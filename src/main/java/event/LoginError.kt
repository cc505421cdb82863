package event

/**
 * A login ended on the app side (e.g. the page was closed).
 */
class LoginError(override val message: String) : LoginFailEvent
