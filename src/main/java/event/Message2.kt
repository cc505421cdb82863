package event

/**
 * Carries one text payload, fixed at construction and read-only afterwards.
 */
class Message2(msg:String) : LoginFailEvent {
    override val message = msg
}
