package com.sy.commonsdk.entity;

import java.util.List;

/**
 * The "more services" configuration (modules with their services) as one class, so the response can
 * be cached by type.
 */
public class ConfigurationListMoreCacheBean extends HttpResponse<List<ConfigurationBean>> {
}
