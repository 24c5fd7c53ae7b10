/*
 * Retrofit interface for city lookup, calculation methods and prayer times, with every call
 * sending a locale query parameter. Each method takes a Continuation and returns Object, so it is
 * called from Kotlin as a suspend function that yields a Response wrapping the parsed list. Cities
 * returned by the lookup calls can then feed getPrayerTimes.
 */
package org.greenrobot.prayertimes.api;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.greenrobot.ramadancalendar.model.CalculateMethod;
import org.greenrobot.ramadancalendar.model.City;
import org.greenrobot.ramadancalendar.model.PrayerTimes;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * Sends the coordinates as lat and lng query parameters, for example lat=21.42&lng=39.82.
     */
    @GET("api/cities/nearest")
    Object findCityByLocation(
            @Query("lat") double lat,
            @Query("lng") double lng,
            @Query("locale") String locale,
            Continuation<? super Response<List<City>>> continuation
    );

    /**
     * Requests the plain cities path, passing the boolean as selected=true or selected=false.
     */
    @GET("api/cities")
    Object findNearestCity(
            @Query("selected") boolean selected,
            @Query("locale") String locale,
            Continuation<? super Response<List<City>>> continuation
    );

    /**
     * The name argument is sent under the query key q.
     */
    @GET("api/cities/search")
    Object searchCity(
            @Query("q") String name,
            @Query("locale") String locale,
            Continuation<? super Response<List<City>>> continuation
    );

    @GET("api/calculation-methods")
    Object getCalculationMethods(
            @Query("locale") String locale,
            Continuation<? super Response<List<CalculateMethod>>> continuation
    );

    /**
     * Retrofit repeats a list query key once per element, so two cities become cities=a&cities=b.
     */
    @GET("api/prayer-times")
    Object getPrayerTimes(
            @Query("calculationMethod") String calculationMethod,
            @Query("cities") List<String> cities,
            @Query("locale") String locale,
            Continuation<? super Response<List<PrayerTimes>>> continuation
    );
}
