package com.sy.module_search.mvp.model.entity;

import java.io.Serializable;

/**
 * Answer of the paged keyword search; the screen shows nothing of it.
 */
public class SearchResultBean implements Serializable {
}
