/*
 * Declares the Retrofit endpoint that downloads the animation list as JSON.
 */
package com.cytarix.memoryprotector.net

import retrofit2.http.GET

interface ApiService {


    @GET("https://assets.example/anims/raw/master/batteryanims.json")
    suspend fun getAnimList(): MutableList<BatteryAnimInfo>

}
