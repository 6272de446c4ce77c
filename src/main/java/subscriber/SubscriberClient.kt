package subscriber

import app.booking.SubscriberClientProfile
import com.weldaza.fma.core.domain.SubscriberClientId

/** A member's client record at a site. */
data class SubscriberClient(val id: SubscriberClientId, val profile: SubscriberClientProfile)
