/*
 * A login-failure event carrying the given text as its message.
 */
package event

class Message(msg:String) : LoginFailEvent {
    override val message = msg
}
