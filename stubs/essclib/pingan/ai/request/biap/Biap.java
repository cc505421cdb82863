// Stand-in for the PingAn electronic social-security card SDK's request settings: the address of
// its main page, which is the one EsscSDK.init was given (empty before that).
package essclib.pingan.ai.request.biap;

public class Biap {

    private static final Biap INSTANCE = new Biap();

    private String mainUrl = "";

    public static Biap getInstance() {
        return INSTANCE;
    }

    public String getMainUrl() {
        return mainUrl;
    }

    public void setMainUrl(String mainUrl) {
        this.mainUrl = mainUrl == null ? "" : mainUrl;
    }
}
