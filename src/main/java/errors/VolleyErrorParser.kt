package errors

import com.android.volley.VolleyError
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/** Reads the error the backend put in a failed response's body. */
class VolleyErrorParser(private val gson: Gson = Gson()) {
    data class ErrorBody(val errorCode: Int, val message: String?)

    fun parse(error: VolleyError): ErrorBody? {
        val body = error.networkResponse?.data ?: return null
        return try {
            gson.fromJson(String(body), ErrorBody::class.java)
        } catch (exception: JsonSyntaxException) {
            null
        }
    }
}
