package app.json

import com.google.gson.annotations.SerializedName

/** The JSON key of a field: Gson's [SerializedName]. */
typealias JsonKey = SerializedName
