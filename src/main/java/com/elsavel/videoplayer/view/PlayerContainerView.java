/*
 * Plays one video at a time from a private copy of the item list and overlays that item's text,
 * turning each finished touch gesture into a page change, a tap report or a refresh or load-more
 * request. show() is the one path that moves the current position, sets the video path, starts
 * playback and redraws the text; showText() redraws the text alone and leaves playback untouched.
 * The refreshing, loadingMore and loadMoreEnded flags gate the edge requests so each fires once
 * until the host calls refreshComplete(), loadMoreComplete() or loadMoreEnd(), or sets a new list.
 * The host drives playback through onResume(), onPause() and onDestroy().
 */
package com.elsavel.videoplayer.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.elsavel.videoplayer.pager.bean.VideoBean;
import com.elsavel.videoplayer.pager.interfaces.IPagerAction;
import com.elsavel.videoplayer.utils.App;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Full-screen vertical pager of videos, one VideoBean a page. A swipe up shows the next item and a
 * swipe down the previous one; a swipe down on the first item asks for a refresh, a swipe up on the
 * last one asks for more, and a tap reports the item on screen.
 */
public class PlayerContainerView extends FrameLayout {

    /**
     * Receives the edge-of-list requests from onTouchEvent, so it must be set with
     * setRefreshLoadMore before the user can swipe past either end.
     */
    public interface RefreshLoadMore {
        void onRefreshBegin();

        void onLoadMore();
    }

    private final IPagerAction pagerAction;
    private final VideoView videoView;
    private final TextView textView;
    /**
     * Device-scaled distance in pixels; an ACTION_UP no farther than this from the down point
     * counts as a tap, anything farther as a swipe.
     */
    private final int touchSlop;
    private RefreshLoadMore refreshLoadMore;
    private List<VideoBean> list = new ArrayList<>();
    /**
     * Index of the item on screen; it is only read while list is non-empty.
     */
    private int position;
    private boolean refreshing;
    private boolean loadingMore;
    /**
     * Set by loadMoreEnd and cleared only by setListWithPosition, so after it a swipe up on the
     * last item does nothing until a new list arrives.
     */
    private boolean loadMoreEnded;
    /**
     * Y of the last ACTION_DOWN, compared with the ACTION_UP Y to classify the gesture.
     */
    private float downY;

    public PlayerContainerView(Context context, IPagerAction pagerAction) {
        super(context);
        this.pagerAction = pagerAction;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setPadding(32, 32, 32, 64);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setRefreshLoadMore(RefreshLoadMore refreshLoadMore) {
        this.refreshLoadMore = refreshLoadMore;
    }

    public void setList(List<VideoBean> list) {
        setListWithPosition(list, 0);
    }

    public void setListWithPosition(List<VideoBean> list, Integer position) {
        // Copies the caller's list, so later changes to it do not shift items under position;
        // addList appends to this copy.
        this.list = new ArrayList<>(list);
        // A new list reopens load-more even after loadMoreEnd, while the refreshing and
        // loadingMore flags are left as they are.
        loadMoreEnded = false;
        // With an empty list playback stops, the text clears and position keeps its old value;
        // onTouchEvent ignores every ACTION_UP while the list is empty, so that value is not used.
        if (this.list.isEmpty()) {
            videoView.stopPlayback();
            textView.setText("");
        } else {
            // A null position opens at the first item; any other value must lie in 0..size-1
            // because show reads list.get(position) directly.
            show(position == null ? 0 : position);
        }
    }

    public void addList(List<VideoBean> list) {
        // Appends without calling show, so the video on screen keeps playing and the new items
        // become reachable by the next swipe up.
        this.list.addAll(list);
    }

    public void refreshComplete() {
        refreshing = false;
    }

    public void loadMoreComplete() {
        loadingMore = false;
    }

    public void loadMoreEnd() {
        loadingMore = false;
        loadMoreEnded = true;
    }

    /**
     * Replaces the item with the same id; the item on screen gets its text redrawn and keeps its video.
     */
    public void updateUIData(VideoBean videoBean) {
        for (int i = 0; i < list.size(); i++) {
            // A null id on the incoming bean matches nothing, and every stored item with an equal
            // id is replaced, not only the first.
            if (videoBean.id != null && videoBean.id.equals(list.get(i).id)) {
                list.set(i, videoBean);
                // Only the item on screen is redrawn, through showText rather than show, so its
                // video path and playback state stay as they are.
                if (i == position) {
                    showText(videoBean);
                }
            }
        }
    }

    public boolean isOrientationPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * In landscape, turns the activity back to portrait and consumes the back press.
     */
    public boolean onBackPress() {
        if (isOrientationPortrait()) {
            return false;
        }
        ((Activity) App.getInstance().getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return true;
    }

    public void onResume() {
        videoView.start();
    }

    public void onPause() {
        videoView.pause();
    }

    public void onDestroy() {
        videoView.stopPlayback();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Takes every touch from the children, so the VideoView never sees gestures and
        // onTouchEvent gets the whole stream.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only DOWN and UP are read; MOVE events are ignored, so a gesture is judged by its two
        // end points.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && !list.isEmpty()) {
            float dy = event.getY() - downY;
            // With a slop of 24 px, an up at downY+2 gives |dy| = 2, a tap on the current item; an
            // up at downY-300 gives dy = -300, a swipe up to the next item. A move exactly equal
            // to the slop still counts as a tap.
            if (Math.abs(dy) <= touchSlop) {
                pagerAction.onItemClickPosition(position, list.get(position));
            } else if (dy < 0) {
                if (position < list.size() - 1) {
                    show(position + 1);
                } else if (!loadingMore && !loadMoreEnded) {
                    loadingMore = true;
                    refreshLoadMore.onLoadMore();
                }
            } else if (position > 0) {
                show(position - 1);
            } else if (!refreshing) {
                refreshing = true;
                refreshLoadMore.onRefreshBegin();
            }
        }
        // Consumes every event, so the ACTION_UP of a gesture whose DOWN landed here is also
        // delivered here.
        return true;
    }

    private void show(int position) {
        // Position is stored before the lookup so that later taps and updateUIData refer to the
        // item now on screen.
        this.position = position;
        VideoBean videoBean = list.get(position);
        videoView.setVideoPath(videoBean.videoUrl);
        videoView.start();
        showText(videoBean);
    }

    private void showText(VideoBean videoBean) {
        // Null text fields show as empty and null counts as "0", e.g. nickname "ann", no title and
        // likeNum 7 give "@ann\n\n7 likes · 0 comments · 0 shares".
        textView.setText(String.format("@%s\n%s\n%s likes · %s comments · %s shares",
                Objects.toString(videoBean.nickname, ""), Objects.toString(videoBean.title, ""),
                Objects.toString(videoBean.likeNum, "0"), Objects.toString(videoBean.commentNum, "0"),
                Objects.toString(videoBean.shareNum, "0")));
    }
}
