package app.model

import app.mapper.formatCityName

object CityFormatter {
    /** A saved city's name as app.mapper.formatCityName writes it. */
    fun format(city: City2): String = formatCityName(city.name, city.countryName)
}
