package dates

import org.joda.time.LocalDate

/** A Gregorian date with its Hijri month-and-year label. */
data class DateWithLabel(val date: LocalDate, val label: String)
