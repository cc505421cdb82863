package event

import org.json.JSONObject

/**
 * The page's completed-auth payload.
 */
class LoginFinishEvent(val data: JSONObject?)
