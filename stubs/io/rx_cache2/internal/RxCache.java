// Stand-in for RxCache (com.github.VictorAlbertos:RxCache): turns a provider interface into a cache. Each provider
// method takes the loader Observable, optionally a DynamicKey and an EvictProvider, and returns Observable<Reply<T>>.
// Entries are kept in memory and as JSON files under the persistence folder, per provider and dynamic key, and stay
// fresh for the method's @LifeCache. A fresh entry is replayed without subscribing to the loader; otherwise the
// loader's data is stored and returned. When the loader fails, an expired entry is returned instead if the builder
// allows it.
package io.rx_cache2.internal;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.security.InvalidParameterException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;
import io.rx_cache2.Source;

public final class RxCache {
    private final File cacheDirectory;
    private final Gson gson;
    private final boolean useExpiredDataIfLoaderNotAvailable;
    /** provider name -> (dynamic key -> record) */
    private final Map<String, Map<String, Record>> memory = new ConcurrentHashMap<>();

    private RxCache(Builder builder, File cacheDirectory, Gson gson) {
        this.cacheDirectory = cacheDirectory;
        this.gson = gson;
        this.useExpiredDataIfLoaderNotAvailable = builder.useExpiredDataIfLoaderNotAvailable;
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
            return call(providers.getName() + "." + method.getName(), method, args == null ? new Object[0] : args);
        });
    }

    private Observable<Reply<Object>> call(String provider, Method method, Object[] args) {
        Observable<Object> loader = null;
        String key = "";
        EvictProvider evict = null;
        for (Object arg : args) {
            if (arg instanceof Observable) loader = castLoader(arg);
            else if (arg instanceof DynamicKey) key = String.valueOf(((DynamicKey) arg).getDynamicKey());
            else if (arg instanceof EvictProvider) evict = (EvictProvider) arg;
        }
        if (loader == null) throw new IllegalArgumentException(provider + " needs an Observable loader");
        LifeCache lifeCache = method.getAnnotation(LifeCache.class);
        long lifeMillis = lifeCache == null ? 0 : lifeCache.timeUnit().toMillis(lifeCache.duration());
        Type dataType = dataType(method);
        Observable<Object> source = loader;
        String dynamicKey = key;
        EvictProvider evictProvider = evict;
        return Observable.defer(() -> {
            if (evictProvider != null && evictProvider.evict()) {
                if (evictProvider instanceof EvictDynamicKey) evict(provider, dynamicKey);
                else evictAll(provider);
            }
            Record record = read(provider, dynamicKey, dataType);
            if (record != null && !record.isExpired()) {
                return Observable.just(new Reply<>(record.data, record.source));
            }
            return source
                    .map(data -> {
                        save(provider, dynamicKey, data, lifeMillis);
                        return new Reply<>(data, Source.CLOUD);
                    })
                    .onErrorResumeNext((Throwable error) -> {
                        if (useExpiredDataIfLoaderNotAvailable && record != null) {
                            return Observable.just(new Reply<>(record.data, record.source));
                        }
                        return Observable.error(error);
                    });
        });
    }

    @SuppressWarnings("unchecked")
    private static Observable<Object> castLoader(Object arg) {
        return (Observable<Object>) arg;
    }

    /** T of Observable<Reply<T>>. */
    private static Type dataType(Method method) {
        Type reply = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        return ((ParameterizedType) reply).getActualTypeArguments()[0];
    }

    private Record read(String provider, String key, Type dataType) {
        Map<String, Record> entries = memory.get(provider);
        Record record = entries == null ? null : entries.get(key);
        if (record != null) return record;
        File file = file(provider, key);
        if (cacheDirectory == null || !file.isFile()) return null;
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            JsonObject json = gson.fromJson(reader, JsonObject.class);
            Object data = gson.fromJson(json.get("data"), dataType);
            if (data == null) return null;
            record = new Record(data, json.get("expires").getAsLong(), Source.PERSISTENCE);
            memory.computeIfAbsent(provider, p -> new ConcurrentHashMap<>()).put(key, new Record(data, record.expires, Source.MEMORY));
            return record;
        } catch (IOException | RuntimeException e) {
            // An unreadable file counts as no entry; the loader is asked again and the file rewritten.
            return null;
        }
    }

    private void save(String provider, String key, Object data, long lifeMillis) {
        long expires = lifeMillis > 0 ? System.currentTimeMillis() + lifeMillis : 0;
        memory.computeIfAbsent(provider, p -> new ConcurrentHashMap<>()).put(key, new Record(data, expires, Source.MEMORY));
        if (cacheDirectory == null) return;
        File file = file(provider, key);
        File dir = file.getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) return;
        JsonObject json = new JsonObject();
        json.addProperty("expires", expires);
        JsonElement element = gson.toJsonTree(data);
        json.add("data", element);
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            gson.toJson(json, writer);
        } catch (IOException e) {
            // Only the memory entry is kept when the file cannot be written.
            file.delete();
        }
    }

    private void evict(String provider, String key) {
        Map<String, Record> entries = memory.get(provider);
        if (entries != null) entries.remove(key);
        if (cacheDirectory != null) file(provider, key).delete();
    }

    private void evictAll(String provider) {
        memory.remove(provider);
        if (cacheDirectory == null) return;
        File[] files = new File(cacheDirectory, provider).listFiles();
        if (files != null) for (File file : files) file.delete();
    }

    private File file(String provider, String key) {
        return new File(new File(cacheDirectory, provider), sha1(key));
    }

    private static String sha1(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class Record {
        final Object data;
        /** Expiry time in ms, or 0 for never. */
        final long expires;
        final Source source;

        Record(Object data, long expires, Source source) {
            this.data = data;
            this.expires = expires;
            this.source = source;
        }

        boolean isExpired() {
            return expires != 0 && System.currentTimeMillis() > expires;
        }
    }

    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
            return this;
        }

        /**
         * Builds the cache, keeping its files under cacheDirectory, which must exist, and writing them with gson.
         */
        public RxCache persistence(File cacheDirectory, Gson gson) {
            if (cacheDirectory == null || gson == null) throw new IllegalArgumentException("cacheDirectory and gson are required");
            if (!cacheDirectory.exists()) throw new InvalidParameterException("cacheDirectory does not exist");
            return new RxCache(this, cacheDirectory, gson);
        }
    }
}
