/*
 * Tests the orchard video screens against the host's fake server. Videos, comments and likes are
 * seeded with host.add; each video made by the helper gets the file v<day>.mp4 and a create date
 * on that day, so later days sort first. open logs in and then starts a screen by its class. The
 * tests move through list, detail, drawer, upload, personal works, messages and the swipe feed,
 * checking the texts rows show, the URL a player holds and what the server stored. The logged-in
 * account has user id 4, which is recorded as author of every like, comment, reply and upload it
 * makes.
 */
package com.melvoto.guoxintong;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.melvoto.guoxintong.activity.videoactivity.AddVideoActivity;
import com.melvoto.guoxintong.activity.videoactivity.FruitVideoActivity;
import com.melvoto.guoxintong.activity.videoactivity.GardenActivity;
import com.melvoto.guoxintong.activity.videoactivity.MyMessageActivity;
import com.melvoto.guoxintong.activity.videoactivity.MyOpusActivity;
import com.melvoto.guoxintong.activity.videoactivity.MyVideoActivity;
import com.melvoto.guoxintong.activity.videoactivity.PeopleOpusActivity;
import com.melvoto.guoxintong.activity.videoactivity.SecondComentActivity;
import com.melvoto.guoxintong.activity.videoactivity.VideoDetailsActivity;
import com.melvoto.videopickerlibrary.activity.VideoPickActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.fragment.BaseFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Orchard video (好果园, jobs.md A21), which nothing in the app opens: the host starts FruitVideoActivity by its class name. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {

    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Starts a screen as the manifest declares it, by its class name, after logging in. */
    private Activity open(Class<? extends Activity> screen) {
        // Every test logs in with the same account first, so the records it creates carry user id
        // 4.
        host.login("zhangsan", "123456");
        return host.open(screen, 1000);
    }

    /**
     * Uses day both in the file name and in the create date, so a test can predict which URL a row
     * plays and where it sorts.
     */
    private String video(int day, String title, String author) {
        return host.add("orchardVideo", "title", title, "fileUrl", "/apple_bigdata/userfiles/v" + day + ".mp4", "createBy.id", author,
                "createDate", String.format("2026-11-%02d 08:00:00", day));
    }

    /**
     * Reads the drawable resource the heart ImageView was built from, which tells the liked icon
     * from the unliked one.
     */
    private int heart() {
        return shadowOf(((ImageView) host.current.findViewById(R.id.iv_heart)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void browsesVideosPageByPageAndOpensOneAndItsAuthorsWorks() {
        for (int day = 1; day <= 11; day++) {
            // Only the first, oldest video is by user 7 and the other ten are by user 5, so that
            // author's works later hold exactly one video.
            video(day, "果园视频" + day, day == 1 ? "7" : "5");
        }
        // host.stored finds the seeded record by title, so the one comment attaches to the newest
        // video.
        host.add("videoComment", "video.id", host.stored("orchardVideo", "title", "果园视频11").get("id"), "reviewContent", "好", "createBy.id", "4");
        assertEquals(FruitVideoActivity.class, open(FruitVideoActivity.class).getClass());
        // Each row gives four texts: title, author name, comment count and like count; the newest
        // comes first with its one comment, and a page holds ten videos, so 40 texts.
        assertEquals(Arrays.asList("果园视频11", "李四", "1", "0"), host.rows().subList(0, 4));
        assertEquals(10 * 4, host.rows().size());
        // Scrolling to the end loads the next page, and the eleventh video, the oldest, fills
        // texts 40 to 43.
        host.scrollToEnd(host.current.findViewById(R.id.lv_listview));
        assertEquals(Arrays.asList("果园视频1", "赵六", "0", "0"), host.rows().subList(40, 44));
        // Row 1 is the second newest video, so its player holds the server's base URL followed by
        // v10.mp4.
        assertEquals(VideoDetailsActivity.class, host.tapItem(R.id.lv_listview, 1, 1000).getClass());
        assertEquals(host.server.baseUrl() + "/apple_bigdata/userfiles/v10.mp4", ((VideoDetailsActivity) host.current).videoPlayer.getCurrentUrl());
        host.current.finish();
        host.settle(500);
        ListView list = host.current.findViewById(R.id.lv_listview);
        // Row 10 is the oldest video; tapping its author name opens that author's works, which
        // list only that one video.
        list.getAdapter().getView(10, null, list).findViewById(R.id.tv_name).performClick();
        assertEquals(PeopleOpusActivity.class, host.settle(1000).getClass());
        GridView grid = host.current.findViewById(R.id.gv_gridview);
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals(VideoDetailsActivity.class, host.tapItem(R.id.gv_gridview, 0, 1000).getClass());
        assertEquals(host.server.baseUrl() + "/apple_bigdata/userfiles/v1.mp4", ((VideoDetailsActivity) host.current).videoPlayer.getCurrentUrl());
    }

    @Test
    public void likesAndUnlikesAVideo() {
        String id = video(1, "春季修剪", "5");
        open(FruitVideoActivity.class);
        assertEquals(VideoDetailsActivity.class, host.tapItem(R.id.lv_listview, 0, 1000).getClass());
        // A new video starts unliked; one tap stores a single praise linking the video to user 4
        // and swaps the icon, and a second tap deletes it and swaps back.
        assertEquals(R.mipmap.heart_normal, heart());
        host.tap(R.id.iv_heart, 1000);
        assertEquals(R.mipmap.heart_select, heart());
        assertEquals(1, host.server.stored("videoPraise").size());
        assertEquals(Arrays.asList(id, "4"), Arrays.asList(host.server.stored("videoPraise").get(0).get("video.id"), host.server.stored("videoPraise").get(0).get("createBy.id")));
        host.tap(R.id.iv_heart, 1000);
        assertEquals(R.mipmap.heart_normal, heart());
        assertTrue(host.server.stored("videoPraise").isEmpty());
    }

    @Test
    public void commentsOnAVideoAndReadsTheCommentsPageByPage() {
        String id = video(1, "春季修剪", "5");
        for (int i = 1; i <= 10; i++) {
            host.add("videoComment", "video.id", id, "reviewContent", "评论" + i, "createBy.id", "5", "createDate", String.format("2026-11-%02d 09:00:00", i));
        }
        open(FruitVideoActivity.class);
        host.tapItem(R.id.lv_listview, 0, 1000);
        // The detail header counts the ten seeded comments.
        assertTrue(host.texts().contains("全部评论（10条）"));
        // Sending with an empty input stores nothing.
        host.tap(R.id.btn_send, 1000);
        assertEquals(10, host.server.stored("videoComment").size());
        host.type(R.id.et_content, "剪得好");
        host.tap(R.id.btn_send, 1000);
        assertEquals(11, host.server.stored("videoComment").size());
        Map<String, String> comment = host.server.stored("videoComment").get(10);
        assertEquals(Arrays.asList(id, "剪得好", "4"), Arrays.asList(comment.get("video.id"), comment.get("reviewContent"), comment.get("createBy.id")));
        assertTrue(host.texts().contains("全部评论（11条）"));
        // The new comment heads the list; each row gives two texts, the commenter's name and the
        // content, and a page shows ten of the eleven comments.
        assertEquals(Arrays.asList("张三", "剪得好"), host.rows().subList(0, 2));
        assertEquals(10 * 2, host.rows().size());
        // Scrolling to the end loads the rest, and the oldest comment appears at texts 20 and 21.
        host.scrollToEnd(host.current.findViewById(R.id.lv_listview));
        assertEquals(Arrays.asList("李四", "评论1"), host.rows().subList(20, 22));
    }

    @Test
    public void repliesToAComment() {
        String id = video(1, "春季修剪", "5");
        String commentId = host.add("videoComment", "video.id", id, "reviewContent", "用什么剪刀", "createBy.id", "5");
        open(FruitVideoActivity.class);
        host.tapItem(R.id.lv_listview, 0, 1000);
        // Tapping a comment in the detail list opens SecondComentActivity for replying to it.
        assertEquals(SecondComentActivity.class, host.tapItem(R.id.lv_listview, 0, 1000).getClass());
        assertTrue(host.texts().contains("回复"));
        host.tap(R.id.btn_send, 1000);
        assertEquals(1, host.server.stored("videoComment").size());
        host.type(R.id.et_content, "普通果树剪");
        host.tap(R.id.btn_send, 1000);
        Map<String, String> reply = host.server.stored("videoComment").get(1);
        // The reply is stored as another videoComment whose replyId is the comment's id, and the
        // input is emptied after sending.
        assertEquals(Arrays.asList(id, commentId, "普通果树剪", "4"), Arrays.asList(reply.get("video.id"), reply.get("replyId"), reply.get("reviewContent"), reply.get("createBy.id")));
        assertEquals("", ((EditText) host.current.findViewById(R.id.et_content)).getText().toString());
        // the reply is no comment of the video's: neither listed nor counted there
        host.open(FruitVideoActivity.class, 1000);
        // After reopening, the list still counts one comment, since the reply doesn't count.
        assertEquals(Arrays.asList("春季修剪", "李四", "1", "0"), host.rows().subList(0, 4));
        host.tapItem(R.id.lv_listview, 0, 1000);
        assertTrue(host.texts().contains("全部评论（1条）"));
        assertEquals(Arrays.asList("李四", "用什么剪刀"), host.rows());
    }

    /** Opens the video drawer from the list's menu button and taps one of its entries. */
    private Activity drawer(int entry) {
        // iv_back on the list opens the drawer instead of leaving; entry is the id of the drawer
        // item to tap.
        host.tap(R.id.iv_back, 1000);
        return host.tap(entry, 1000);
    }

    @Test
    public void uploadsAVideoWithATitle() {
        open(FruitVideoActivity.class);
        assertEquals(AddVideoActivity.class, drawer(R.id.ll_video).getClass());
        Activity add = host.current;
        host.tap(R.id.tv_right, 1000);
        assertEquals("标题不能为空!", ShadowToast.getTextOfLatestToast());
        // Tapping iv_video opens VideoPickActivity, which at once sends a chooser; the pick
        // answers it with a media URI and a four-byte body.
        Activity picker = host.tap(R.id.iv_video, 1000);
        assertEquals(VideoPickActivity.class, picker.getClass());
        assertEquals(Intent.ACTION_CHOOSER, host.pickInChooser("content://media/external/video/media/3", new byte[]{0, 0, 0, 24}).getAction());
        // untilFinished waits for the picker to close and returns the screen then in front, which
        // is the add screen again.
        assertEquals(AddVideoActivity.class, host.untilFinished(picker).getClass());
        // Android hands the picker's result back to the screen that asked for it
        shadowOf(add).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        host.settle(1000);
        // Receiving the result uploads the file under the field video before anything is saved;
        // the saved video's fileUrl must equal this upload's path.
        Map<String, String> upload = host.server.stored("uploads").get(0);
        assertEquals("video", upload.get("field"));
        host.type(R.id.et_title, "我家的果园");
        assertEquals(FruitVideoActivity.class, host.tap(R.id.tv_right, 1000).getClass());
        Map<String, String> saved = host.stored("orchardVideo", "title", "我家的果园");
        assertEquals(Arrays.asList("我家的果园", upload.get("path"), "video", "4"),
                Arrays.asList(saved.get("title"), saved.get("fileUrl"), saved.get("fileType"), saved.get("createBy.id")));
        // After saving, the list shows the new video first, followed by two the test never added,
        // so the fake server starts with them.
        assertEquals(Arrays.asList("我家的果园", "张三", "0", "0", "秋季施肥示范", "周八", "0", "0", "冷库入库前的分拣", "王五", "0", "0"), host.rows());
    }

    @Test
    public void playsOneOfMyWorks() {
        video(1, "春季修剪", "5");
        video(2, "我的果园", "4");
        open(FruitVideoActivity.class);
        assertEquals(MyOpusActivity.class, drawer(R.id.ll_opus).getClass());
        // Of the two seeded videos only the one by user 4 counts as a work; tapping it opens
        // MyVideoActivity playing v2.mp4.
        assertEquals(1, ((GridView) host.current.findViewById(R.id.gv_gridview)).getAdapter().getCount());
        assertEquals(MyVideoActivity.class, host.tapItem(R.id.gv_gridview, 0, 1000).getClass());
        assertEquals(host.server.baseUrl() + "/apple_bigdata/userfiles/v2.mp4", ((MyVideoActivity) host.current).videoPlayer.getCurrentUrl());
    }

    @Test
    public void readsTheCommentsAndLikesIReceived() {
        String mine = video(1, "我的果园", "4");
        String theirs = video(2, "春季修剪", "5");
        host.add("videoComment", "video.id", mine, "reviewContent", "拍得真好", "createBy.id", "5");
        host.add("videoComment", "video.id", theirs, "reviewContent", "学习了", "createBy.id", "4");
        host.add("videoPraise", "video.id", mine, "createBy.id", "7", "user.id", "7");
        open(FruitVideoActivity.class);
        host.tap(R.id.iv_back, 1000);
        // tv_hp and tv_hz in the drawer count the one comment and one like on the user's own
        // video; the comment the user wrote on another's video is not counted.
        assertEquals("1", ((TextView) host.current.findViewById(R.id.tv_hp)).getText().toString());
        assertEquals("1", ((TextView) host.current.findViewById(R.id.tv_hz)).getText().toString());
        assertEquals(MyMessageActivity.class, host.tap(R.id.ll_message, 1000).getClass());
        // MyMessageActivity keeps its pages in fragments: tab 0 lists received comments and tab 1
        // received likes.
        List<BaseFragment> tabs = ((MyMessageActivity) host.current).fragments;
        assertEquals(Arrays.asList("李四评论了你", "拍得真好"), AppHost.rows((ListView) tabs.get(0).getView().findViewById(R.id.lv_listview)));
        ((TabLayout) host.current.findViewById(R.id.indicator)).getTabAt(1).select();
        host.settle(500);
        assertEquals(Arrays.asList("赵六赞了你"), AppHost.rows((ListView) tabs.get(1).getView().findViewById(R.id.lv_listview)));
    }

    private String playing(GardenActivity garden) {
        // Reads the data source of the media player held by the feed's adapter, which is the video
        // currently loaded.
        return shadowOf(garden.videoAdapter.player.mediaPlayer).getDataSource().toString();
    }

    @Test
    public void swipesThroughTheVideoFeed() {
        video(1, "我的果园", "4");
        video(2, "采摘季", "4");
        video(3, "春季修剪", "5");
        for (int day = 1; day <= 2; day++) {
            // ShadowMediaPlayer needs media info for a data source before it can be prepared, so
            // v1 and v2 are given a 1000 ms duration and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(host.server.baseUrl() + "/apple_bigdata/userfiles/v" + day + ".mp4"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        assertEquals(GardenActivity.class, open(GardenActivity.class).getClass());
        GardenActivity garden = (GardenActivity) host.current;
        // Of three seeded videos only the two by user 4 are in the feed, and the first of them,
        // v1, plays at once.
        assertEquals(2, garden.videoAdapter.getItemCount());
        assertEquals(DataSource.toDataSource(host.server.baseUrl() + "/apple_bigdata/userfiles/v1.mp4").toString(), playing(garden));
        // A vertical fling moves the feed on by one page; after settling, the player has loaded
        // v2.
        garden.videoRecyclerView.recyclerView.fling(0, 4000);
        host.settle(2000);
        assertEquals(DataSource.toDataSource(host.server.baseUrl() + "/apple_bigdata/userfiles/v2.mp4").toString(), playing(garden));
    }
}
