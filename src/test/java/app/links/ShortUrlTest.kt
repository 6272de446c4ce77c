/*
 * Checks that ShortUrlBody and ShortUrlResponse come back equal through their Parcelable CREATOR,
 * and that Gson uses their snake_case JSON keys. roundTrip writes with writeToParcel, rewinds,
 * reads through the given creator and then recycles the parcel.
 */
package app.links

import android.os.Parcel
import android.os.Parcelable
import app.registration.RegisterDeviceResponse
import com.google.gson.Gson
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShortUrlTest {
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun parcelsRoundTrip() {
        assertEquals(ShortUrlBody("https://x.example/7"), roundTrip(ShortUrlBody("https://x.example/7"), ShortUrlBody.CREATOR))
        val response = ShortUrlResponse("s", "l", Date(1_000))
        assertEquals(response, roundTrip(response, ShortUrlResponse.CREATOR))
    }

    @Test
    fun gsonUsesTheJsonKeys() {
        val gson = Gson()
        assertEquals("{\"long_url\":\"https://x.example\"}", gson.toJson(ShortUrlBody("https://x.example")))
        val response = gson.fromJson("{\"short_url\":\"s\",\"long_url\":\"l\"}", ShortUrlResponse::class.java)
        // A JSON object without expires_at leaves that field null.
        assertEquals(ShortUrlResponse("s", "l", null), response)
        // The key appears only because the date is set; Gson leaves out null fields by default.
        assertTrue(gson.toJson(ShortUrlResponse("s", "l", Date())).contains("\"expires_at\""))
        // The success key is expected to fill isSuccess.
        assertTrue(gson.fromJson("{\"success\":true,\"message\":null}", RegisterDeviceResponse::class.java).isSuccess)
    }
}
