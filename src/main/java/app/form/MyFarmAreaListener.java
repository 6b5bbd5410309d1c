/*
 * Last step in opening the user's own farm for editing. When the area lookup succeeds, it adds the
 * five area level names to the intent MyFarmListener prepared. It starts the edit screen in either
 * case.
 */
package app.form;

import android.content.Intent;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.AreaNameBean;

/**
 * 家庭农场用户自己的农场：填上地区各级名称，打开修改页
 */
public class MyFarmAreaListener extends OkGoListener {

    public final MainTabFragment owner;
    public final Intent intent;

    public MyFarmAreaListener(MainTabFragment owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public void onResponse(Object response) {
        AreaNameBean area = (AreaNameBean) response;
        if (area.status) {
            intent.putExtra("province", area.data.province);
            intent.putExtra("city", area.data.city);
            intent.putExtra("county", area.data.county);
            intent.putExtra("town", area.data.town);
            intent.putExtra("village", area.data.village);
        }
        // After a failed lookup the edit screen still opens, only without the area names.
        owner.startActivity(intent);
    }
}
