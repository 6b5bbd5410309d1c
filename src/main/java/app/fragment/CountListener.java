/*
 * When the reply's status is true, writes the comment, praise and friends counts into the
 * fragment's three count views. Each number is turned into a string before display.
 */
package app.fragment;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.CountBean;

/**
 * 描述: 个人中心评论、点赞、好友数量
 */

public class CountListener extends OkGoListener {
    public final PersonFragment fragment;

    public CountListener(PersonFragment personFragment) {
        this.fragment = personFragment;
    }

    @Override
    public void onResponse(Object object) {
        CountBean result = (CountBean) object;
        if (result.status) {
            PersonFragment.getCommentCountView(this.fragment).setText(result.data.commentCount + "");
            PersonFragment.getPraiseCountView(this.fragment).setText(result.data.praiseCount + "");
            PersonFragment.getFriendsCountView(this.fragment).setText(result.data.friendsCount + "");
        }
    }
}
