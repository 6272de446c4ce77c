/*
 * Builds the Compose UI for a notification preferences screen. NotificationContentView takes a
 * list of toggle entries and shows an error view when the list is empty. Otherwise it shows an
 * optional prompt to open settings, a header, and one switch row per entry, and it reports each
 * toggle as a type and new state through onPermissionClick. The header can show a location pill
 * that calls onLocationClick. showNotificationLocations opens a bottom sheet of locations that
 * reports the tapped one and then closes itself. NotificationsLayout and NotificationsToolbar
 * supply the surrounding Scaffold, top bar and snackbar host.
 */
package com.weldaza.fma.feature.notifications.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowDropDown
import androidx.compose.material.icons.outlined.LocationOn
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment

import com.weldaza.fma.core.compose.ListItemDivider
import com.weldaza.fma.core.compose.Switch
import com.weldaza.fma.core.compose.TopAppBar
import com.weldaza.fma.core.compose.buttons.FlatButton
import com.weldaza.fma.core.compose.theme.AppColors
import com.weldaza.fma.core.compose.theme.AppTheme
import com.weldaza.fma.feature.common.composables.BottomSheetHandle
import com.weldaza.fma.feature.common.composables.EmptyErrorView
import com.weldaza.fma.feature.common.composables.EmptyErrorViewState
import com.weldaza.fma.feature.location.util.showBottomSheet
import com.weldaza.fma.feature.notifications.domain.interactors.model.NotificationType
import com.weldaza.siliconvalleyathletics.R
import viewdata.NotificationViewData

// Sample notification locations.
private val demoSiteLocation = NotificationLocation(1L, "Sample Studio's Demo Testing Site with super duper long name")
private val awesomeSiteLocation = NotificationLocation(2L, "Sample Studio Awesome Site")

/**
 * Stateless entry point for the preferences body: all data and callbacks come from the caller, and
 * the only state is each row's local switch value.
 */
@Composable
fun NotificationContentView(
    list: List<NotificationViewData>,
    isNotificationPermissionEnabled: Boolean,
    onGoToSettingClick: () -> Unit,
    onPermissionClick: (type: NotificationType, state: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    locationName: String? = null,
    onLocationClick: () -> Unit = {},
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // An empty list is treated as a failure, so it shows the generic error and never the
        // settings prompt, even when the permission is off.
        when {
            list.isEmpty() -> {
                EmptyErrorView(
                    state = EmptyErrorViewState(
                        title = stringResource(id = R.string.error),
                        message = stringResource(id = R.string.generic_error_message),
                    ),
                    modifier = Modifier.fillMaxSize(),
                )
            }
            else -> {
                // The prompt to open system settings appears only when the permission is off. It
                // sits above the header, so it pushes the list down rather than replacing it.
                if (!isNotificationPermissionEnabled) {
                    Column(
                        modifier = modifier.wrapContentSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        NotificationSettingsOptionView(
                            appName = stringResource(R.string.bma_app_name),
                            onGoToSettingClick = { onGoToSettingClick() },
                        )
                    }
                }

                if (list.isNotEmpty()) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The header receives locationName and onLocationClick unchanged. A null
                        // locationName therefore hides the pill entirely.
                        NotificationHeaderView(
                            title = stringResource(R.string.preferences_section_title),
                            subtitle = stringResource(R.string.preferences_section_subtitle),
                            locationName = locationName,
                            onLocationClick = onLocationClick,
                        )

                        // Rows are disabled while the permission is off, so switches cannot change
                        // until it is granted. Each onChecked lambda captures its own
                        // viewData.type, so a toggle reports the type of the row that was tapped.
                        list.forEach { viewData ->
                            NotificationListItemView(
                                title = viewData.title,
                                description = viewData.description,
                                isInitiallyChecked = viewData.isChecked,
                                enabled = isNotificationPermissionEnabled,
                                onChecked = { state ->
                                    onPermissionClick(viewData.type, state)
                                },
                            )
                            // The divider is drawn after every row, including the last one.
                            ListItemDivider()
                        }
                    }
                }
            }
        }
    }
}

/**
 * Title row with an optional location pill on the right, followed by a subtitle.
 */
@Composable
private fun NotificationHeaderView(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    locationName: String? = null,
    onLocationClick: () -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween pushes the pill to the far end of the row, opposite the title.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.h6.copy(
                    color = MaterialTheme.colors.onSurface,
                    fontWeight = FontWeight(590),
                ),
            )

            // The pill is built only for a non-null name, so passing null is how callers hide the
            // location control.
            if (locationName != null) {
                NotificationLocationPill(
                    locationName = locationName,
                    modifier = Modifier.padding(start = 8.dp),
                    onClick = onLocationClick,
                )
            }
        }

        // The subtitle is limited to two lines and ends with an ellipsis if longer.
        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = subtitle,
            style = MaterialTheme.typography.body2.copy(
                color = AppColors.secondaryText(),
                fontSize = 13.sp,
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}

