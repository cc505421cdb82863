/*
 * Declares storage for signed tokens keyed by client, open id, platform and scope, for session
 * data, for per-page records and for config values; most of these reads and writes may block and
 * declare InterruptedException.
 */
package com.bratetia.auth.core;

import java.util.List;

public interface CacheStore {
    KeyValueRecord getSignedToken(String clientId, String openId, String platformId, String tokenScope) throws InterruptedException;
    void putSignedToken(String clientId, String openId, String platformId, String tokenScope, List<String> list)  throws InterruptedException;
    
    GlobalSessionData getSession(String sessionId)  throws InterruptedException;
    void putSession(String clientId, String openId, String scope, List<String> list)  throws InterruptedException;

    DataRecord getRecord(String classId, String entityId, String pageId) throws InterruptedException;
    void putRecord(String key, String value);
    void putConfig(String key , String value);

    GlobalLocalData getConfig(String sessionId) throws InterruptedException;
}
