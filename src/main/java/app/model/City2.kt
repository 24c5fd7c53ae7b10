package app.model

/** A saved city as the screens use it: CityEntity without its cache stamp. */
data class City2(
    val id: String,
    val isAState: Boolean,
    val country: String,
    val countryName: String,
    val stateName: String,
    val name: String,
    val lng: Double,
    val lat: Double,
    val selected: Boolean,
    val qibladegree: Float,
    var isCurrent: Boolean,
    var lastUsed: Long,
)
