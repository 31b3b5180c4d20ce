// Stand-in for the uni-app SDK, the host that loads this plug-in: the parent container.
package io.dcloud.feature.uniapp.ui.component;

public class AbsVContainer {
}