/**
 * One labelled switch row. It keeps its own checked state so the switch flips at once, before the
 * caller reacts.
 */
@Composable
fun NotificationListItemView(
    title: String,
    isInitiallyChecked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    description: String? = null,
    onChecked: (state: Boolean) -> Unit,
) {
    // The state is keyed on isInitiallyChecked, so it is recreated only when that input changes.
    // For example, with an input of true, tapping sets the local value to false. If the caller
    // then passes false, the key changes and the state restarts at false. If the caller keeps
    // passing true, the key stays the same and the row stays off.
    val isChecked = remember(isInitiallyChecked) { mutableStateOf(isInitiallyChecked) }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all width left after the switch, so long titles wrap
        // instead of squeezing the switch.
        Column(
            modifier = Modifier
                .padding(end = 16.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Title and description both switch to the disabled text colour when enabled is false,
            // matching the disabled switch.
            Text(
                text = title,
                style = MaterialTheme.typography.body1.copy(
                    color = if (enabled) {
                        MaterialTheme.colors.onSurface
                    } else {
                        AppColors.disabledText()
                    },
                ),
            )

            // The description line is omitted for null. It is limited to two lines with an
            // ellipsis.
            if (description != null) {
                Text(
                    modifier = Modifier.padding(top = 2.dp),
                    text = description,
                    style = MaterialTheme.typography.body2.copy(
                        color = if (enabled) {
                            AppColors.secondaryText()
                        } else {
                            AppColors.disabledText()
                        },
                        fontSize = 13.sp,
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
        }

        // The local value is updated before onChecked is called, so the switch shows the new
        // position even if the caller does nothing with the callback.
        Switch(
            checked = isChecked.value,
            onCheckedChange = {
                isChecked.value = it
                onChecked(it)
            },
            enabled = enabled,
        )
    }
}

/**
 * Rounded, tappable pill showing a location icon, the location name and a drop-down arrow.
 */
@Composable
private fun NotificationLocationPill(
    locationName: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    Box(
        modifier = modifier
            .wrapContentSize()
            .clickable { onClick() }
            .clip(RoundedCornerShape(16.dp))
            .background(AppColors.primary()),
        contentAlignment = Alignment.TopStart,
    ) {
        // The inner row carries the padding, so the primary-coloured background extends 8dp
        // horizontally and 4dp vertically beyond the content.
        Row(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 4.dp)
                .align(Alignment.CenterEnd),
            verticalAlignment = Alignment.Top,
        ) {
            Icon(
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.CenterVertically),
                imageVector = Icons.Outlined.LocationOn,
                contentDescription = stringResource(
                    id = R.string.location,
                ),
            )

            // weight(1f, false) lets the name shrink without forcing it to fill the row. A long
            // name such as the demo site's is cut to one line with an ellipsis, and both icons
            // stay visible.
            Text(
                modifier = Modifier
                    .weight(1f, false)
                    .padding(horizontal = 4.dp)
                    .align(Alignment.CenterVertically),
                text = locationName,
                style = MaterialTheme.typography.body2.copy(
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 13.sp,
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

            // The arrow uses the same content description as the location icon.
            Icon(
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.CenterVertically),
                imageVector = Icons.Outlined.ArrowDropDown,
                contentDescription = stringResource(
                    id = R.string.location,
                ),
            )
        }
    }
}

/**
 * Bottom-sheet body: a handle, a close icon, a heading, explanatory text and a scrollable list of
 * location names.
 */
@Composable
private fun NotificationLocationsSheet(
    locationsList: List<NotificationLocation>,
    selectedLocation: NotificationLocation?,
    onLocationSelected: (selected: NotificationLocation) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BottomSheetHandle(modifier = Modifier.align(Alignment.CenterHorizontally))

        // The close icon is aligned to the end of the column and calls onDismiss when tapped.
        Icon(
            modifier = modifier
                .padding(end = 16.dp)
                .clickable { onDismiss() }
                .align(Alignment.End),
            imageVector = Icons.Rounded.Close,
            contentDescription = stringResource(id = R.string.close),
            tint = AppColors.closeIcon(),
        )

        Text(
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.CenterHorizontally),
            text = stringResource(R.string.subscribed_locations_header),
            style = MaterialTheme.typography.h6.copy(
                color = MaterialTheme.colors.onSurface,
                fontWeight = FontWeight(590),
            ),
        )

        Text(
            modifier = Modifier
                .wrapContentSize()
                .padding(horizontal = 24.dp, vertical = 16.dp)
                .align(Alignment.CenterHorizontally),
            text = stringResource(R.string.subscribed_locations_subtext),
            style = MaterialTheme.typography.body2.copy(
                color = AppColors.secondaryText(),
                fontSize = 13.sp,
            ),
        )

        // LazyColumn composes only the visible entries, so long location lists are handled lazily.
        LazyColumn {
            // Items are addressed by index, and the entry is read from locationsList for each
            // position.
            items(locationsList.size) { index ->
                val location = locationsList[index]
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The selection is reported before the sheet is dismissed, so the
                            // callback runs while the sheet content is still composed.
                            onLocationSelected(location)
                            onDismiss()
                        }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    text = location.name,
                    style = MaterialTheme.typography.body1.copy(
                        color = MaterialTheme.colors.onSurface,
                        fontWeight = if (location == selectedLocation) FontWeight.Bold else null,
                    ),
                )
            }
        }
    }
}

