/*
 * Checks the mappers between booking models and cache entities, with one test per model family.
 * Each test builds a source from known values and compares either the whole entity or a chosen
 * list of its fields, so changing a mapper's field rules shows up as a mismatched list. All tests
 * share a March date at local midnight and site 31, made through MemberRole's factory.
 */
package app.mapping

import app.booking.ActivitySource
import app.booking.BalanceSource
import app.booking.ClientSettingsSource
import app.booking.Location
import app.booking.LocationSummary
import app.booking.MemberRole
import app.booking.Membership
import app.booking.MembershipSource
import app.booking.MembershipStatus
import app.booking.MembershipType
import app.booking.NotificationSettings
import app.booking.OwnerInfo
import app.booking.PaymentMethod
import app.booking.PaymentMethodItem
import app.booking.ProvinceEntity
import app.booking.ScheduleTime
import app.booking.SiteSelection
import app.booking.SiteSettingsEntity
import app.booking.StaffEntity
import app.booking.SubscriberClientProfile
import app.booking.Tab
import com.mindbodyonline.domain.ProgramType
import com.weldaza.fma.core.data.cache.entities.ActivityEntity
import com.weldaza.fma.core.data.cache.entities.BalanceEntity
import com.weldaza.fma.core.data.cache.entities.SiteMembershipEntity
import com.weldaza.fma.core.data.cache.entities.OwnerEntity
import com.weldaza.fma.core.data.cache.entities.PaymentMethodItemEntity
import com.weldaza.fma.core.data.cache.entities.ProfileLocationEntity
import com.weldaza.fma.core.data.cache.entities.ScheduleEntity
import com.weldaza.fma.core.data.cache.entities.SettingsEntity
import com.weldaza.fma.core.data.remote.model.WhatsHotLabel
import com.weldaza.fma.core.data.remote.model.toLabelString
import com.weldaza.fma.feature.authentication.domain.IdentityUserId
import com.weldaza.fma.feature.familyaccounts.domain.FamilyAccount
import java.math.BigDecimal
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CacheMappersTest {
    /**
     * The expected strings in memberships and paymentMethods are this date written as
     * year-month-day and as year-month.
     */
    private val march = GregorianCalendar(2027, Calendar.MARCH, 14).time
    /**
     * Site 31 appears in the expected values as 31L, 31 or "31", depending on the type of the
     * entity field.
     */
    private val site = MemberRole.Factory.fromValue(31)

    @Test
    fun activity() {
        // An id-only source is expected to get -99 as its first field and empty strings for type
        // and name.
        assertEquals(ActivityEntity(-99, 5, "", ""), ActivitySource.ActivityIdSource(5).toActivityEntity())
        // The typed source keeps both numbers and stores the program type by its enum name.
        assertEquals(ActivityEntity(8, 900, "ENROLLMENT", "Camp"), ActivitySource.TypedActivitySource(8, 900, ProgramType.ENROLLMENT, "Camp").toActivityEntity())
    }

    @Test
    fun balance() {
        // The Date's 8000 milliseconds are stored as a plain number. The arguments are given user
        // then site, but the entity holds site before user.
        assertEquals(BalanceEntity("Spa", 8_000, 12.5, "31", "u1"), BalanceSource("Spa", Date(8_000), 12.5).toBalanceEntity("u1", "31"))
    }

    @Test
    fun classEntity() {
        val start = ZonedDateTime.of(2027, 3, 14, 9, 0, 0, 0, ZoneOffset.UTC)
        val entity = app.booking.ClassEntity(site, "Spin", "Cycling", "Ann", "Gym", ScheduleTime.TimeRange(start, start.plusHours(1)),
            true, false, false, true, false, false, IdentityUserId.Factory.fromValue("s9"), null, start.toLocalDate()).toClassEntity()
        // Only the listed fields are compared. Both enrollment flags are expected true, and the
        // semantic id is taken from the identity user id.
        assertEquals(listOf(31L, "Spin", start, start.plusHours(1), true, true, "s9", null, start.toLocalDate()),
            entity.run { listOf(id, name, startAt, endAt, isEnrolled, canEnroll, semanticId, enrolledUptoDate, dateCreatedUptoDate) })
    }

    @Test
    fun familyAccount() {
        val entity = FamilyAccount(IdentityUserId.Factory.fromValue("u7"), site, MembershipType(2)).toFamilyAccountEntity()
        // The membership type's 2 is expected in memberRole and the site's 31 in membershipId.
        assertEquals(listOf("u7", 31L, 2), entity.run { listOf(linkedUserId, membershipId, memberRole) })
    }

    @Test
    fun locationSummaries() {
        // The summary takes id, name, country id and code in that order; the country code CA is
        // not carried over.
        assertEquals(listOf(LocationSummary(3, "Ontario", 40, "ON")), listOf(ProvinceEntity(3, "Ontario", "ON", "CA", 40)).toLocationSummaries())
    }

    @Test
    fun memberships() {
        val source = MembershipSource(1, 31, "10 classes", 3, 10, true, march, march, march, true, 2, MembershipStatus.ACTIVE, "Pass", 5, 6)
        val pass = source.toMembershipEntity("u1")
        // The expiry is stored as year-month-day text and the status as its enum name.
        assertEquals(listOf("2027-03-14", "ACTIVE", 31, "u1"), pass.run { listOf(expireDateString, status, siteId, userId) })
        // This Membership mapper stores the type's value and writes the status as capitalised
        // text.
        assertEquals(SiteMembershipEntity(4, 1, "Inactive", "gone", 31), Membership(4, MembershipType(1), MembershipStatus.INACTIVE, "gone", site).toMembershipEntity())
    }

    @Test
    fun notificationSettings() {
        // The three site selections map to disabled, to all, and to the site number as text.
        assertEquals(listOf("disabled", "all", "31"), listOf(SiteSelection.NoSite, SiteSelection.AllSites, SiteSelection.SingleSite(31)).map { it.toSettingString() })
        val entity = NotificationSettings(true, false, false, false, false, false, false, false, false, true,
            SiteSelection.AllSites, WhatsHotLabel.News, 31, 2).toNotificationSettingsEntity()
        // Only three of the flags are checked: the appointment and membership reminders are
        // expected true and autopay false.
        assertEquals(listOf(true, false, true), entity.run { listOf(hasAppointmentReminder, hasMembershipAutopay, hasMembershipReminder) })
        // The site selection is expected in memberId as text, and the label's string form in
        // hasPromotions.
        assertEquals(listOf("all", WhatsHotLabel.News.toLabelString(), 31, 2), entity.run { listOf(memberId, hasPromotions, siteId, moduleId) })
    }

    @Test
    fun owner() {
        // A null first field becomes an empty string, and the given 5 becomes the entity's first
        // field.
        assertEquals(OwnerEntity(5, "", "Gym"), OwnerInfo(null, "Gym").toOwnerEntity(5))
    }

    @Test
    fun paymentMethods() {
        val entities = listOf(PaymentMethod.ConnectCreditCardPayment("c", 77, "Visa", "4242", march, 31),
            PaymentMethod.SubscriberCreditCardPayment("s", "Amex", "0005", march, 31, "Gym"), PaymentMethod.GiftCardPayment("g", BigDecimal("20.50"), "GC9", 31),
            PaymentMethod.AccountPayment(balance = BigDecimal("-3"), studioId = 31, studioName = "Gym"), PaymentMethod.UnknownPayment).map { it.toPaymentMethodEntity() }
        // Only the connect card carries a connect id; the others get 0. Card expiry is year-month
        // text, balances are decimal text such as 20.50 and -3, and fields a payment kind lacks
        // are empty. UnknownPayment maps to null, hence the safe call.
        assertEquals(listOf(listOf(77L, "CreditCard", "Visa", "2027-03", "", ""), listOf(0L, "CreditCard", "Amex", "2027-03", "", "Gym"),
            listOf(0L, "GiftCard", "", "", "20.50", ""), listOf(0L, "Account", "", "", "-3", "Gym"), null),
            entities.map { it?.run { listOf(connectPayId, type, creditCardType, creditCardExpiration, accountBalance, siteName) } })
        assertEquals(listOf(PaymentMethodItem(1, "Visa", 40, "CA", "V")), listOf(PaymentMethodItemEntity(1, "Visa", 40, "CA", "V")).toPaymentMethodItems())
    }

    @Test
    fun profileLocation() {
        val entity = Location(1, "Gym", "Main", "w", "p", "e", 31, 2, 3.0, 4.0, true, "i", true, 12.0).toProfileLocationEntity()
        // The last three location fields are dropped, and the rest are copied in order.
        assertEquals(ProfileLocationEntity(1, "Gym", "Main", "w", "p", "e", 31, 2, 3.0, 4.0, true), entity)
    }

    @Test
    fun scheduleFilter() {
        // Builds a tab entity with the three kind flags set as given and maps it to a tab.
        fun tab(classes: Boolean, enrollments: Boolean, appointments: Boolean) =
            ScheduleEntity(3, "Tab", 1, classes, enrollments, appointments, null, null).toScheduleFilter()
        assertEquals(Tab.TabClasses(3, "Tab", 1, emptyList()), tab(true, false, false))
        assertEquals(Tab.TabEnrollments(3, "Tab", 1, emptyList()), tab(false, true, false))
        assertEquals(Tab.TabAppointments(3, "Tab", 1, emptyList()), tab(false, false, true))
        // When no kind flag is set, the result is a link tab with empty text.
        assertEquals(Tab.TabLink(3, "Tab", 1, ""), tab(false, false, false))
    }

    @Test
    fun settings() {
        val entity = ClientSettingsSource(0, 0, "", false, false, "c1", "en_US", "UTC", "USD", "metric").toSettingsEntity()
        // Only the five trailing text settings are kept; the leading numbers, name and flags are
        // dropped.
        assertEquals(SettingsEntity("c1", "en_US", "UTC", "USD", "metric"), entity)
    }

    @Test
    fun staff() {
        val ann = StaffEntity(4, "Ann Lee", "Ann", "Lee", imageUrl = "a.png", sortOrder = 2, isAppointmentStaff = true)
        // The site is the given text, a missing email becomes empty text, and the sort order is
        // stored as text.
        assertEquals(listOf("31", "", "a.png", "2", true), ann.toStaffEntity("31").run { listOf(siteId, email, imageUrl, sortOrder, isAppointmentStaff) })
        // The list mapper keeps the first name and image and leaves email null.
        assertEquals(listOf(4L, "Ann", "a.png", null), listOf(ann).toStaffList()[0].run { listOf(id, firstName, imageUrl, email) })
    }

    @Test
    fun transactions() {
        val settings = SiteSettingsEntity.run { listOf(createBoolean("1", "A", true), createInt("1", "B", 2), createString("1", "C", "x")) }
        // Each setting keeps its typed value: a boolean, an int and a string.
        assertEquals(listOf(true, 2, "x"), settings.toTransactionList().map { it.value })
    }

    @Test
    fun users() {
        val profile = SubscriberClientProfile(IdentityUserId.Factory.fromValue("u1"), site, "1 Main St", LocalDate.of(1990, 2, 3), "Palo Alto", "US",
            "a@b.c", true, "", "Kim", "555", "Sister", "Ann", "Female", "", false, false, "Lee", true, "", "555-1", "94301", "Web", "CA", "")
        assertEquals(listOf("u1", 31L), profile.toUserEntity().run { listOf(identityUserId, siteId) })
        // Mapping to the user entity and back is expected to give an equal profile.
        assertEquals(profile, profile.toUserEntity().toUserData())
        val user = profile.toUserProfile()
        // The user profile is expected to hold birthDate as year-month-day text, a null home
        // phone, isMale false and isProspect true.
        assertEquals(listOf("1990-02-03", "1 Main St", null, false, true), listOf(user.birthDate, user.address, user.homePhone, user.isMale, user.isProspect))
        // LocalDate.MAX, which the editor state uses as its default birth date, is expected to map
        // to no birth date.
        assertNull(profile.copy(birthDate = LocalDate.MAX).toUserProfile().birthDate)
    }
}
