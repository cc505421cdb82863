package com.sy.module_tangram.mvp.model.entity;

import com.sy.commonsdk.entity.HttpResponse;
import com.sy.commonsdk.entity.ModuleBean;

import java.util.List;

/**
 * The modules of several menu entries as one class, so the response can be cached by type: one list of modules per
 * asked id, in the order asked.
 */
public class ModuleListCacheBean extends HttpResponse<List<List<ModuleBean>>> {
}
