/*
 * Converts performance-metrics API responses into the app's own Venue, MetricsModel,
 * DetailsMetrics and SettingsModel types. The entry point is toAppointmentModel: it trims the
 * appointment's date strings, builds visit counts, and delegates to toMetricsModel only when
 * metrics are present. toMetricsModel in turn maps the details and the settings. Details fields
 * that are null get a zero or an empty list. Settings values are copied as they are, with no
 * defaults.
 */
package app.metrics.mapper

import app.metrics.model.DetailsMetrics
import app.metrics.model.MetricsModel
import app.metrics.model.SettingsModel
import app.metrics.model.Venue
import app.metrics.model.VisitCounts
import com.mindbodyonline.fitmetrix.api.model.performancemetricsv2.AppointmentWithMetrics
import com.mindbodyonline.fitmetrix.api.model.performancemetricsv2.Details
import com.mindbodyonline.fitmetrix.api.model.performancemetricsv2.Metrics
import com.mindbodyonline.fitmetrix.api.model.performancemetricsv2.Settings

// Drops the part from the last '.' to the end, if there is one.
private fun String?.trimFromLastDot(): String? {
    // A null receiver stays null, so callers get null back rather than an exception.
    return if (this != null) {
        // removeRange cuts from the dot itself to the end. For example, "12:30:15.500" becomes
        // "12:30:15", "a.b.c" becomes "a.b", and "12:30:15" is returned unchanged.
        if (this.contains('.')) this.removeRange(this.lastIndexOf('.'), this.length) else this
    } else {
        null
    }
}

/**
 * Each nullable getter falls back to its type's zero, or to an empty list. After this step, a
 * stored 0 cannot be told apart from a value the server did not send. calorieConsumption is the
 * one field passed through with no fallback.
 */
private fun Details.toDetailsMetrics(): DetailsMetrics =
    DetailsMetrics(
        attendance = attendance() ?: 0.0,
        averagePace = averagePace() ?: 0.0,
        averageSpeed = averageSpeed() ?: 0.0,
        averageHeartRate = averageHeartRate() ?: 0,
        calories = calories() ?: 0,
        distanceMeters = distanceMeters() ?: 0.0,
        heartRates = heartRates() ?: emptyList(),
        maxHeartRate = maxHeartRate() ?: 0,
        maxHeartRateGapTime = maxHeartRateGapTime() ?: 0,
        maxSpeed = maxSpeed() ?: 0.0,
        maxSpeedGapTime = maxSpeedGapTime() ?: 0.0,
        maxDistance = maxDistance() ?: 0.0,
        maxDistanceGapTime = maxDistanceGapTime() ?: 0,
        calorieConsumption = calorieConsumption(),
        minHeartRate = minHeartRate() ?: 0,
        score = score() ?: 0,
        rating = rating() ?: 0,
        heartRatePercentageOne = heartRatePercentageOne() ?: 0,
        heartRatePercentageTwo = heartRatePercentageTwo() ?: 0,
        heartRatePercentageThree = heartRatePercentageThree() ?: 0,
        huiLevels = huiLevels() ?: emptyList(),
        watts = watts() ?: emptyList(),
        accuracyRating = accuracyRating() ?: 0,
        heartRateZones = heartRateZones() ?: emptyList(),
        normalizedWatts = normalizedWatts() ?: 0,
        intensityFactor = intensityFactor() ?: 0,
        duration = duration() ?: 0,
        totalWorkSeconds = totalWorkSeconds() ?: 0L,
        totalWork = totalWork() ?: 0.0,
        criticalPower = criticalPower() ?: 0,
        paceRating = paceRating() ?: 0,
        pacePercentageOne = pacePercentageOne() ?: 0,
        totalPaceSeconds = totalPaceSeconds() ?: 0L,
        averageArtifactCount = averageArtifactCount() ?: 0.0,
        pacePercentageTwo = pacePercentageTwo() ?: 0,
        pacePercentageThree = pacePercentageThree() ?: 0,
        pacePercentageFour = pacePercentageFour() ?: 0,
        totalRecoverySeconds = totalRecoverySeconds() ?: 0L,
        averageRecovery = averageRecovery() ?: 0.0,
        pacePercentageFive = pacePercentageFive() ?: 0,
        hrMax = hrMax() ?: 0,
        wattsPerKg = wattsPerKg() ?: 0,
        totalWatts = totalWatts() ?: 0L,
        averageGpsSignal = averageGpsSignal() ?: 0.0,
        wattsPerBeat = wattsPerBeat() ?: 0,
        gpsSignalRating = gpsSignalRating() ?: 0,
        wattsPerMill = wattsPerMill() ?: 0,
        totalGpsSeconds = totalGpsSeconds() ?: 0L,
        averageCadence = averageCadence() ?: 0.0,
        cadenceRating = cadenceRating() ?: 0,
        )

