/*
 * Loads a province-and-city list from the asset city_json.json and shows it as a two-level options
 * picker, reporting the chosen pair through onClickCityListener. openPicker stores the context and
 * listener and posts MSG_LOAD_DATA to a main-looper Handler. That message starts a background
 * thread, which parses the asset, fills options1Items and options2Items, and posts
 * MSG_LOAD_SUCCESS. On that message the picker is shown on the main thread. The shared instance
 * from getInstance keeps these lists, plus the last context and listener, between calls.
 */
package com.pridalia.obaus.se_utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.google.gson.Gson;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import com.contrarywind.interfaces.IPickerViewData;
import org.json.JSONArray;

public class CityPickerView {
  /**
   * Index i in options1Items and in options2Items refers to the same province, and the select
   * callback relies on that pairing.
   */
  public List<CityBean> options1Items = new ArrayList<>();
  public ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
  public ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<ArrayList<ArrayList<String>>>();
  public Context context;
  public static CityPickerView cityPickerView;

  public Thread thread;
  public static final int MSG_LOAD_DATA    = 1;
  public static final int MSG_LOAD_SUCCESS = 2;
  public static final int MSG_LOAD_FAILED  = 3;
  public ArrayList<String> bankNameList = new ArrayList<>();
  public String city;
  public String province;
  /**
   * Creates the shared instance on the first call and returns the same one afterwards.
   */
  public static CityPickerView getInstance() {
    if (cityPickerView == null) {
      cityPickerView = new CityPickerView();
    }
    return cityPickerView;
  }


  public void openPicker(onClickCityListener citylistener, Context context) {
    this.context = context;
    this.citylistener = citylistener;
    // Loading goes through the Handler rather than running here, so this method returns at once
    // and the asset is read off the main thread.
    mHandler.sendEmptyMessage(MSG_LOAD_DATA);
  }


  /**
   * Bound to the main looper, so ShowPickerView runs on the UI thread even though MSG_LOAD_SUCCESS
   * is sent from the loader thread.
   */
  public Handler mHandler = new Handler(Looper.getMainLooper()) {

    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case MSG_LOAD_DATA:

          thread = new Thread(new Runnable() {
            @Override
            public void run() {
              // 解析一级
              initJsonData(context);

            }

          });
          thread.start();
          break;

        case MSG_LOAD_SUCCESS:
          ShowPickerView(context);

          break;

        case MSG_LOAD_FAILED:

          break;
      }
    }
  };

  /**
   * Gson fills province and city_list by matching these field names in each JSON object.
   * getPickerViewText supplies the text the picker draws in the first column.
   */
  public class CityBean implements IPickerViewData {
    public String province;
    public List<String> city_list;

    public List<String> getCity_list() {
      return city_list;
    }

    @Override
    public String getPickerViewText() {
      return province;
    }

    public String getProvince() {
      return province;
    }

    public void setCity_list(List<String> city_list) {
      this.city_list = city_list;
    }

    public void setProvince(String province) {
      this.province = province;
    }
  }

  public interface onClickCityListener {
    void onClick(String province, String cityname);
  }

  public onClickCityListener citylistener;

  /**
   * Only two wheel levels are passed to setPicker, so the third position reported to the select
   * listener is not read.
   */
  private void ShowPickerView(Context context) {// 弹出选择器

    OptionsPickerBuilder builder = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {

      @Override
      public void onOptionsSelect(int options1, int options2, int options3, View v) {
        //返回的分别是三个级别的选中位置
        String province = options1Items.get(options1)
                .getPickerViewText();
        // options1 selects both the province and its city list; for example, options1=2 and
        // options2=0 give the first city of the third province.
        String city = options2Items.get(options1).get(options2);
        citylistener.onClick(province, city);
      }
    });
    builder.setDividerColor(Color.BLACK);
    builder.setTextColorCenter(Color.BLACK);
    builder.setContentTextSize(20);
    // Touching outside the picker does not dismiss it.
    builder.setOutSideCancelable(false);
    OptionsPickerView pvOptions = builder.build();
    pvOptions.setPicker(options1Items, options2Items);//二级选择器
    pvOptions.show();
  }

  /**
   * Runs on the loader thread. It replaces options1Items with the parsed list and appends one city
   * list per province to options2Items before posting MSG_LOAD_SUCCESS.
   */
  private void initJsonData(Context context) {//解析数据

    String jsonData = getJson(context, "city_json.json");//获取assets目录下的json文件数据

    ArrayList<CityBean> jsonBean = parseData(jsonData);//用Gson 转成实体
    /**
     * 添加省份数据
     *
     * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
     * PickerView会通过getPickerViewText方法获取字符串显示出来。
     */
    options1Items = jsonBean;

    for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
      ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）

      for (int c = 0; c < jsonBean.get(i).getCity_list().size(); c++) {//遍历该省份的所有城市
        String cityName = jsonBean.get(i).getCity_list().get(c);
        cityList.add(cityName);//添加城市
      }

      //添加城市数据
      options2Items.add(cityList);
    }
    mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
  }

  public String getJson(Context context, String fileName) {

    StringBuilder stringBuilder = new StringBuilder();
    try {
      AssetManager assetManager = context.getAssets();
      // The asset is decoded as GB2312, so the file must be stored in that encoding. Lines are
      // joined without newlines, which JSON parsing does not need.
      BufferedReader bf = new BufferedReader(new InputStreamReader(
              assetManager.open(fileName), "GB2312"));
      String line;
      while ((line = bf.readLine()) != null) {
        stringBuilder.append(line);
      }
      bf.close();
    } catch (IOException e) {
      // After a read error, the text read so far is returned, possibly empty, and an empty string
      // makes new JSONArray throw in parseData.
      e.printStackTrace();
    }
    return stringBuilder.toString();
  }


  /**
   * 使用 GSON 解析,new一个bean
   */

  public ArrayList<CityBean> parseData(String result) {
    // Each array element is turned back into a string and mapped onto CityBean by Gson. If
    // anything throws, the items collected so far are returned and MSG_LOAD_FAILED is posted.
    ArrayList<CityBean> detail = new ArrayList<CityBean>();
    try {
      JSONArray data = new JSONArray(result);
      Gson gson = new Gson();
      for (int i = 0; i < data.length(); i++) {
        CityBean entity = gson.fromJson(data.optJSONObject(i).toString(), CityBean.class);
        detail.add(entity);
      }
    } catch (Exception e) {
      e.printStackTrace();
      mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
    }
    return detail;
  }


}
