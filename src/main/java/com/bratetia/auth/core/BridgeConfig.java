/*
 * Immutable settings of one JavaScript bridge, assembled by Builder2. The builder seeds defaults
 * from manifest meta-data and fixed names, collects API name lists, converter factories and
 * interceptors, and build hands them to the private constructor. findJsonConverter and
 * findParamConverter pick the first factory that answers for a value or type, and createChain
 * starts the interceptor chain at its first element.
 */
package com.bratetia.auth.core;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BridgeConfig {

    public static final class Builder2 {

        /**
         * Holds interceptors for createChain, not API names; seeded with a BridgeScriptInjector.
         */
        private final List<BridgeInterceptor> whitelist = new ArrayList<>();

        private final List<Converter.ConverterFactory> converters = new ArrayList<>();

        /**
         * API names returned by getWhitelist, seeded with "basic" and extended by addWhitelist.
         */
        private final List<String> basicApis = new ArrayList<>();
        private final List<String> blacklist = new ArrayList<>();

        private final String bridgeName;

        private String callbackPrefix;

        private String runtimeName;

        private String callName;

        private String bridgeObjectName;

        private String sourceTypeKey;

        private String sourceHost;

        private String userAgent;

        /**
         * Meta-data keys are built from the bridge name: for "demo" they are
         * "demo_BRIDGE_USER_AGENT" and "demo_BRIDGE_SOURCE_TYPE". The call, object and runtime
         * names are fixed here and have no setter.
         */
        public Builder2(Context context, String bridgeName) {
            this.bridgeName = bridgeName;
            this.userAgent = AssetUtils.getMetaDataString(context, bridgeName +
                "_BRIDGE_USER_AGENT");
            this.sourceTypeKey = AssetUtils.getMetaDataString(context, bridgeName +
                "_BRIDGE_SOURCE_TYPE");
            this.callName = "tbsx5BridgeCall";
            this.bridgeObjectName = "tbsx5Bridge";
            this.runtimeName = "tbsx5Runtime";
            basicApis.add("basic");

            whitelist.add(new BridgeScriptInjector());
            // ParamConverters comes first, so both converter searches ask it before any factory
            // added later.
            converters.add(new ParamConverters());
        }

        /**
         * A factory already present by equals is skipped; new factories go after the defaults.
         */
        public Builder2 addConverter(Converter.ConverterFactory converterFactory) {
            if (!converters.contains(converterFactory)) {
                converters.add(converterFactory);
            }
            return this;
        }

        public Builder2 setCallbackPrefix(String callbackPrefix) {
            this.callbackPrefix = callbackPrefix;
            return this;
        }

        /**
         * Empty names and duplicates are skipped; names join the same list as the seeded "basic".
         */
        public Builder2 addWhitelist(String... whitelist) {
            for (String api : whitelist) {
                if (!TextUtils.isEmpty(api) && !basicApis.contains(api)) {
                    basicApis.add(api);
                }
            }
            return this;
        }

        /**
         * Empty names and duplicates are skipped.
         */
        public Builder2 addBlacklist(String... blackList) {
            for (String api : blackList) {
                if (!TextUtils.isEmpty(api) && !blacklist.contains(api)) {
                    blacklist.add(api);
                }
            }
            return this;
        }

        /**
         * Replaces the user agent read from the meta-data.
         */
        public Builder2 setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public Builder2 setSourceHost(String sourceHost) {
            this.sourceHost = sourceHost;
            return this;
        }

        public BridgeConfig build() {
            return new BridgeConfig(this);
        }

    }

    public final String name;

    private final List<BridgeInterceptor> whitelist;
    private final List<String> basicApis;

    private final List<String> blacklist;
    private final List<Converter.ConverterFactory> converters;

    public final String sourceHost;
    public final String callName;
    public final String callbackPrefix;

    public final String runtimeName;
    public final String bridgeObjectName;
    public final String userAgent;
    public final String sourceType;

    /**
     * The name lists and the converters are wrapped read-only; the interceptor list is taken as
     * is.
     */
    private BridgeConfig(Builder2 builder) {
        this.name = builder.bridgeName;
        this.whitelist = builder.whitelist;
        this.basicApis = Collections.unmodifiableList(builder.basicApis);
        this.blacklist = Collections.unmodifiableList(builder.blacklist);
        this.converters = Collections.unmodifiableList(builder.converters);

        this.sourceHost = builder.sourceHost;
        this.callbackPrefix = builder.callbackPrefix;
        this.runtimeName = builder.runtimeName;
        this.bridgeObjectName = builder.bridgeObjectName;
        this.callName = builder.callName;
        this.userAgent = builder.userAgent;
        this.sourceType = builder.sourceTypeKey;
    }

    /**
     * Starts after the first null entry in the factory list, or at index 0 when there is none; for
     * [ParamConverters, null, F] only F is asked. Throws IllegalArgumentException when no factory
     * answers.
     */
    public Converter<Object, String> findJsonConverter(Object object) {
        for (int i = converters.indexOf(null) + 1, size = converters.size(); i < size; i++) {
            Converter<Object, String> converter = converters.get(i).converterFor(object);
            if (converter != null) {
                return converter;
            }
        }
        throw new IllegalArgumentException("can not find[" + (object == null ? "" : object.getClass().getName()) + "]jsonConverter");
    }

    /**
     * Same search as findJsonConverter, keyed by the target type.
     */
    public Converter<String, ?> findParamConverter(Type type) {
        for (int i = converters.indexOf(null) + 1, size = converters.size(); i < size; i++) {
            Converter<String, ?> converter = converters.get(i).converterFor(type);
            if (converter != null) {
                return converter;
            }
        }
        throw new IllegalArgumentException("can not find[" + type.toString() + "]paramConverter");
    }

    /**
     * The converter of a value to JSON text (findJsonConverter), as the storage handlers ask for it.
     */
    public Converter<Object, String> getConverter(Object object) {
        return findJsonConverter(object);
    }

    /**
     * The converter of JSON text to the type (findParamConverter).
     */
    public Converter<String, ?> getConverter(Type type) {
        return findParamConverter(type);
    }

    /**
     * Each call makes a fresh chain positioned at the first interceptor.
     */
    public BridgeChain createChain(BridgeSource targetBridge) {
        return new RealBridgeChain(whitelist, 0, targetBridge);
    }

    /**
     * Returns the API name list, not the interceptor list held in the field named whitelist.
     */
    public List<String> getWhitelist() {
        return basicApis;
    }

    public List<String> getBlacklist() {
        return blacklist;
    }

}
