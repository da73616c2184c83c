/*
 * Sets up Picasso image loading over its own OkHttpClient. The builder adds an interceptor, the
 * client attaches the CacheManager's picassoCache, and Picasso downloads through that client. As a
 * result, images fetched from the API host carry the same auth token as API calls. Failed loads
 * are only printed, not rethrown.
 */
package ca.norroren.mobile.Application

import android.content.Context
import android.net.Uri
import android.os.Build
import ca.norroren.mobile.Support.CacheSupport.CacheManager
import com.jakewharton.picasso.OkHttp3Downloader
import com.squareup.picasso.LruCache
import com.squareup.picasso.Picasso
import dagger.Module
import dagger.Provides
import java.io.IOException
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

@Module(includes = [ContextModule::class, CacheModule::class])
class PicassoModule{

    @Singleton
    @Provides
    fun getPicasso(context: Context, @Named("picassoClient") picassoClient: OkHttpClient): Picasso{
        val picasso = Picasso.Builder(context)
                .memoryCache(LruCache(100 * 1024 * 1024))
                .downloader(OkHttp3Downloader(picassoClient))
                .loggingEnabled(true)
                .listener(object : Picasso.Listener {
                    override fun onImageLoadFailed(picasso: Picasso, uri: Uri, e: Exception) {
                        e.printStackTrace()
                    }
                })
                .build()
        return picasso
    }

    @Singleton
    @Named("picassoClient")
    @Provides
    fun picassoClient(@Named("picassoClientBuilder") picassoBuilder: OkHttpClient.Builder, cacheManager: CacheManager): OkHttpClient{
        // The cache is set on the same builder that already holds the interceptor; build fixes
        // both into one client.
        val picasso = picassoBuilder.cache(cacheManager.picassoCache).build()
        return picasso
    }

    @Singleton
    @Named("picassoClientBuilder")
    @Provides
    fun picassoClientBuilder(cacheManager: CacheManager): OkHttpClient.Builder {
        val httpClientBuilder = OkHttpClient.Builder()
                .addInterceptor(object : Interceptor {
                    @Throws(IOException::class)
                    override fun intercept(chain: Interceptor.Chain): Response {
                        val original = chain.request()
                        val host = original.url().host()

                        // Only the API host gets the JSON, auth and cache headers; other requests
                        // pass through unchanged.
                        return if (host == HttpUrl.parse(System.getProperty("piggy.api.url", "https://rp-api.service.example"))!!.host()){
                            val requestBuilder = original.newBuilder()
                                    .header("Content-Type", "application/json")
                                    .header("User-Agent", "KidsBank/2.2.1 (Android " + Build.VERSION.RELEASE + ";" + Build.DISPLAY + ")")
                                    .header("Authorization", "Bearer " + cacheManager.getAccessToken())
                                    .header("Cache-Control", "public, max-age=86400")
                                    .method(original.method(), original.body())

                            val request = requestBuilder.build()
                            chain.proceed(request)
                        } else {
                            chain.proceed(original)
                        }
                    }
                })
        return httpClientBuilder
    }



}
