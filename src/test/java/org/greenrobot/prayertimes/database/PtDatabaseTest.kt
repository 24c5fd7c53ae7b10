/*
 * Checks PtDatabase's DAOs against the database under Robolectric. It covers which city counts as
 * current, which prayer-time rows a city and method get from a date onward, and which calculation
 * method counts as selected. setUp takes the shared instance and clears every table, so each test
 * starts empty. The city and day helpers fill every field except the ones a test varies.
 */
package org.greenrobot.prayertimes.database

import org.robolectric.RuntimeEnvironment
import entity.CalculationMethodEntity
import entity.CityEntity
import entity.PrayerTimeEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The DAO queries that the repository, the alarms and the screens read. */
@RunWith(RobolectricTestRunner::class)
class PtDatabaseTest {
    private lateinit var db: PtDatabase

    /**
     * Room rejects clearAllTables on the main thread, so it runs on Dispatchers.IO while
     * runBlocking waits for it.
     */
    @Before
    fun setUp() = runBlocking {
        db = PtDatabase.getInstance(RuntimeEnvironment.getApplication(), GlobalScope)
        withContext(Dispatchers.IO) { db.clearAllTables() }
    }

    private fun city(id: String, current: Boolean) =
        CityEntity(id, false, "TR", "Turkey", "", "City$id", 0.0, 0.0, false, 0f, current, 0L, 0L)

    private fun day(city: String, method: String, date: String, fajrMin: Int = 300) =
        PrayerTimeEntry(city, method, "HANAFI", date, "05:00", "06:30", "12:30", "15:45", "18:20", "19:50",
            fajrMin, 390, 750, 945, 1100, 1190)

    @Test
    fun currentCityIsTheLastOneStoredAsCurrentAndNoneWithoutOne() = runBlocking {
        val dao = db.cityDao()
        dao.insertCity(city("1", false))
        assertNull(dao.getCurrentCity())

        dao.insertCity(city("2", true))
        // Storing city 3 as current clears the flag on city 2, so only one city stays current.
        dao.insertCity(city("3", true))
        assertEquals("3", dao.getCurrentCity()?.id)
        assertEquals(listOf(false, false, true), dao.getCities().sortedBy { it.id }.map { it.isCurrent })

        // setCurrent moves the flag to city 1 and leaves exactly one city marked current.
        dao.setCurrent("1")
        assertEquals("1", dao.getCurrentCity()?.id)
        assertEquals(1, dao.getCities().count { it.isCurrent })
    }

    @Test
    fun prayerTimesAreTheCityAndMethodsDaysFromTheGivenDateInOrder() = runBlocking {
        val dao = db.prayerTimeDao()
        dao.insertAll(listOf(
            day("1", "1", "2025-01-03"), day("1", "1", "2025-01-01"), day("1", "1", "2025-01-02"),
            day("2", "1", "2025-01-02"), day("1", "2", "2025-01-02"),
        ))
        // a second download of the same day replaces it
        dao.insertAll(listOf(day("1", "1", "2025-01-02", fajrMin = 301)))

        // From 2025-01-02 on, only rows for city 1 and method 1 count, ordered by date. 01-01 lies
        // before the start, and the rows for city 2 and method 2 are left out. The first row is
        // the replacement, with fajrMin 301.
        val days = dao.getPrayerTimes("1", "1", "2025-01-02")
        assertEquals(listOf("2025-01-02", "2025-01-03"), days.map { it.date })
        assertEquals(301, days[0].fajrMin)
        // A start after the last stored day gives an empty list, not null.
        assertEquals(emptyList<PrayerTimeEntry>(), dao.getPrayerTimes("1", "1", "2025-01-04"))
    }

    @Test
    fun selectedMethodIsTheFirstSelectedByOrder() = runBlocking {
        val dao = db.calculationMethodDao()
        dao.insertAll(listOf(CalculationMethodEntity("1", "17°", "A", "18°", false, 1, "A", 0L)))
        assertNull(dao.getSelectedMethod())

        dao.insertAll(listOf(
            CalculationMethodEntity("2", "17°", "B", "18°", true, 3, "B", 0L),
            CalculationMethodEntity("3", "17°", "C", "18°", true, 2, "C", 0L),
        ))
        // Methods 2 and 3 are both selected; method 3 has the lower order value, 2 against 3, so
        // it is returned.
        assertEquals("3", dao.getSelectedMethod()?.id)
    }
}
