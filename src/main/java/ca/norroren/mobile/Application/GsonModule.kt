package ca.norroren.mobile.Application

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The one Gson that Retrofit and CacheManager share.
 */
@Module
class GsonModule{

    @Provides
    @Singleton
    fun gson(): Gson = GsonBuilder().create()
}
