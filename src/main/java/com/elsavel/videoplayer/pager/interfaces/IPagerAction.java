package com.elsavel.videoplayer.pager.interfaces;

import com.elsavel.videoplayer.pager.bean.VideoBean;

/**
 * Told when the item on screen is tapped.
 */
public interface IPagerAction {

    /**
     * position indexes the pager's current list, and mediaInfo is the item at that index.
     */
    void onItemClickPosition(int position, VideoBean mediaInfo);
}
