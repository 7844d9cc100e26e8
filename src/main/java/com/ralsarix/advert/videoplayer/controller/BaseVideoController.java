/*
 * Keeps an ordered list of control components and adds each one as a full-size child view. It
 * passes the player's attach, play-state and progress calls to the components in the order they
 * were added. Components added before setPlayer are attached when setPlayer runs, and components
 * added after it are attached at once.
 */
package com.ralsarix.advert.videoplayer.controller;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.PlayerControl;
import unnamed.VideoPlayer;

/**
 * The layer over a video: holds the control components and passes them the player's state and
 * progress.
 */
public class BaseVideoController extends FrameLayout {
    private final List<PlayerControl> components = new ArrayList<>();
    private VideoPlayer player;

    public BaseVideoController(Context context) {
        super(context);
    }

    public void addControlComponents(PlayerControl... controls) {
        for (PlayerControl control : controls) {
            components.add(control);
            addView(control.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (player != null) control.attach(player);
        }
    }

    public void setPlayer(VideoPlayer player) {
        this.player = player;
        // A second setPlayer call attaches every component to the new player, and nothing here
        // detaches them from the old one.
        for (PlayerControl control : components) control.attach(player);
    }

    public void setPlayState(int playState) {
        for (PlayerControl control : components) control.onPlayStateChanged(playState);
    }

    public void setProgress(int duration, int position) {
        for (PlayerControl control : components) control.setProgress(duration, position);
    }
}
