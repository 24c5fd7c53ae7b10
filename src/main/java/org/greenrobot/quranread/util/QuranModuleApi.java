package org.greenrobot.quranread.util;

import java.util.List;

import app.ads.LookupKeyBuilder;
import kotlin.coroutines.Continuation;
import org.greenrobot.quranread.QuranReadModule;
import org.greenrobot.quranread.model.DatabaseModel;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

public interface QuranModuleApi {
    public static final Companion Companion = QuranModuleApi.Companion.$$INSTANCE;

    /**
     * Retrofit resolves this relative path, which has no leading slash, against the base URL.
     */
    @GET("v1/get_translation_models")
    Object getDatabaseModels(Continuation<? super Response<List<DatabaseModel>>> continuation);

    /** The Companion's client, for Kotlin callers (to whom Companion names the class). */
    static QuranModuleApi getApi() {
        return Companion.getApi();
    }

    public static final class Companion {
        /**
         * The only instance, since the constructor is private.
         */
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }

        /** A client of the app's server (server_base_url, through LookupKeyBuilder); throws when the module is not configured. */
        public final QuranModuleApi getApi() {
            return new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(LookupKeyBuilder.buildKey(QuranReadModule.requireInstance().getApplication()))
                    .build()
                    .create(QuranModuleApi.class);
        }
    }
}
