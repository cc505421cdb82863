// Stand-in for UpdatePlugin (org.lzh.framework.updatepluginlib): turns the check URL's response body into an Update
// (null: nothing to update).
package org.lzh.framework.updatepluginlib.base;

import org.lzh.framework.updatepluginlib.model.Update;

public interface UpdateParser {
    Update parse(String httpResponse) throws Exception;
}
