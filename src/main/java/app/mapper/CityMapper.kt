/*
 * Converts a City into either a City2 view model or a CityEntity for storage, and builds a "City,
 * Country" display label. Both conversions copy the same fields and pass false and 0L
 * positionally.
 */
package app.mapper

import app.model.City2
import entity.CityEntity
import org.greenrobot.ramadancalendar.model.City
import java.util.Locale

fun City.toCityModel() = City2(
    id = id,
    isAState = isAState,
    country = country,
    countryName = countryName,
    stateName = stateName,
    name = name,
    lng = lng,
    lat = lat,
    selected = selected,
    qibladegree = qibladegree,
    false,
    0L
)

/**
 * Unlike toCityModel, this stamps dateCache with the current epoch milliseconds at the moment the
 * entity is built.
 */
fun City.toCityEntity(): CityEntity {
    return CityEntity(
        id = id,
        isAState = isAState,
        country = country,
        countryName = countryName,
        stateName = stateName,
        name = name,
        lng = lng,
        lat = lat,
        selected = selected,
        qibladegree = qibladegree,
        false,
        0L,
        dateCache = System.currentTimeMillis()
    )
}

fun City.formatCityName(): String = formatCityName(name, countryName)

fun formatCityName(name: String, countryName: String): String {
    var spells = name
    // Lowercases the whole name and then title-cases only its first character, so "NEW YORK" with
    // "USA" gives "New york, USA"; the country name is left as given.
    spells = spells.lowercase(Locale.getDefault()).replaceFirstChar {
        /** makes the first letter upper case **/
        it.titlecase(
            Locale.getDefault()
        )
    }
    spells = "$spells, ${countryName}"
    return spells
}
