/*
 * Handles a technical-person info response. When the status is true it copies the person's area
 * id, record id, user id, name, sex, age, question type, mobile, field, QQ, WeChat and remarks
 * into MainTabFragment. It then asks the fragment to look up an area name. A false status stores
 * nothing.
 */
package app.form;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.TePersonBean;

public class TepersonInfoListener extends OkGoListener {
        public final MainTabFragment activity;

        public TepersonInfoListener(MainTabFragment activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(Object response) {
            TePersonBean tePersonBean = (TePersonBean) response;
            if (tePersonBean.status) {
                MainTabFragment.setDistrictIds(activity, tePersonBean.data.area.id);
                MainTabFragment.setMessage(activity, tePersonBean.data.id);
                MainTabFragment.setRoleUserId(activity, tePersonBean.data.user.id);
                MainTabFragment.setName(activity, tePersonBean.data.name);
                MainTabFragment.setSex(activity, tePersonBean.data.sex);
                // The numeric age is turned into a string by concatenating it with an empty
                // string.
                MainTabFragment.setAge(activity, tePersonBean.data.age + "");
                MainTabFragment.setQType(activity, tePersonBean.data.questionType);
                MainTabFragment.setMobile(activity, tePersonBean.data.mobile);
                MainTabFragment.setSkill(activity, tePersonBean.data.field);
                MainTabFragment.setQq(activity, tePersonBean.data.qqNum);
                MainTabFragment.setWeixin(activity, tePersonBean.data.weixinNum);
                MainTabFragment.setRemarks(activity, tePersonBean.data.remarks);
                // The lookup runs only after every field above has been stored. It uses the value
                // returned by getTepersonName.
                activity.loadAreaNameForId(MainTabFragment.getTepersonName(activity));
            }
        }
    }
