/*
 * Creates at most one Retrofit proxy per service interface and reuses it afterwards. The Retrofit
 * instance is taken from the lazy provider only on a cache miss.
 */
package app.api;

import retrofit2.Retrofit;

import dagger.Lazy;

import java.util.HashMap;
import java.util.Map;

public class ServiceRegistry {
    private Map<String, Object> serviceCache;
    Lazy<Retrofit> serviceProvider;

    /**
     * Synchronized, so two threads asking for the same interface cannot both create and store a
     * proxy. The cache is keyed by canonical class name.
     */
    public synchronized <T> T obtainRetrofitService(Class<T> serviceInterface) {
        Object service;
        if (serviceCache == null) {
            serviceCache = new HashMap<>();
        }
        service = serviceCache.get(serviceInterface.getCanonicalName());
        if (service == null) {
            Retrofit retrofit = serviceProvider.get();
            service = retrofit.create(serviceInterface);
            serviceCache.put(serviceInterface.getCanonicalName(), service);
        }
        return (T) service;
    }
}
