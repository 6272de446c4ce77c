package app.mapping

import app.booking.LocationSummary
import app.booking.MemberRole
import app.data.SortOrderSource
import com.weldaza.fma.core.domain.*
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import requests.*

class SortMappingsTest {
    private val day = LocalDate.of(2026, 1, 5)
    private val site = MemberRole.Factory.fromValue(9)

    @Test
    fun requestsBecomeColumnOptions() {
        fun check(expected: List<Any>, vararg actual: Any) = assertEquals(expected, actual.toList())
        check(listOf(listOf("id" to true, "name" to false)), LocationSortRequest(
            mapOf(CountriesSortOrderEntity.ID to true, CountriesSortOrderEntity.NAME to false)).toLocationSortOptions().options)
        GenderSortRequest(7, "en-US", "1", emptyList(), mapOf(GenderOptionSortOrderEntity.NAME to true, GenderOptionSortOrderEntity.ID to false))
            .toGenderSortOptions().run { check(listOf(7, listOf("gender_option_name" to true, "id" to false)), siteId, options) }
        PassesSortRequest(site, "USD", day, day, mapOf(PassesSortOrderEntity.STATUS to false, PassesSortOrderEntity.PAYMENT_DATE to true))
            .toPassesSortOptions().run { check(listOf(9L, "USD", listOf("is_active" to false, "payment_date" to true)), siteId, currency, options) }
        PaymentSortRequest(4, mapOf(PaymentMethodSortOrderEntity.TYPE to true, PaymentMethodSortOrderEntity.STUDIO_NAME to false))
            .toPaymentSortOptions().run { check(listOf(4, listOf("type" to true, "studio_name" to false)), siteId, options) }
        ProvinceSortRequest(LocationSummary(3, "Ontario", 40, "ON"), mapOf(ProvincesSortOrderEntity.NAME to true, ProvincesSortOrderEntity.ID to true))
            .toProvinceSortOptions().run { check(listOf(listOf(40), listOf("name" to true, "id" to true)), countryIds, options) }
        PurchaseSortRequest(site, "EUR", day, day.plusDays(1), mapOf(PurchaseHistorySortOrderEntity.DATE to false, PurchaseHistorySortOrderEntity.AMOUNT to true))
            .toPurchaseSortOptions().run { check(listOf(9L, day.plusDays(1), listOf("date" to false, "amount" to true)), siteId, endDate, options) }
        ServiceSortRequest(12, mapOf(ServiceCategorySortOrderEntity.TYPE to false, ServiceCategorySortOrderEntity.NAME to true))
            .toServiceSortOptions().run { check(listOf(12, listOf("type" to false, "name" to true)), serviceCategoryId, options) }
        SubscriberSortRequest("u1", mapOf(SubscriberTabSortOrderEntity.SORT_ORDER to true, SubscriberTabSortOrderEntity.ID to false))
            .toSubscriberSortOptions().run { check(listOf("u1", listOf("sort_order" to true, "tab_id" to false)), userId, options) }
    }

    @Test
    fun locationSortOrderNamesTheColumns() {
        val order = mapOf(WapLocationSortOrderEntity.NAME to true, WapLocationSortOrderEntity.CITY to false)
        val snapshot = SortOrderSource(1, 10, order).toLocationSortOrder()
        assertEquals(order to listOf("location_name" to true, "city" to false), snapshot.sortOrder to snapshot.sortEntries)
    }
}
