// Stand-in for the uni-app SDK, the host that loads this plug-in: a callback into JS.
package io.dcloud.feature.uniapp.bridge;

public interface UniJSCallback {
    void invoke(Object data);
}
