/*
 * Parcelable workout data for a visit: late-cancel and no-show counts, and a metrics record that
 * pairs detailed figures with a settings model. Parcelize generates each class's parcel code from
 * its constructor properties, in declaration order.
 */
package app.metrics.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Both counts are plain ints; Venue writes this with writeParcelable and asserts it is present
 * when reading it back.
 */
@Parcelize
data class VisitCounts(val lateCancelCount: Int, val noShowCount: Int) : Parcelable

@Parcelize
data class MetricsModel(val details: DetailsMetrics, val settings: SettingsModel) : Parcelable

/**
 * Series such as heartRates, watts, huiLevels and heartRateZones are parcelled as int lists. Only
 * calorieConsumption may be null, and Parcelize writes a marker so that null comes back as null.
 */
@Parcelize
data class DetailsMetrics(
    val attendance: Double,
    val averagePace: Double,
    val averageSpeed: Double,
    val averageHeartRate: Int,
    val calories: Int,
    val distanceMeters: Double,
    val heartRates: List<Int>,
    val maxHeartRate: Int,
    val maxHeartRateGapTime: Int,
    val maxSpeed: Double,
    val maxSpeedGapTime: Double,
    val maxDistance: Double,
    val maxDistanceGapTime: Int,
    val calorieConsumption: List<Int>?,
    val minHeartRate: Int,
    val score: Int,
    val rating: Int,
    val heartRatePercentageOne: Int,
    val heartRatePercentageTwo: Int,
    val heartRatePercentageThree: Int,
    val huiLevels: List<Int>,
    val watts: List<Int>,
    val accuracyRating: Int,
    val heartRateZones: List<Int>,
    val normalizedWatts: Int,
    val intensityFactor: Int,
    val duration: Int,
    val totalWorkSeconds: Long,
    val totalWork: Double,
    val criticalPower: Int,
    val paceRating: Int,
    val pacePercentageOne: Int,
    val totalPaceSeconds: Long,
    val averageArtifactCount: Double,
    val pacePercentageTwo: Int,
    val pacePercentageThree: Int,
    val pacePercentageFour: Int,
    val totalRecoverySeconds: Long,
    val averageRecovery: Double,
    val pacePercentageFive: Int,
    val hrMax: Int,
    val wattsPerKg: Int,
    val totalWatts: Long,
    val averageGpsSignal: Double,
    val wattsPerBeat: Int,
    val gpsSignalRating: Int,
    val wattsPerMill: Int,
    val totalGpsSeconds: Long,
    val averageCadence: Double,
    val cadenceRating: Int
) : Parcelable
