/*
 * Drives RYVideoPlayer through the calls JS would make, with Robolectric supplying the activity
 * and a VideoView shadow that records the path and playback state. setUp subclasses the player so
 * fireEvent stores each event in events instead of printing it, and JS callbacks append their
 * values to results. Helpers build a JSON item list, send a swipe as a DOWN/UP pair, and read the
 * path, state and overlay text from the host view's two children. JUnit runs setUp before each
 * test, so every test starts from a fresh activity, player and empty lists.
 */
package com.elsavel.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.MotionEvent;
import android.widget.TextView;
import android.widget.VideoView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elsavel.videoplayer.view.PlayerContainerView;

import io.dcloud.feature.uniapp.UniSDKInstance;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class RYVideoPlayerTest {

    /**
     * Each entry holds the fired params plus a "type" key with the event type, which eventTypes()
     * pairs with the detail's tag.
     */
    private final List<JSONObject> events = new ArrayList<>();
    private final List<Object> results = new ArrayList<>();
    private Activity activity;
    private RYVideoPlayer player;
    private PlayerContainerView view;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The anonymous subclass only redirects fireEvent; the parent container and component data
        // are passed as null.
        player = new RYVideoPlayer(new UniSDKInstance(activity), null, null) {
            @Override
            public void fireEvent(String type, Map<String, Object> params) {
                events.add(new JSONObject(params).fluentPut("type", type));
            }
        };
        view = player.createView();
        activity.setContentView(view);
    }

    private static JSONObject list(String... ids) {
        StringBuilder items = new StringBuilder();
        for (String id : ids) {
            items.append(items.length() == 0 ? "" : ",").append("{\"id\":\"").append(id)
                    .append("\",\"title\":\"title ").append(id).append("\",\"videoUrl\":\"https://cdn.example.com/")
                    .append(id).append(".mp4\",\"coverImgUrl\":\"cover ").append(id).append("\",\"nickName\":\"user ")
                    .append(id).append("\"}");
        }
        return JSON.parseObject("{\"list\":[" + items + "]}");
    }

    private void swipe(float dy) {
        // Down at y=400 and up at 400+dy 50 ms later; a negative dy is a swipe up, and the test
        // expects swipe(2) to stay within touch slop and count as a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 100, 400 + dy, 0));
    }

    private ShadowVideoView video() {
        // Child 0 is the VideoView and child 1 the TextView, the order in which
        // PlayerContainerView adds them.
        return shadowOf((VideoView) view.getChildAt(0));
    }

    private String playing() {
        return video().getVideoPath();
    }

    private String text() {
        return ((TextView) view.getChildAt(1)).getText().toString();
    }

    private List<String> eventTypes() {
        List<String> types = new ArrayList<>();
        for (JSONObject event : events) {
            // Each entry reads "type:tag", e.g. "onRefresh:onRefresh".
            types.add(event.getString("type") + ":" + event.getJSONObject("detail").getString("tag"));
        }
        return types;
    }

    @Test
    public void setListPlaysTheFirstItemAndShowsItsText() {
        player.setList(list("a", "b"));
        assertEquals("https://cdn.example.com/a.mp4", playing());
        assertTrue(((VideoView) view.getChildAt(0)).isPlaying());
        assertEquals("@user a\ntitle a\n0 likes · 0 comments · 0 shares", text());
    }

    @Test
    public void setListWithPositionOpensAtThePositionOrAtTheFirst() {
        // Position 2 opens at the third item; the following call has no position and opens at the
        // first.
        player.setListWithPosition(list("a", "b", "c").fluentPut("position", 2));
        assertEquals("https://cdn.example.com/c.mp4", playing());
        player.setListWithPosition(list("d", "e"));
        assertEquals("https://cdn.example.com/d.mp4", playing());
    }

    @Test
    public void swipesPageAndAddListKeepsTheItemOnScreen() {
        player.setList(list("a", "b"));
        swipe(-300);
        assertEquals("https://cdn.example.com/b.mp4", playing());
        // The swipe up on the last item requests more, addList appends "c" without changing the
        // video on screen, and the next swipe up reaches it.
        swipe(-300);
        player.addList(list("c"));
        assertEquals("https://cdn.example.com/b.mp4", playing());
        assertTrue(((VideoView) view.getChildAt(0)).isPlaying());
        swipe(-300);
        assertEquals("https://cdn.example.com/c.mp4", playing());
        // Two swipes down go back from c through b to a.
        swipe(300);
        swipe(300);
        assertEquals("https://cdn.example.com/a.mp4", playing());
        assertEquals("@user a\ntitle a\n0 likes · 0 comments · 0 shares", text());
    }

    @Test
    public void refreshAndLoadMoreFireOnceUntilComplete() {
        player.setList(list("a"));
        // The second swipe of each kind is ignored while the first request is pending, so exactly
        // two events fire.
        swipe(300);
        swipe(300);
        swipe(-300);
        swipe(-300);
        assertEquals(List.of("onRefresh:onRefresh", "onLoadMore:onLoadMore"), eventTypes());
        // After both completions one swipe of each kind fires again, bringing the count to 4.
        player.refreshComplete();
        player.loadMoreComplete();
        swipe(300);
        swipe(-300);
        assertEquals(4, events.size());
        // loadMoreEnd blocks further load-more until setList reopens it, which yields the fifth
        // event.
        player.loadMoreEnd();
        swipe(-300);
        assertEquals(4, events.size());
        player.setList(list("b"));
        swipe(-300);
        assertEquals("onLoadMore:onLoadMore", eventTypes().get(4));
    }

    @Test
    public void tapFiresItemClickWithThePositionAndTheItem() {
        player.setList(list("a", "b"));
        swipe(-300);
        // A 2 px move after paging ends as a tap on the second item, position 1.
        swipe(2);
        assertEquals(1, events.size());
        JSONObject detail = events.get(0).getJSONObject("detail");
        assertEquals("onItemClickPosition", events.get(0).getString("type"));
        assertEquals(1, detail.getIntValue("position"));
        JSONObject mediaInfo = detail.getJSONObject("mediaInfo");
        assertEquals("b", mediaInfo.getString("id"));
        // The test expects the item back under the keys coverImage and nickname, though the input
        // used coverImgUrl and nickName.
        assertEquals("cover b", mediaInfo.getString("coverImage"));
        assertEquals("user b", mediaInfo.getString("nickname"));
    }

    @Test
    public void updateUIDataRedrawsTheItemWithoutRestartingItsVideo() {
        player.setList(list("a", "b"));
        // Pausing first lets the state check below show that updateUIData does not restart
        // playback.
        player.onPause();
        // Item b is off screen, so only the stored item changes and a's text stays.
        player.updateUIData(JSON.parseObject("{\"id\":\"b\",\"nickname\":\"bo\",\"likeNum\":\"5\"}"));
        assertEquals("@user a\ntitle a\n0 likes · 0 comments · 0 shares", text());
        player.updateUIData(JSON.parseObject("{\"id\":\"a\",\"nickname\":\"ann\",\"likeNum\":\"7\"}"));
        // The new bean replaces the whole item, so the missing title shows empty and the counts
        // show 7, 0 and 0.
        assertEquals("@ann\n\n7 likes · 0 comments · 0 shares", text());
        assertEquals(ShadowVideoView.PAUSE, video().getCurrentVideoState());
        swipe(-300);
        // Paging to b shows the replacement bean stored earlier.
        assertEquals("@bo\n\n5 likes · 0 comments · 0 shares", text());
    }

    @Test
    public void backPressIsNotConsumedInPortrait() {
        // Default qualifiers give portrait, so the results are true and then false for a back
        // press that is not consumed.
        player.isOrientationPortrait(null, results::add);
        player.onBackPress(null, results::add);
        assertEquals(List.of(true, false), results);
    }

    @Test
    @Config(qualifiers = "land")
    public void backPressTurnsLandscapeToPortrait() {
        player.isOrientationPortrait(null, results::add);
        player.onBackPress(null, results::add);
        assertEquals(List.of(false, true), results);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    public void lifecyclePausesResumesAndStopsTheVideo() {
        // Both the activity-level and component-level calls pause and restart the video, and
        // activity destroy stops it.
        player.setList(list("a"));
        player.onActivityPause();
        assertEquals(ShadowVideoView.PAUSE, video().getCurrentVideoState());
        player.onActivityResume();
        assertEquals(ShadowVideoView.START, video().getCurrentVideoState());
        player.onPause();
        assertEquals(ShadowVideoView.PAUSE, video().getCurrentVideoState());
        player.onResume();
        assertEquals(ShadowVideoView.START, video().getCurrentVideoState());
        player.onActivityDestroy();
        assertEquals(ShadowVideoView.STOP, video().getCurrentVideoState());
    }
}
