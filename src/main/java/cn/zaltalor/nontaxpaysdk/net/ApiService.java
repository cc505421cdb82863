package cn.zaltalor.nontaxpaysdk.net;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 非税支付接口
 */
public interface ApiService {
    /**
     * 获取微信支付参数，应答为 {ret_code, ret_msg, ret_data}
     */
    @GET("thirdaccess/getPayData.do")
    Call<String> getPayData(@Query("ddbh") String ddbh, @Query("token") String token, @Query("sign") String sign);
}
