package app.api;

import Ne.J_2;

import Wa.a_2;

import java.util.HashMap;
import java.util.Map;

public class ServiceRegistry {
    private Map<String, Object> serviceCache;
    a_2<J_2> serviceProvider;

    /**
     * Builds each service once and caches it by canonical name; synchronized so concurrent callers
     * share one instance.
     */
    public synchronized <T> T obtainRetrofitService(Class<T> serviceInterface) {
        Object service;
        if (serviceCache == null) {
            serviceCache = new HashMap<>();
        }
        service = serviceCache.get(serviceInterface.getCanonicalName());
        if (service == null) {
            J_2 retrofit = serviceProvider.get();
            service = retrofit.b(serviceInterface);
            serviceCache.put(serviceInterface.getCanonicalName(), service);
        }
        return (T) service;
    }
}
