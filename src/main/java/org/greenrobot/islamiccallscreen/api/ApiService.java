/*
 * Retrofit interface for this app's HTTP calls: one synchronous-style Call that lists backgrounds,
 * and one coroutine download that takes an absolute file address.
 */
package org.greenrobot.islamiccallscreen.api;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {

    @GET("v1/themes")
    Call<List<Background>> getThemes();

    @Streaming
    @GET
    Object downloadFile(
            @Url String fileUrl,
            Continuation<? super Response<ResponseBody>> continuation
    );
}
