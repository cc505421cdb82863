package com.sy.commonsdk.entity;

import java.util.List;

/**
 * The home configuration as one class, so the response can be cached by type.
 */
public class ConfigurationListCacheBean extends HttpResponse<List<ConfigurationBean>> {
}
