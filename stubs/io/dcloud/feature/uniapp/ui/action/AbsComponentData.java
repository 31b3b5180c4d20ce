// Stand-in for the uni-app SDK, the host that loads this plug-in: a component's attributes.
package io.dcloud.feature.uniapp.ui.action;

public class AbsComponentData {
}
