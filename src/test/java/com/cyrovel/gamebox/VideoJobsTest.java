/*
 * Robolectric tests for the video tab: the recommended feed with its barrage and like button, the
 * liked-video list, and the comment screen with replies and comment likes, all against a
 * StubServer. requests filters every recorded call by exact path, in the order sent, so get(0) is
 * the first such call. openVideoTab adds a HomeVideoFragment to a bare FragmentActivity, so the
 * feed can be driven without MainActivity. firstVideo waits for the recommendation page and its
 * list, then returns the first row's holder, which the tests tap and read. Login state comes from
 * Driver.login, and a test that skips it runs logged out.
 */
package com.cyrovel.gamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrovel.gamebox.adapter.VideoTJAdapter;
import com.cyrovel.gamebox.adapter.pager.MainPagerAdapter;
import com.cyrovel.gamebox.adapter.pager.VideoPagerAdapter;
import com.cyrovel.gamebox.ui.activity.LoginAccountActivity;
import com.cyrovel.gamebox.ui.activity.MainActivity;
import com.cyrovel.gamebox.ui.activity.VideoCommentActivity;
import com.cyrovel.gamebox.ui.activity.VideoDZDetActivity;
import com.cyrovel.gamebox.ui.fragment.HomeVideoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import server.StubServer;
import unnamed.ApiUrl;
import unnamed.AppConfig;
import unnamed.Barrage;

