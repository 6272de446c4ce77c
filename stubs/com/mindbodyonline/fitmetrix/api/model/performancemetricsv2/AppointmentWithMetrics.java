// Stand-in for the maker's FitMetrix SDK model (performance metrics v2): an appointment with its performance metrics.
package com.mindbodyonline.fitmetrix.api.model.performancemetricsv2;

public record AppointmentWithMetrics(
        Long id,
        String iconUrl,
        String startDateTime,
        String endDateTime,
        String displayDuration,
        String notes,
        Metrics metrics,
        int lateCancelCount,
        int noShowCount
) {
}
