/*
 * Checks that the owner id comes from the configured default, parsed as Int, until an owner_id
 * preference is stored, and from that preference afterwards.
 */
package app.owner

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.config.OwnerIdConfig
import app.storage.OwnerIdStorage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OwnerIdProviderTest {
    @Test
    fun givesTheStoredIdElseTheConfiguredDefault() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val provider = OwnerIdProvider(OwnerIdStorage(context))
        assertEquals(OwnerIdConfig.defaultOwnerId().toInt(), provider())

        // commit writes synchronously, so the next call already reads 42.
        context.getSharedPreferences("owner", Context.MODE_PRIVATE).edit().putInt("owner_id", 42).commit()
        assertEquals(42, provider())
    }
}
