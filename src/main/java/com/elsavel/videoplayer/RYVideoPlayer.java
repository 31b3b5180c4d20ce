/*
 * Connects a uni-app page to a native PlayerContainerView. JS calls arrive through the
 * @UniJSMethod methods on the UI thread. Those methods turn their JSON arguments into VideoBean
 * objects and pass them to the host view. In the other direction, the view reports refresh,
 * load-more and item taps through the RefreshLoadMore and IPagerAction callbacks, and this
 * component re-emits them as JS events. Activity lifecycle callbacks are forwarded to the view as
 * well, so it gets resume, pause and destroy from the page.
 */
package com.elsavel.videoplayer;

import android.content.Context;
import android.util.Log;

import com.elsavel.videoplayer.pager.bean.VideoBean;
import com.elsavel.videoplayer.pager.interfaces.IPagerAction;
import com.elsavel.videoplayer.utils.App;
import com.elsavel.videoplayer.view.PlayerContainerView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.ui.action.AbsComponentData;
import io.dcloud.feature.uniapp.ui.component.AbsVContainer;
import io.dcloud.feature.uniapp.ui.component.UniComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RYVideoPlayer extends UniComponent<PlayerContainerView> implements PlayerContainerView.RefreshLoadMore
, IPagerAction {

    /**
     * Stores the SDK instance's context in the shared App singleton as soon as the component is
     * constructed, so it is set before any JS method on this component can run.
     */
    public RYVideoPlayer(UniSDKInstance instance, AbsVContainer parent, AbsComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
        App.getInstance().setContext(instance.getContext());
    }

    /**
     * Passes this component into the view's constructor and registers it as the refresh/load-more
     * listener. This is how the view's gestures come back to onRefreshBegin, onLoadMore and
     * onItemClickPosition below.
     */
    @Override
    protected PlayerContainerView initComponentHostView(Context context) {
        Log.d("TAG", "initComponentHostView() called with: context = [" + context + "]");
        PlayerContainerView playerContainerView = new PlayerContainerView(context, this);
        playerContainerView.setRefreshLoadMore(this);
        return playerContainerView;
    }

    /**
     * Expects an object such as {"list":[a,b,c],"position":2}. The "list" array must be present,
     * because toJavaList is called on it directly. Each element becomes a VideoBean, whose keys
     * match the bean's field or setter names. The view receives the list together with the
     * position.
     */
    @UniJSMethod(uiThread = true)
    public void setListWithPosition(JSONObject json) {
        Log.d("TAG", "setList: " + json.toString());
        JSONArray list = json.getJSONArray("list");
        Integer position = json.getInteger("position");
        List<VideoBean> videoBeanList = list.toJavaList(VideoBean.class);
        getHostView().setListWithPosition(videoBeanList, position);
    }

    /**
     * Uses the same conversion as setListWithPosition, without a position. This method and addList
     * run identical code and differ only in which view method receives the converted list.
     */
    @UniJSMethod(uiThread = true)
    public void setList(JSONObject json) {
        Log.d("TAG", "setList: " + json.toString());
        JSONArray list = json.getJSONArray("list");
        List<VideoBean> videoBeanList = list.toJavaList(VideoBean.class);
        getHostView().setList(videoBeanList);
    }

    @UniJSMethod(uiThread = true)
    public void addList(JSONObject json) {
        Log.d("TAG", "addList: " + json.toJSONString());
        JSONArray list = json.getJSONArray("list");
        List<VideoBean> videoBeanList = list.toJavaList(VideoBean.class);
        getHostView().addList(videoBeanList);
    }

    /**
     * @uniJSMrthod
     * 下拉框刷新结束着回调
     */
    @UniJSMethod(uiThread = true)
    public void refreshComplete() {
        Log.d("TAG", "refreshComplete() called");
        getHostView().refreshComplete();
    }

    /**
     * @uniJSMrthod
     * 加载更多结束后回调
     */
    @UniJSMethod(uiThread = true)
    public void loadMoreComplete() {
        Log.d("TAG", "loadMoreComplete() called");
        getHostView().loadMoreComplete();
    }

    /**
     * @uniJSMrthod
     * 加载更多
     */
    @UniJSMethod(uiThread = true)
    public void loadMoreEnd() {
        Log.d("TAG", "loadMoreEnd() called");
        getHostView().loadMoreEnd();
    }

    /**
     * Converts the whole argument object into a single VideoBean, so JS sends the same keys it
     * would use for one list entry.
     */
    @UniJSMethod(uiThread = true)
    public void updateUIData(JSONObject json) {
        Log.d("TAG", "updateUIData() called" + json.toJSONString());
        VideoBean videoBean = JSON.toJavaObject(json, VideoBean.class);
        getHostView().updateUIData(videoBean);
    }

    /**
     * Hands the view's back-press result to JS through the callback, after converting it with
     * JSON.toJSON. isOrientationPortrait below follows the same pattern.
     */
    @UniJSMethod(uiThread = true)
    public void onBackPress(JSONObject json, UniJSCallback uniJSCallback) {
        Log.d("TAG", "onBackPress() called");
        uniJSCallback.invoke(JSON.toJSON(getHostView().onBackPress()));
    }

    @UniJSMethod(uiThread = true)
    public void isOrientationPortrait(JSONObject json, UniJSCallback uniJSCallback) {
        Log.d("TAG", "isOrientationPortrait() called");
        uniJSCallback.invoke(JSON.toJSON(getHostView().isOrientationPortrait()));
    }

    /**
     * These JS-callable methods make the same view calls as onActivityResume and onActivityPause
     * below, so the view can receive resume and pause from either the page script or the activity.
     */
    @UniJSMethod(uiThread = true)
    public void onResume() {
        Log.d("TAG", "onResume() called");
        getHostView().onResume();
    }

    @UniJSMethod(uiThread = true)
    public void onPause() {
        Log.d("TAG", "onPause() called");
        getHostView().onPause();
    }

    /**
     * Fires "onRefresh" with the payload {"detail":{"tag":"onRefresh"}}. onLoadMore builds the
     * same shape, using its own event name as the tag.
     */
    @Override
    public void onRefreshBegin() {
        Log.d("TAG", "onRefreshBegin() called");
        Map<String, Object> params = new HashMap<>();
        Map<String, String> detailsMap = new HashMap<String, String>();
        detailsMap.put("tag" , "onRefresh");
        params.put("detail", detailsMap);
        fireEvent("onRefresh", params);
    }

    @Override
    public void onLoadMore() {
        Log.d("TAG", "onLoadMore() called");
        Map<String, Object> params = new HashMap<>();
        Map<String, String> detailsMap = new HashMap<String, String>();
        detailsMap.put("tag" , "onLoadMore");
        params.put("detail", detailsMap);
        fireEvent("onLoadMore", params);
    }

    /**
     * Reports a tapped item as {"detail":{"position":3,"mediaInfo":{...}}}. mediaInfo is the
     * VideoBean converted back to a JSON object, so its keys come from the bean's public fields
     * and getters.
     */
    @Override
    public void onItemClickPosition(int position, VideoBean mediaInfo) {
        Log.d("TAG", "onLoadMore() called");
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> detailsMap = new HashMap<String, Object>();
        detailsMap.put("position" , position);
        detailsMap.put("mediaInfo" , JSON.toJSON(mediaInfo));
        params.put("detail", detailsMap);
        fireEvent("onItemClickPosition", params);
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        getHostView().onResume();
    }

    @Override
    public void onActivityPause() {
        super.onActivityPause();
        getHostView().onPause();
    }

    /**
     * Only this activity-destroy path calls the view's onDestroy; none of the JS methods release
     * the view.
     */
    @Override
    public void onActivityDestroy() {
        super.onActivityDestroy();
        getHostView().onDestroy();
    }

    /**
     * Only logs, then leaves the back decision to the superclass. JS-side back handling goes
     * through onBackPress instead.
     */
    @Override
    public boolean onActivityBack() {
        Log.d("TAG", "onActivityBack() called");
        return super.onActivityBack();
    }

}
