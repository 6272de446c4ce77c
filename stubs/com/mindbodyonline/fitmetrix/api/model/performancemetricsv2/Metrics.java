// Stand-in for the maker's FitMetrix SDK model (performance metrics v2): a visit's details and settings.
package com.mindbodyonline.fitmetrix.api.model.performancemetricsv2;

public record Metrics(
        Details details,
        Settings settings
) {
}
