/*
 * Second step of editing a job-seeking entry. It receives the area-name lookup for the entry's
 * district id and, when an area is found, opens EditMessageActivity. The activity gets the
 * resolved area names plus every value captured when the edit started. The fourteen string fields
 * are set once at construction, so the activity is filled from that snapshot of the row. A failed
 * lookup leaves the user on the list with a toast.
 */
package app.job;

import android.content.Intent;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.personactivity.EditMessageActivity;
import com.melvoto.guoxintong.bean.AreaNameBean;

public class JobEditAreaListener extends OkGoListener {

    public final String address;

    public final String districtIds;

    public final String endTime;

    public final JobFragment fragment;

    public final String id;

    public final String isFoods;

    public final String isRoom;

    public final String jobType;

    public final String mobile;

    public final String money;

    public final String num;

    public final String remarks;

    public final String sex;

    public final String startTime;

    public final String userName;

    public JobEditAreaListener(JobFragment fragment, String districtIds, String userName, String sex, String address, String mobile, String jobType, String num, String money, String isRoom, String startTime, String endTime, String isFoods, String remarks, String id) {
        this.fragment = fragment;
        this.districtIds = districtIds;
        this.userName = userName;
        this.sex = sex;
        this.address = address;
        this.mobile = mobile;
        this.jobType = jobType;
        this.num = num;
        this.money = money;
        this.isRoom = isRoom;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isFoods = isFoods;
        this.remarks = remarks;
        this.id = id;
    }

    @Override
    public void onResponse(Object objData) {
        AreaNameBean bean = (AreaNameBean) objData;
        // A false status means no area matched the district id; the toast at the end is then the
        // only feedback.
        if (bean.status) {
            Intent intent = new Intent(this.fragment.context, EditMessageActivity.class);
            // The raw district id travels with the five resolved levels, province down to village,
            // so the receiving screen gets both the id and the names.
            intent.putExtra("districtIds", this.districtIds);
            intent.putExtra("province", bean.data.province);
            intent.putExtra("city", bean.data.city);
            intent.putExtra("county", bean.data.county);
            intent.putExtra("town", bean.data.town);
            intent.putExtra("village", bean.data.village);
            intent.putExtra("userName", this.userName);
            intent.putExtra("sex", this.sex);
            intent.putExtra("address", this.address);
            intent.putExtra("mobile", this.mobile);
            intent.putExtra("jobType", this.jobType);
            intent.putExtra("num", this.num);
            intent.putExtra("money", this.money);
            intent.putExtra("isRoom", this.isRoom);
            intent.putExtra("startTime", this.startTime);
            intent.putExtra("endTime", this.endTime);
            intent.putExtra("isFoods", this.isFoods);
            intent.putExtra("remarks", this.remarks);
            intent.putExtra("id", this.id);
            // The type extra marks this as a 找工 entry. RecruitEditAreaListener opens the same
            // activity with 用工.
            intent.putExtra("type", "找工");
            this.fragment.startActivity(intent);
            // overridePendingTransition has to come right after startActivity to apply the
            // next_in/next_out animation to this transition.
            this.fragment.activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
            // The early return keeps the not-found toast from showing after a successful launch.
            return;
        }
        ToastUtils.show(this.fragment.context, "暂未查询到地区!");
    }
}
