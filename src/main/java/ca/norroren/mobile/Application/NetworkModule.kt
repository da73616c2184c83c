/*
 * Builds the HTTP stack in three steps: an interceptor that puts JSON, client and bearer-token
 * headers on every request, a builder that installs that interceptor, and the named client that
 * adds CacheManager's response cache to that builder and builds it. Each provider is @Singleton,
 * so within one component the interceptor, builder and client are each made once and shared.
 */
package ca.norroren.mobile.Application

import android.os.Build
import ca.norroren.mobile.Support.CacheSupport.CacheManager
import dagger.Module
import dagger.Provides
import java.io.IOException
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

/**
 * The OkHttp client behind Retrofit; CacheManager supplies the access token and the network cache.
 */
@Module(includes = [CacheModule::class])
class NetworkModule{

    @Provides
    @Singleton
    fun interceptor(cacheManager: CacheManager): Interceptor {
        // accessToken is read on every request, so a token saved after sign-in is sent at once.
        return object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                val original = chain.request()
                // header() replaces any header of the same name that the caller set, so these
                // three values always reach the server; the method and body carry over from the
                // original request.
                val request = original.newBuilder()
                        .header("Content-Type", "application/json")
                        .header("User-Agent", "KidsBank/2.2.1 (Android " + Build.VERSION.RELEASE + ";" + Build.DISPLAY + ")")
                        .header("Authorization", "Bearer " + cacheManager.getAccessToken())
                        .method(original.method(), original.body())
                        .build()
                return chain.proceed(request)
            }
        }
    }

    @Provides
    @Singleton
    fun httpClientBuilder(interceptor: Interceptor): OkHttpClient.Builder {
        return OkHttpClient.Builder().addInterceptor(interceptor)
    }

    @Provides
    @Singleton
    @Named("httpClient")
    fun httpClient(httpClientBuilder: OkHttpClient.Builder, cacheManager: CacheManager): OkHttpClient {
        return httpClientBuilder.cache(cacheManager.responseCache).build()
    }
}
