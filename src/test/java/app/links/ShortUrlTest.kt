package app.links

import android.os.Parcel
import android.os.Parcelable
import app.registration.RegisterDeviceResponse
import com.google.gson.Gson
import com.google.gson.JsonParser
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
        val body = ShortUrlBody("https://example.com/class/7")
        assertEquals(body, roundTrip(body, ShortUrlBody.CREATOR))
        val response = ShortUrlResponse("https://s.example/a", "https://example.com/class/7", Date(1_000L))
        assertEquals(response, roundTrip(response, ShortUrlResponse.CREATOR))
        val noExpiry = response.copy(expiration = null)
        assertEquals(noExpiry, roundTrip(noExpiry, ShortUrlResponse.CREATOR))
    }

    @Test
    fun gsonUsesTheJsonKeys() {
        val gson = Gson()
        assertEquals("{\"long_url\":\"https://x.example\"}", gson.toJson(ShortUrlBody("https://x.example")))
        val response = gson.fromJson("{\"short_url\":\"s\",\"long_url\":\"l\",\"expires_at\":null}", ShortUrlResponse::class.java)
        assertEquals("s", response.shortUrl)
        assertTrue(JsonParser.parseString(gson.toJson(response)).asJsonObject.has("long_url"))
        assertTrue(gson.fromJson("{\"success\":true,\"message\":null}", RegisterDeviceResponse::class.java).isSuccess)
    }
}
