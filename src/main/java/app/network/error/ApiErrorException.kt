package app.network.error

import org.json.JSONObject

/**
 * Keeps the parsed API error; its message is the error's "message".
 */
class ApiErrorException(val apiError: JSONObject) : Exception(apiError.optString("message"))