/**
 * Builds the model from both parts of the response: details through toDetailsMetrics (with
 * defaults) and settings through toSettingsModel (copied as is).
 */
fun Metrics.toMetricsModel(): MetricsModel {
    return MetricsModel(
        details = this.details().toDetailsMetrics(),
        settings = this.settings().toSettingsModel()
    )
}

/**
 * Unlike the details mapping, no value here is replaced by a default. Whatever the getter returns,
 * null included, is copied into the model.
 */
private fun Settings.toSettingsModel(): SettingsModel {
    return SettingsModel(
        settings1 = this.settings1(),
        settings2 = this.settings2(),
        settings3 = this.settings3(),
        settings4 = this.settings4(),
        settings5 = this.settings5(),
        settings6 = this.settings6(),
        settings7 = this.settings7(),
        settings8 = this.settings8(),
        settings9 = this.settings9(),
        settings10 = this.settings10(),
        settings11 = this.settings11(),
        settings12 = this.settings12(),
        settings13 = this.settings13(),
        settings14 = this.settings14(),
        settings15 = this.settings15(),
        siteId = this.siteId(),
        userId = this.userId(),
        settings18 = this.settings18(),
        settings19 = this.settings19(),
        settings20 = this.settings20(),
        settings31 = this.settings31(),
        settings32 = this.settings32(),
        settings33 = this.settings33(),
        settings34 = this.settings34(),
        settings35 = this.settings35(),
        settings36 = this.settings36(),
        settings37 = this.settings37(),
        settings38 = this.settings38(),
        settings39 = this.settings39(),
        settings40 = this.settings40(),
        settings21 = this.settings21(),
        settings22 = this.settings22(),
        settings23 = this.settings23(),
        settings24 = this.settings24(),
        settings25 = this.settings25(),
        settings26 = this.settings26(),
        settings27 = this.settings27(),
        settings28 = this.settings28(),
        settings29 = this.settings29(),
        settings30 = this.settings30(),
        settings41 = this.settings41(),
        settings42 = this.settings42(),
        settings43 = this.settings43(),
        settings44 = this.settings44(),
        settings45 = this.settings45(),
        settings46 = this.settings46(),
        settings47 = this.settings47(),
        settings48 = this.settings48(),
        settings49 = this.settings49(),
        settings50 = this.settings50()
    )
}

/**
 * Callers that omit siteId get 0L. The start and end strings lose everything from their last dot,
 * which is the text toZonedItems later parses. Metrics stay null when the response has none.
 * VisitCounts is always built, even when both counts are null.
 */
fun AppointmentWithMetrics.toAppointmentModel(siteId: Long = 0L): Venue =
    Venue(
        id = this.id(),
        iconUrl = this.iconUrl(),
        startDateTime = this.startDateTime().trimFromLastDot(),
        endDateTime = this.endDateTime().trimFromLastDot(),
        displayDuration = this.displayDuration(),
        notes = this.notes(),
        siteId = siteId,
        metrics = this.metrics()?.toMetricsModel(),
        visitCounts = VisitCounts(
            lateCancelCount = this.lateCancelCount(),
            noShowCount = this.noShowCount()
        ),
    )