/**
 * Card shown when notifications are not permitted. Its message is formatted with appName, and it
 * has a Settings button that forwards the tap to onGoToSettingClick.
 */
@Composable
private fun NotificationSettingsOptionView(
    appName: String,
    onGoToSettingClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 8.dp),
    ) {
        // The clip is applied before the background so the primary colour follows the 8dp rounded
        // corners.
        Column(
            modifier = modifier
                .clip(RoundedCornerShape(8.dp))
                .background(AppColors.primary())
                .padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.notifications_to_go_setting_message, appName),
                modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp),
                style = MaterialTheme.typography.body2.copy(
                    color = AppColors.secondaryText(),
                    fontSize = 13.sp,
                ),
            )

            // The disabled colours keep the primary background and use disabled text colour, so a
            // disabled button keeps the card's look.
            FlatButton(
                onClick = { onGoToSettingClick() },
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = AppColors.primary(),
                    contentColor = AppColors.onPrimary(),
                    disabledBackgroundColor = AppColors.primary(),
                    disabledContentColor = AppColors.disabledText(),
                ),
                content = {
                    Text(
                        text = stringResource(R.string.settings),
                        style = MaterialTheme.typography.body1.copy(
                            color = AppColors.onPrimary(),
                            fontWeight = FontWeight.Bold,
                            lineHeight = 20.sp,
                        ),
                    )
                },
            )
        }
    }
}

/**
 * Screen shell. The defaults give a fresh scaffold state, a toolbar whose back action does
 * nothing, and empty content.
 */
@Composable
fun NotificationsLayout(
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    toolbar: @Composable () -> Unit = {
        NotificationsToolbar()
    },
    content: @Composable (PaddingValues) -> Unit = {},
) {
    // The Box applies the Scaffold's padding so content starts below the top bar. The same padding
    // values are also passed to content.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = toolbar,
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.surface)
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart,
        ) {
            content(paddingValues)
            // The snackbar host is declared after content, so it is drawn on top of it, at the
            // bottom centre. It uses the scaffold state's host so snackbars shown through that
            // state appear here.
            SnackbarHost(
                hostState = scaffoldState.snackbarHostState,
                modifier = Modifier.align(alignment = Alignment.BottomCenter),
            )
        }
    }
}

/**
 * Top bar with the notifications title. onBack defaults to doing nothing.
 */
@Composable
fun NotificationsToolbar(
    onBack: () -> Unit = {},
) {
    // AppTheme wraps the top bar so it gets the app theme even when the toolbar is composed
    // outside a themed parent.
    AppTheme {
        TopAppBar(
            title = stringResource(R.string.notifications_title),
            onBack = onBack,
        )
    }
}

/**
 * Fragment extension that opens the locations sheet. showBottomSheet supplies the dismiss action,
 * which is passed as onDismiss. Both the close icon and a tap on a location therefore close the
 * sheet.
 */
fun Fragment.showNotificationLocations(
    locationsList: List<NotificationLocation>,
    selectedLocation: NotificationLocation?,
    onLocationSelected: (selected: NotificationLocation) -> Unit,
    modifier: Modifier = Modifier,
) {
    showBottomSheet { dismiss ->
        NotificationLocationsSheet(
            locationsList = locationsList,
            selectedLocation = selectedLocation,
            onLocationSelected = onLocationSelected,
            onDismiss = dismiss,
            modifier = modifier,
        )
    }
}
