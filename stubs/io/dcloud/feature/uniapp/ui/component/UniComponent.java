// Stand-in for the uni-app SDK, the host that loads this plug-in: a native component. The host
// builds its view with createView() after the constructor, hands events to JS (here standard
// output) and forwards the activity's lifecycle.
package io.dcloud.feature.uniapp.ui.component;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.ui.action.AbsComponentData;

import java.util.Map;

public abstract class UniComponent<T extends View> {

    private final UniSDKInstance instance;
    private T hostView;

    /**
     * The parent and component data are dropped here, while the SDK's component keeps them.
     */
    public UniComponent(UniSDKInstance instance, AbsVContainer parent, AbsComponentData basicComponentData) {
        this.instance = instance;
    }

    protected abstract T initComponentHostView(Context context);

    public T createView() {
        hostView = initComponentHostView(instance.getContext());
        return hostView;
    }

    public T getHostView() {
        return hostView;
    }

    public void fireEvent(String type, Map<String, Object> params) {
        System.out.println(type + " " + JSON.toJSONString(params));
    }

    public void onActivityResume() {
    }

    public void onActivityPause() {
    }

    public void onActivityDestroy() {
    }

    public boolean onActivityBack() {
        return false;
    }
}
