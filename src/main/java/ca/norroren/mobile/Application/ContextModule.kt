/*
 * Exposes the PiggyApplication passed to its constructor both as itself and as a plain Context.
 */
package ca.norroren.mobile.Application

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ContextModule(private val context: PiggyApplication){
    @Provides @Singleton fun getApplcation() = context

    @Provides @Singleton fun getContext(): Context = context
}