/** Video jobs: the feed with barrage, likes, liked videos, comments, replies and comment likes. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {

    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // This file starts the server before Driver.fresh(), while RegisterJobsTest calls fresh()
        // first.
        server = Driver.server(null);
        app = RuntimeEnvironment.getApplication();
        Driver.fresh();
    }

    @After
    public void tearDown() {
        Driver.stop(server);
    }


    /**
     * Returns an empty list when the path was never called, which likeAndCommentNeedLogin relies
     * on.
     */
    private List<StubServer.Request> requests(String path) {
        return server.requests().stream().filter(r -> r.path.equals(path)).collect(Collectors.toList());
    }

    /** The video page as MainActivity shows it when its video tab is tapped. */
    private HomeVideoFragment openVideoTab(FragmentActivity host) {
        // Set by hand as if the video tab had been tapped, because no MainActivity is involved
        // here.
        AppConfig.videoTabSelected = true;
        HomeVideoFragment video = new HomeVideoFragment();
        // commitNow runs the transaction at once, so the fragment's views exist when this returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, video).commitNow();
        return video;
    }

    private VideoTJAdapter.VideoViewHolder firstVideo(HomeVideoFragment video) {
        VideoPagerAdapter pages = (VideoPagerAdapter) video.viewPager.getAdapter();
        // The pager adapter fills tjFragment lazily, so the wait covers both the fragment and its
        // view.
        assertTrue(Driver.until(() -> pages.tjFragment != null && pages.tjFragment.getView() != null));
        RecyclerView list = pages.tjFragment.getView().findViewById(R.id.recyclerview);
        // Rows appear only after the feed request answers, so the method waits for at least one
        // child.
        assertTrue(Driver.until(() -> list.getChildCount() > 0));
        return (VideoTJAdapter.VideoViewHolder) list.getChildViewHolder(list.getChildAt(0));
    }

    /** Job 37: tapping the video tab plays the feed's first video with barrage; a like toggles; the liked list opens its player page. */
    @Test
    public void videoFeedLikeAndLikedVideos() throws Exception {
        Driver.login();
        MainActivity host = Driver.startMain();
        HomeVideoFragment video = ((MainPagerAdapter) host.pagerNoSlide.getAdapter()).videoFragment;
        VideoTJAdapter.VideoViewHolder row = firstVideo(video); // loaded while the home tab shows
        assertEquals("1", requests("/api/VIDEO_TJ_LIST").get(0).params.get("page"));
        assertEquals("星河战纪", row.tvName.getText().toString());
        // The first row is already bound but stays paused until the tab is tapped.
        assertFalse(row.player.isPlaying());
        host.findViewById(R.id.btn_video).performClick();
        assertTrue(Driver.until(() -> row.player.isPlaying()));
        // The video URL is the server path joined to ApiUrl.BASE_URL.
        assertEquals(ApiUrl.BASE_URL + "/files/video1.mp4", row.player.url);
        List<String> comments = List.of("好玩！", "画面不错", "求礼包");
        // The barrage shows the three comments in order. Two taps on btnTanmu below empty it and
        // then restore the same list.
        assertEquals(comments, row.danmuView.barrages.stream().map(Barrage::getContent).collect(Collectors.toList()));
        MyJobsTest.click(video.btnTanmu);
        assertTrue(row.danmuView.barrages.isEmpty());
        MyJobsTest.click(video.btnTanmu);
        assertEquals(comments, row.danmuView.barrages.stream().map(Barrage::getContent).collect(Collectors.toList()));

        // The like count goes from 11 to 12 once the FOLLOW_URL answer arrives. The request
        // carries the row's game_id of 1.
        assertEquals("11", row.tvDZNum.getText().toString());
        row.btnDz.performClick();
        assertTrue(Driver.until(() -> "12".equals(row.tvDZNum.getText().toString())));
        assertEquals("1", requests("/api/FOLLOW_URL").get(0).params.get("game_id"));

        // btnZan shows the liked-video page, which holds one entry, 龙城传说.
        video.btnZan.performClick();
        RecyclerView liked = ((VideoPagerAdapter) video.viewPager.getAdapter()).dzFragment.recyclerview;
        assertTrue(Driver.until(() -> liked.getChildCount() == 1 && Driver.texts(liked).contains("龙城传说")));
        liked.getChildAt(0).performClick();
        Intent det = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoDZDetActivity.class.getName(), det.getComponent().getClassName());
        VideoDZDetActivity player = Driver.launch(VideoDZDetActivity.class, det);
        // The player page opens positioned on the tapped video, so selectedPos indexes 龙城传说 in its
        // list.
        assertEquals("龙城传说", player.videoList.get(player.selectedPos).getGame_name());
    }

    /** Like and comment on a video open the login screen when nobody is logged in. */
    @Test
    public void likeAndCommentNeedLogin() {
        // A bare host with nobody logged in, because this test does not call Driver.login.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoTJAdapter.VideoViewHolder row = firstVideo(openVideoTab(host));
        row.btnDz.performClick();
        assertEquals(LoginAccountActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        row.btnPl.performClick();
        assertEquals(LoginAccountActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // Both taps only open the login screen. No like request reaches the server.
        assertTrue(requests("/api/FOLLOW_URL").isEmpty());
    }

    /** Job 38: comments of a video's game, a new comment (10 characters at least), a reply, a comment like. */
    @Test
    public void videoComments() throws Exception {
        Driver.login();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoTJAdapter.VideoViewHolder row = firstVideo(openVideoTab(host));
        row.btnPl.performClick();
        VideoCommentActivity comments = (VideoCommentActivity) Driver.follow(host);
        RecyclerView list = comments.recyclerView;
        // The stub's comment list for game 1 has two entries, so the wait ends once both rows are
        // bound.
        assertTrue(Driver.until(() -> list.getChildCount() == 2));
        assertEquals("1", requests("/api/GAME_COMMENT_LIST").get(0).params.get("game_id"));
        String shown = Driver.texts(list);
        assertTrue(shown, shown.contains("这个游戏很好玩！") && shown.contains("求礼包码"));

        comments.btnComment.performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        EditText edit = popup.getContentView().findViewById(R.id.edt_msg);
        // Three characters is under the 10-character minimum, so only a toast appears and the
        // popup stays open.
        edit.setText("太短了");
        popup.getContentView().findViewById(R.id.btn_publish).performClick();
        assertEquals("评论字数不可少于10个", ShadowToast.getTextOfLatestToast());
        edit.setText("这个游戏画面很好，玩法也有趣");
        popup.getContentView().findViewById(R.id.btn_publish).performClick();
        // The popup closes only after the ADD_COMMENT answer, so the success toast is read after
        // this wait.
        assertTrue(Driver.until(() -> !popup.isShowing()));
        assertEquals("评论发表成功，请等待平台审核~", ShadowToast.getTextOfLatestToast());
        StubServer.Request add = requests("/api/ADD_COMMENT").get(0);
        assertEquals("这个游戏画面很好，玩法也有趣", add.params.get("content"));
        assertEquals("1", add.params.get("game_id"));

        View first = list.getChildAt(0);
        // Replying opens a second popup with its own hint. The reply goes out as another
        // ADD_COMMENT call.
        first.findViewById(R.id.btn_layout_pl).performClick();
        PopupWindow reply = shadowOf(app).getLatestPopupWindow();
        EditText replyEdit = reply.getContentView().findViewById(R.id.edt_msg);
        assertEquals("向Ta请教~", replyEdit.getHint().toString());
        replyEdit.setText("请问怎么快速升级呢？谢谢");
        reply.getContentView().findViewById(R.id.btn_publish).performClick();
        assertTrue(Driver.until(() -> requests("/api/ADD_COMMENT").size() == 2));
        StubServer.Request answer = requests("/api/ADD_COMMENT").get(1);
        // A reply carries the first comment's id (501, the same id the comment like below sends)
        // and the account name tester.
        assertEquals("501", answer.params.get("comment_id"));
        assertEquals("tester", answer.params.get("comment_account"));

        TextView likes = first.findViewById(R.id.tv_dz_num);
        // The comment's like count goes from 5 to 6 after COMMENT_LIKE answers.
        assertEquals("5", likes.getText().toString());
        first.findViewById(R.id.btn_layout_dz).performClick();
        assertTrue(Driver.until(() -> "6".equals(likes.getText().toString())));
        assertEquals("501", requests("/api/COMMENT_LIKE").get(0).params.get("comment_id"));
    }
}
