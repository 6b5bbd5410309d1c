/*
 * Starts opening the current user's own farm for editing. From the first farm in the reply, it
 * fills an intent for EditFarmActivity with the farm's fields. It then posts an area name lookup
 * for the farm's district id. MyFarmAreaListener receives both the reply and the intent, and it is
 * the one that starts the activity.
 */
package app.form;

import android.content.Intent;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.farmactivity.EditFarmActivity;
import com.melvoto.guoxintong.bean.AreaNameBean;
import com.melvoto.guoxintong.bean.FamilyFarmBean;

import java.util.HashMap;
import java.util.Map;

import app.address.BigDataRequestLite;

/**
 * 家庭农场用户自己的农场：带上农场的各项（与农场列表打开修改页时的键相同），再查地区名称（MyFarmAreaListener）后打开修改页
 */
public class MyFarmListener extends OkGoListener {

    public final MainTabFragment owner;

    public MyFarmListener(MainTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Object response) {
        FamilyFarmBean bean = (FamilyFarmBean) response;
        // A reply with no farm opens nothing and sends no area lookup.
        if (bean.list == null || bean.list.isEmpty()) {
            return;
        }
        FamilyFarmBean.ListBean farm = bean.list.get(0);
        Intent intent = new Intent(owner.context, EditFarmActivity.class);
        intent.putExtra("farmId", farm.id);
        // The farm id is stored under two keys that carry the same value.
        intent.putExtra("itemId", farm.id);
        // A farm without an area gets an empty district id, and that empty id is then what the
        // area lookup sends.
        intent.putExtra("districtIds", farm.area == null ? "" : farm.area.id);
        intent.putExtra("farmName", farm.farmName);
        intent.putExtra("workerNum", farm.workerNum);
        intent.putExtra("contacts", farm.contacts);
        intent.putExtra("telephone", farm.telephone);
        intent.putExtra("weChat", farm.weChat);
        intent.putExtra("qqNum", farm.qqNum);
        intent.putExtra("register", farm.register);
        intent.putExtra("no", farm.registrationNo);
        intent.putExtra("scale", farm.scale);
        intent.putExtra("output", farm.totalOutput);
        intent.putExtra("income", farm.saleIncome);
        intent.putExtra("remarks", farm.remarks);
        Map<String, String> params = new HashMap<>();
        // This reads back the extra just stored, so the lookup id always equals the districtIds
        // extra, including the empty case.
        params.put("id", intent.getStringExtra("districtIds"));
        BigDataRequestLite.newInstance().postApple("f/gxtapp/getAreaName", params, AreaNameBean.class, new MyFarmAreaListener(owner, intent));
    }
}
