/*
 * Checks that each sort request's map from an enum column to a boolean becomes an ordered list of
 * column names paired with the same booleans. The first test runs all eight request types through
 * one assertion and compares each result with the expected list at the same index. The second
 * checks that a SortOrderSource snapshot keeps the original map alongside its column-name pairs.
 */
package app.mapping

import app.booking.LocationSummary
import app.booking.MemberRole
import app.data.SortOrderSource
import com.weldaza.fma.core.domain.CountriesSortOrderEntity
import com.weldaza.fma.core.domain.GenderOptionSortOrderEntity
import com.weldaza.fma.core.domain.PassesSortOrderEntity
import com.weldaza.fma.core.domain.PaymentMethodSortOrderEntity
import com.weldaza.fma.core.domain.ProvincesSortOrderEntity
import com.weldaza.fma.core.domain.PurchaseHistorySortOrderEntity
import com.weldaza.fma.core.domain.ServiceCategorySortOrderEntity
import com.weldaza.fma.core.domain.SubscriberTabSortOrderEntity
import com.weldaza.fma.core.domain.WapLocationSortOrderEntity
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import requests.GenderSortRequest
import requests.LocationSortRequest
import requests.PassesSortRequest
import requests.PaymentSortRequest
import requests.ProvinceSortRequest
import requests.PurchaseSortRequest
import requests.ServiceSortRequest
import requests.SubscriberSortRequest

class SortMappingsTest {
    @Test
    fun requestsBecomeColumnOptions() {
        // One date serves as both range ends for the passes and purchase requests; it plays no
        // part in the sort options.
        val day = LocalDate.of(2026, 1, 5)
        val site = MemberRole(9)
        // Pairs keep the map's insertion order: the passes map lists STATUS, then PAYMENT_DATE, so
        // the result is "is_active" to false, then "payment_date" to true. Some enum names differ
        // from their columns, such as STATUS to "is_active" and NAME to "gender_option_name".
        assertEquals(listOf(
            listOf("id" to true, "name" to false),
            listOf("gender_option_name" to true, "id" to false),
            listOf("is_active" to false, "payment_date" to true),
            listOf("type" to true, "studio_name" to false),
            listOf("name" to true, "id" to false),
            listOf("date" to false, "amount" to true),
            listOf("type" to false, "name" to true),
            listOf("sort_order" to true, "tab_id" to false),
        ), listOf(
            LocationSortRequest(mapOf(CountriesSortOrderEntity.ID to true, CountriesSortOrderEntity.NAME to false)).toLocationSortOptions().options,
            GenderSortRequest(7, "en", "1", emptyList(), mapOf(GenderOptionSortOrderEntity.NAME to true, GenderOptionSortOrderEntity.ID to false)).toGenderSortOptions().options,
            PassesSortRequest(site, "USD", day, day, mapOf(PassesSortOrderEntity.STATUS to false, PassesSortOrderEntity.PAYMENT_DATE to true)).toPassesSortOptions().options,
            PaymentSortRequest(4, mapOf(PaymentMethodSortOrderEntity.TYPE to true, PaymentMethodSortOrderEntity.STUDIO_NAME to false)).toPaymentSortOptions().options,
            ProvinceSortRequest(LocationSummary(3, "ON", 40, "ON"), mapOf(ProvincesSortOrderEntity.NAME to true, ProvincesSortOrderEntity.ID to false)).toProvinceSortOptions().options,
            PurchaseSortRequest(site, "EUR", day, day, mapOf(PurchaseHistorySortOrderEntity.DATE to false, PurchaseHistorySortOrderEntity.AMOUNT to true)).toPurchaseSortOptions().options,
            ServiceSortRequest(12, mapOf(ServiceCategorySortOrderEntity.TYPE to false, ServiceCategorySortOrderEntity.NAME to true)).toServiceSortOptions().options,
            SubscriberSortRequest("u1", mapOf(SubscriberTabSortOrderEntity.SORT_ORDER to true, SubscriberTabSortOrderEntity.ID to false)).toSubscriberSortOptions().options,
        ))
    }

    @Test
    fun locationSortOrderNamesTheColumns() {
        val order = mapOf(WapLocationSortOrderEntity.NAME to true, WapLocationSortOrderEntity.CITY to false)
        // The snapshot's sort order is expected to be the same map, while its entries turn NAME
        // into "location_name" and CITY into "city" and keep each boolean.
        val snapshot = SortOrderSource(1, 10, order).toLocationSortOrder()
        assertEquals(order to listOf("location_name" to true, "city" to false), snapshot.sortOrder to snapshot.sortEntries)
    }
}
