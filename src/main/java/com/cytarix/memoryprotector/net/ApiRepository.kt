/*
 * Fetches the battery animation list over HTTP and hands it out as a cold Flow. The companion
 * object lazily builds one OkHttp client and then one Retrofit service on top of it, shared by
 * every instance. getAnimList wraps the service call in flowRequest, so the request runs on the IO
 * dispatcher only when the flow is collected.
 */
package com.cytarix.memoryprotector.net

import kotlinx.coroutines.flow.Flow
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApiRepository @Inject constructor() : BaseRepository() {


    suspend fun getAnimList(): Flow<MutableList<BatteryAnimInfo>> = flowRequest {
        emit(apiService.getAnimList())
    }


    companion object {
        private const val MAIN_URL = "https://api.example/"

        private val mOkHttpClient: OkHttpClient by lazy {
            val httpLoggingInterceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)
            OkHttpClient.Builder()
                .connectTimeout(30000, TimeUnit.MILLISECONDS)
                .readTimeout(20000, TimeUnit.MILLISECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .retryOnConnectionFailure(true)
                .build()
        }
        /**
         * The base URL only serves as a default here, because the one endpoint declares an
         * absolute URL, which Retrofit uses in its place.
         */
        private val apiService: ApiService by lazy {
            Retrofit.Builder()
                .baseUrl(MAIN_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(mOkHttpClient)
                .build()
                .create(ApiService::class.java)
        }
    }

}
