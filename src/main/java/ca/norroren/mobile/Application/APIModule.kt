/*
 * Builds the app's single Retrofit instance and the APIs service proxy from it. Retrofit combines
 * the injected Gson for JSON bodies, the OkHttpClient named httpClient, and RxJava2 call adapters
 * so API methods can return Rx types.
 */
package ca.norroren.mobile.Application

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module(includes = [(NetworkModule::class), (GsonModule::class)])
class APIModule{

    @Provides
    @Singleton
    fun getAPI(retrofit: Retrofit): APIs = retrofit.create(APIs::class.java)

    @Provides
    @Singleton
    fun retrofit(gson:Gson, @Named("httpClient") httpClient: OkHttpClient) : Retrofit {
        return Retrofit.Builder()
                .baseUrl(System.getProperty("piggy.api.url", "https://rp-api.service.example"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpClient)
                .build()
    }


}
