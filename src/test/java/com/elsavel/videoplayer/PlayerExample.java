package com.elsavel.videoplayer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;
import android.widget.VideoView;

import com.alibaba.fastjson.JSON;
import com.elsavel.videoplayer.view.PlayerContainerView;

import io.dcloud.feature.uniapp.UniSDKInstance;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The example: plays the uni-app host's part, with Robolectric as Android. It shows the list in the
 * JSON file named by -Dvideos (default: three sample videos) and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerExample {

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // createView must run before getHostView, which returns null until then.
        RYVideoPlayer player = new RYVideoPlayer(new UniSDKInstance(activity), null, null);
        activity.setContentView(player.createView());
        // -Dvideos overrides the path, which is resolved against the working directory.
        String file = System.getProperty("videos", "src/test/resources/videos.json");
        player.setList(JSON.parseObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)));
        PlayerContainerView view = player.getHostView();
        // The VideoView is child 0 and the text is child 1, the order in which PlayerContainerView
        // adds them.
        System.out.println("playing: " + shadowOf((VideoView) view.getChildAt(0)).getVideoPath());
        System.out.println("text: " + ((TextView) view.getChildAt(1)).getText());
        // The result comes back through the callback, not as a return value.
        player.isOrientationPortrait(null, result -> System.out.println("isOrientationPortrait: " + result));
    }
}
