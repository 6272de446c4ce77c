package viewdata

import com.weldaza.fma.feature.notifications.domain.interactors.model.NotificationType

/** One notification switch of the preferences screen. */
data class NotificationViewData(
    val title: String,
    val description: String?,
    val isChecked: Boolean,
    val type: NotificationType,
)
