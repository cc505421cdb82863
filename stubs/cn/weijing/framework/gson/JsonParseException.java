// Stand-in for the WiiAuth face-identity SDK's repackaged Gson JsonParseException.
package cn.weijing.framework.gson;

public class JsonParseException extends RuntimeException {

    public JsonParseException(Throwable cause) {
        super(cause);
    }
}
