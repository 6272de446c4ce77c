package pd

import com.google.gson.annotations.SerializedName

/** The JSON key of a field: Gson's [SerializedName]. */
typealias c_2 = SerializedName
