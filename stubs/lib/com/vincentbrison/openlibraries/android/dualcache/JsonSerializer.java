/*
 * Stand-in for JsonSerializer of dualcache-jsonserializer, which no registry here serves: the
 * CacheSerializer that stores an object as its JSON, handing the work on to Gson.
 */
package com.vincentbrison.openlibraries.android.dualcache;

import com.google.gson.Gson;

public class JsonSerializer<T> implements CacheSerializer<T> {
    private final Gson gson = new Gson();
    private final Class<T> clazz;

    public JsonSerializer(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T fromString(String data) {
        return gson.fromJson(data, clazz);
    }

    @Override
    public String toString(T object) {
        return gson.toJson(object, clazz);
    }
}
