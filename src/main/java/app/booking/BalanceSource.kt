package app.booking

import java.util.Date

/** A purchase on the user's account: its service category, date and amount. */
data class BalanceSource(
    val name: String,
    val date: Date,
    val amount: Double,
)
