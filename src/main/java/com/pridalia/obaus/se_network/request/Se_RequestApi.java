/*
 * Retrofit interface whose methods each return an RxJava Observable of Se_NetWordResult, with
 * relative paths held in the nested Api class. binner, getCircleList and getUserLIST are
 * form-encoded POSTs whose map becomes the request body. Vioce, SendLetter, UpdateUser,
 * WriterLetter and Cancellation are GETs whose map is appended to the URL as query parameters.
 */
package com.pridalia.obaus.se_network.request;

import com.pridalia.obaus.se_network.Se_NetWordResult;

import java.util.Map;

import rx.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface Se_RequestApi {
  /**
   * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
   * ignores any path segment in the base URL itself.
   */
  class Api {
    //获取首页轮播图列表接口
    public static final String DE_BINNER = "/v1/svc/banner";
    //圈子列表
    public static final String DE_CIRCLE_LIST = "/v1/svc/circle";
    //语音聊天
    public static final String VIOCE = "/v1/svc/dy/chat/vioce";
    //写信接口
    public static final String LETTER_WRITER = "/v1/svc/dy/letter/writer";
    //获取信件接口
    public static final String LETTER_SEND = "/v1/svc/dy/letter/sendletter";
    //用户列表
    public static final String DE_USER_LIST = "/v1/svc/user";
    //用户更新接口
    public static final String USER_UPDATE = "/v1/svc/dy/user/update";
    //注销账号接口
    public static final String USER_CANCELLATION = "/v1/svc/dy/user/cancellation";
  }


  //获取首页轮播图列表接口
  @FormUrlEncoded
  @POST(Api.DE_BINNER)
  Observable<Se_NetWordResult> binner(@FieldMap Map<String, String> params);

  //圈子列表
  @FormUrlEncoded
  @POST(Api.DE_CIRCLE_LIST)
  Observable<Se_NetWordResult> getCircleList(@FieldMap Map<String, String> params);

  //语音聊天
  @GET(Api.VIOCE)
  Observable<Se_NetWordResult> Vioce(@QueryMap Map<String, String> params);
  //信件获取
  @GET(Api.LETTER_SEND)
  Observable<Se_NetWordResult> SendLetter(@QueryMap Map<String, String> params);
  //用户更新接口
  @GET(Api.USER_UPDATE)
  Observable<Se_NetWordResult> UpdateUser(@QueryMap Map<String, String> params);
  //写信
  @GET(Api.LETTER_WRITER)
  Observable<Se_NetWordResult> WriterLetter(@QueryMap Map<String, String> params);


  //注销账号
  @GET(Api.USER_CANCELLATION)
  Observable<Se_NetWordResult> Cancellation(@QueryMap Map<String, String> params);

  //用户列表
  @FormUrlEncoded
  @POST(Api.DE_USER_LIST)
  Observable<Se_NetWordResult> getUserLIST(@FieldMap Map<String, String> params);


}
