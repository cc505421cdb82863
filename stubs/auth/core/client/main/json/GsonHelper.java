// Stand-in for the WiiAuth face-identity SDK's Gson holder (auth.core is the part of that SDK that
// ships in the tree). Parse errors come out as the SDK's own JsonParseException.
package auth.core.client.main.json;

import com.google.gson.Gson;

import cn.weijing.framework.gson.JsonParseException;

public class GsonHelper {

    private static final GsonHelper INSTANCE = new GsonHelper();

    private final Gson gson = new Gson();

    public static GsonHelper getInstance() {
        return INSTANCE;
    }

    public <T> T fromJson(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (com.google.gson.JsonParseException e) {
            throw new JsonParseException(e);
        }
    }
}
