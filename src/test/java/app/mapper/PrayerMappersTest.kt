/*
 * Checks the mappers from server models to stored rows and city models, and the Hijri and calendar
 * date helpers. Times arrive both as HH:mm text and as minutes since midnight, and the rows keep
 * both. City names come out the same whether read from the server model or a saved one. The date
 * helpers parse with Joda-Time, and formatDate returns null for text it cannot parse.
 */
package app.mapper

import app.model.City2
import app.model.CityFormatter
import app.prayer.support.HijriDateFormatter
import app.ramadan.calendar.RamadanCalendar
import org.robolectric.RuntimeEnvironment
import org.greenrobot.ramadancalendar.model.City
import org.greenrobot.ramadancalendar.model.PrayerTimes
import org.greenrobot.ramadancalendar.model.TimeData
import org.greenrobot.ramadancalendar.model.TimeDataBySchool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.GregorianCalendar
import java.util.Locale

/** The mappers from the server's models to the rows and the date helpers (Joda-Time). */
@RunWith(RobolectricTestRunner::class)
class PrayerMappersTest {
    /**
     * Each minute count is the time as minutes since midnight, so 05:12 gives 5 × 60 + 12 = 312.
     */
    private fun day(date: String) = TimeData(date, "05:12", "06:40", "12:30", "15:50", "18:10", "19:40",
        312, 400, 750, 950, 1090, 1180)

    @Test
    fun prayerTimeRowsKeepTheDateBeforeTAndBothFormsOfEachTime() {
        val rows = PrayerTimes("1-1", "7", "3", TimeDataBySchool(listOf(day("2025-03-01T00:00:00"), day("2025-03-02"))))
            .toPrayerTimeRows()

        // A timestamp keeps only its part before T, and a bare date passes through unchanged.
        assertEquals(listOf("2025-03-01", "2025-03-02"), rows.map { it.date })
        val first = rows[0]
        // City and method ids are copied as given, and times from this school list are tagged
        // HANAFI.
        assertEquals(listOf("7", "3", "HANAFI"), listOf(first.city, first.calculationMethod, first.timesType))
        assertEquals(listOf("05:12", "06:40", "12:30", "15:50", "18:10", "19:40"),
            listOf(first.fajr, first.sunrise, first.dhuhr, first.asr, first.maghrib, first.isha))
        assertEquals(listOf(312, 400, 750, 950, 1090, 1180),
            listOf(first.fajrMin, first.sunriseMin, first.dhuhrMin, first.asrMin, first.maghribMin, first.ishaMin))
    }

    @Test
    fun cityNamesAreCapitalisedOnceWhetherFromTheServerOrSaved() {
        val city = City("7", false, "US", "US", "NY", "new YORK", -74.0, 40.7, true, 58f)
        // Only the first letter of the name is upper case and the rest is lower case, followed by
        // the country code.
        assertEquals("New york, US", city.formatCityName())

        val saved = city.toCityModel()
        assertEquals(City2("7", false, "US", "US", "NY", "new YORK", -74.0, 40.7, true, 58f, false, 0L), saved)
        assertEquals("New york, US", CityFormatter.format(saved))
        val entity = city.toCityEntity()
        assertFalse(entity.isCurrent)
        // A new entity is not the current city and records a positive cache time.
        assertTrue(entity.dateCache > 0)
    }

    @Test
    fun hijriDatesFollowTheLocalDay() {
        // The default locale is fixed so that month names come out in English.
        Locale.setDefault(Locale.US)
        val context = RuntimeEnvironment.getApplication()
        // 11 March 2024 was 1 Ramadan 1445 in the tabular Islamic calendar
        val date = GregorianCalendar(2024, 2, 11, 23, 30).time
        // A time late in the evening still maps to the same local day's Hijri date.
        assertEquals("1 Ramadan 1445", HijriDateFormatter.formatHijriDate(context, date))

        assertEquals(1, RamadanCalendar.getHijriDay("2024-03-11T00:00:00"))
        assertEquals("Ramadhan 1445", RamadanCalendar.getHijriDateInfo("2024-03-11")?.label)
        assertTrue(RamadanCalendar.isDifferentMonth("2024-03-10", "2024-03-11"))
        assertFalse(RamadanCalendar.isDifferentMonth("2024-03-11", "2024-03-12"))
        assertEquals("11 Mar 2024", RamadanCalendar.formatDate("2024-03-11T00:00:00"))
        assertNull(RamadanCalendar.formatDate("not a date"))
        assertFalse(RamadanCalendar.isTodayOrFuture("2000-01-01"))
        assertTrue(RamadanCalendar.isTodayOrFuture(org.joda.time.LocalDate().toString()))
    }
}
