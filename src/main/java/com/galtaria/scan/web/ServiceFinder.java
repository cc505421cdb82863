/*
 * Caches one provider per service interface, found through ServiceLoader on first request.
 */
package com.galtaria.scan.web;

import java.util.Iterator;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;

public class ServiceFinder {

    public static final Map<Class, Object> instances = new ConcurrentHashMap<>();

    /**
     * Uses double-checked lookup: the unlocked read serves cache hits, and the second read under
     * the lock keeps two threads from loading the same service twice. Only the first provider is
     * kept. If none is found, null is returned and nothing is cached, so later calls search again.
     */
    public static <S> S getService(Class<S> service) {
        Object clientService = instances.get(service);
        if (clientService == null) {
            synchronized (ServiceFinder.class) {
                clientService = instances.get(service);
                if (clientService == null) {
                    ServiceLoader<S> loader = ServiceLoader.load(service);
                    Iterator<S> iterator = loader.iterator();
                    if (iterator.hasNext()) {
                        clientService = iterator.next();
                        instances.put(service, clientService);
                    }
                }
            }
        }
        return (S) clientService;
    }

}
