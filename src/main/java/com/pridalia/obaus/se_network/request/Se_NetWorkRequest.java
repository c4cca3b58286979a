/*
 * Each backend call takes the common parameter map and may add paging, filter or random keys. The
 * map is serialized to JSON with Se_GsonUtil, passed through Se_NetWorkStringUtil.requestString,
 * and sent as the single field req. The Retrofit Observable then goes to addObservable, which
 * subscribes the callback's subscriber with network work on the io scheduler and delivery on the
 * Android main thread. The resulting Subscription is handed to Se_RxUtils.
 */
package com.pridalia.obaus.se_network.request;

import com.pridalia.obaus.se_network.Se_NetWorkCallBack;
import com.pridalia.obaus.se_network.Se_Network;
import com.pridalia.obaus.se_network.Se_RxUtils;
import com.pridalia.obaus.se_utils.Se_GsonUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Se_NetWorkRequest {

  /**
   * Resource type codes; getCircleList sends whatever int it receives as resourceType without
   * checking it against these.
   */
  public static final int TYPE_ALL    = -1;
  public static final int TYPE_TEXT   = 0;
  public static final int TYPE_IMAGE  = 1;
  public static final int TYPE_VOICE  = 2;
  public static final int TYPE_VIDEO  = 3;

  //获取首页轮播图列表接口
  public static void Binner(Se_NetWorkCallBack back) {
    // Only the common keys are sent here; no random keys are added, unlike the letter, voice and
    // update calls.
    String allstr = Se_GsonUtil.GsonToString(Se_CommonParams.commonParams());
    Map<String, String> map = new HashMap<>();
    map.put("req", Se_NetWorkStringUtil.requestString(allstr));

    addObservable(Se_Network.getApi().binner(map), back.getDeNetWorkSubscriber());
  }

  //获取信件
  public static void SendLetter(Se_NetWorkCallBack back) {
    Map<String, String> commonParams =Se_CommonParams.commonParams();
    // The random keys are merged in after the common ones. Names such as str0 differ from every
    // common key, so nothing is overwritten.
    commonParams.putAll(randomParams());
    String allstr = Se_GsonUtil.GsonToString(commonParams);
    Map<String, String> map = new HashMap<>();
    map.put("req", Se_NetWorkStringUtil.requestString(allstr));

    addObservable(Se_Network.getApi().SendLetter(map), back.getDeNetWorkSubscriber());
  }

  //语音
  public static void SendVioce(Se_NetWorkCallBack back) {
    Map<String, String> commonParams =Se_CommonParams.commonParams();
    commonParams.putAll(randomParams());
    String allstr = Se_GsonUtil.GsonToString(commonParams);
    Map<String, String> map = new HashMap<>();
    map.put("req", Se_NetWorkStringUtil.requestString(allstr));

    addObservable(Se_Network.getApi().Vioce(map), back.getDeNetWorkSubscriber());
  }

  //用户更新接口
  public static void UpdateUser(Se_NetWorkCallBack back) {
    Map<String, String> commonParams =Se_CommonParams.commonParams();
    commonParams.putAll(randomParams());
    String allstr = Se_GsonUtil.GsonToString(commonParams);
    Map<String, String> map = new HashMap<>();
    map.put("req", Se_NetWorkStringUtil.requestString(allstr));

    addObservable(Se_Network.getApi().UpdateUser(map), back.getDeNetWorkSubscriber());
  }

  //写信
  public static void WriterLetter(Se_NetWorkCallBack back) {
    Map<String, String> commonParams =Se_CommonParams.commonParams();
    commonParams.putAll(randomParams());
    String allstr = Se_GsonUtil.GsonToString(commonParams);
    Map<String, String> map = new HashMap<>();
    map.put("req", Se_NetWorkStringUtil.requestString(allstr));

    addObservable(Se_Network.getApi().WriterLetter(map), back.getDeNetWorkSubscriber());
  }


  //注销账号
  public static void Cancellation(Se_NetWorkCallBack back) {
    String allstr = Se_GsonUtil.GsonToString(Se_CommonParams.commonParams());
    Map<String, String> map = new HashMap<>();
    map.put("req", Se_NetWorkStringUtil.requestString(allstr));
    addObservable(Se_Network.getApi().Cancellation(map), back.getDeNetWorkSubscriber());
  }

  //添加observable
  public static <M> void addObservable(Observable<M> observable, Subscriber<M> subscriber) {
    Se_RxUtils.getInstance().de_addSubscription(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber));
  }


  public static void getCircleList(int page, int size, int sex,int type, Se_NetWorkCallBack back) {
    Map<String, String> commonParams = Se_CommonParams.commonParams();
    commonParams.put("page", page+"");
    commonParams.put("size", size+"");
    commonParams.put("resourceType", type+"");
    // A sex of 0 leaves the key out, so no sex value is sent; any other value, such as 2, is sent
    // as "2".
    if (sex != 0)
      commonParams.put("sex", sex+"");
    String allstr = Se_GsonUtil.GsonToString(commonParams);
    Map<String, String> map = new HashMap<>();
    map.put("req", Se_NetWorkStringUtil.requestString(allstr));
    addObservable(Se_Network.getApi().getCircleList(map), back.getDeNetWorkSubscriber());
  }

  /**
   * The city is put as given, and sex is sent even when it is 0, unlike in getCircleList.
   */
  public static void getUserList(int page, int size, int sex,String city, Se_NetWorkCallBack back) {
    Map<String, String> commonParams = Se_CommonParams.commonParams();
    commonParams.put("page", page+"");
    commonParams.put("size", size+"");
    commonParams.put("sex", sex+"");
    commonParams.put("city", city);
    String allstr = Se_GsonUtil.GsonToString(commonParams);
    Map<String, String> map = new HashMap<>();
    map.put("req", Se_NetWorkStringUtil.requestString(allstr));
    addObservable(Se_Network.getApi().getUserLIST(map), back.getDeNetWorkSubscriber());
  }


  /**
   * Returns zero to nine entries of the form str0="0", str1="1", and so on. For example, draws of
   * 7, 5 and 1 at i=0, 1 and 2 stop the loop at i=2 with two entries.
   */
  public static HashMap<String,String> randomParams(){
    Random random = new Random();
    HashMap<String,String> map = new HashMap<>();
    // the bound is drawn anew on every iteration
    for(int i = 0;i<random.nextInt(10);i++){
      map.put("str"+i,i+"");
    }
    return map;
  }


  /**
   * Does the same as the overload with city, but the city key is absent rather than null.
   */
  public static void getUserList(int page, int size, int sex, Se_NetWorkCallBack back) {
    Map<String, String> commonParams = Se_CommonParams.commonParams();
    commonParams.put("page", page+"");
    commonParams.put("size", size+"");
    commonParams.put("sex", sex+"");
    String allstr = Se_GsonUtil.GsonToString(commonParams);
    Map<String, String> map = new HashMap<>();
    map.put("req", Se_NetWorkStringUtil.requestString(allstr));
    addObservable(Se_Network.getApi().getUserLIST(map), back.getDeNetWorkSubscriber());
  }
}
