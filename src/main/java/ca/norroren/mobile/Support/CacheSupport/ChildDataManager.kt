/*
 * Serves child records cache first: each lookup reads the local cache under a key derived from the
 * uid, and on a miss calls the API on the io scheduler, stores the result in the cache, then emits
 * it. Every cache read and write goes through convertUid, so getChild and saveChild use the same
 * key for a given uid.
 */
package ca.norroren.mobile.Support.CacheSupport

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.Child.Children

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class ChildDataManager(private val mCache: CacheManager,
                       private val mApi: APIs){

    /**
     * Emits one child and completes, taken from the cache when present, otherwise from the
     * network. An API failure reaches the subscriber through onError.
     */
    fun getChild(childUid: String): Observable<Children.Child> {
        val childKey = convertUid(childUid)
        return Observable.create { emitter ->
            var child: Children.Child? = null

            child = mCache.getChildFromCache(childKey)
            if (child != null) {
                emitter.onNext(child!!)
                emitter.onComplete()
            }

            if (child == null) {
                mApi.getChild(uid = childUid)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe({
                            // The cache is written before emitting, so the next getChild for this
                            // uid is served without a network call.
                            mCache.saveChild(childKey, it.result)
                            emitter.onNext(it.result)
                            emitter.onComplete()
                        }, {
                            emitter.onError(it)
                        })
            }
        }
    }

    /**
     * With fetch true the cache read is skipped and the API is always called. Unlike the
     * one-argument form, this stream emits at most one value and never calls onComplete.
     */
    fun getChild(childUid: String, fetch: Boolean): Observable<Children.Child> {
        val childKey = convertUid(childUid)
        return Observable.create {emitter ->
            var child: Children.Child?= null

            if(!fetch){
                child = mCache.getChildFromCache(childKey)
                if(child != null){
                    emitter.onNext(child!!)
                }
            }

            if(child == null) {
                mApi.getChild(uid = childUid)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe({
                            mCache.saveChild(childKey, it.result)
                            emitter.onNext(it.result)
                        }, {
                            emitter.onError(it)
                        })
            }
        }
    }

    fun saveChild(child: Children.Child){
        val key = convertUid(child.childId)
        mCache.saveChild(key, child)
    }

    /**
     * Builds the key by joining the decimal code of each character, so "ab" becomes "9798" and an
     * empty uid gives an empty key.
     */
    fun convertUid(childUid: String): String{
        var key = ""

        for(letter in childUid.toCharArray()){
            key += letter.toInt().toString()
        }

        return key
    }
}
