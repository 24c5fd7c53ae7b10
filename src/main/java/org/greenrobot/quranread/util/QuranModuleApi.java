package org.greenrobot.quranread.util;

import bh.e_2;

import java.util.List;

import org.greenrobot.quranread.model.DatabaseModel;

import retrofit2.Response;
import retrofit2.http.GET;

import tc.d_2;

public interface QuranModuleApi {
    public static final Companion Companion = QuranModuleApi.Companion.$$INSTANCE;

    /**
     * Retrofit resolves this relative path, which has no leading slash, against the base URL.
     */
    @GET("v1/get_translation_models")
    Object getDatabaseModels(d_2<? super Response<List<DatabaseModel>>> continuation);

    public static final class Companion {
        /**
         * The only instance, since the constructor is private.
         */
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }

        public final QuranModuleApi getApi() {
            e_2.a.a();
            throw null;
        }
    }
}
