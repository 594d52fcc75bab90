/*
 * Extends the GSY standard player with a list of speed variants of one video and a pause overlay.
 * setUp with a list copies the variants, labels the speed button and plays the first; tapping the
 * button steps to the next variant and restarts playback. setPauseInfo fills the overlay's nine
 * rows and shows it only when paused, and setState hides it on every other state. The overlay's
 * info and setting buttons forward to an OnPauseInfoListener if one is set.
 */
package com.torvadex.agro2.pattern.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.torvadex.agro2.pattern.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 延时视频播放器：可在几路不同速度的视频间切换；暂停时显示该时刻的环境数据面板，
 * 面板上可查看详情（当前播放位置）或进入捕捉点设置。
 */
public class FullLayoutVideo extends StandardGSYVideoPlayer {

    /**
     * Owned copy of the variants; mSourcePosition indexes into it and is reset to 0 whenever setUp
     * replaces the list.
     */
    private final List<SwitchVideoModel> mUrlList = new ArrayList<>();
    private int mSourcePosition = 0;

    private TextView mSwitchSpeed;
    private View mPausePanel;
    private View mSettingButton;
    /**
     * Nine overlay rows in order, filled by setPauseInfo from its arguments.
     */
    private TextView[] mInfoViews;

    private OnPauseInfoListener onPauseInfoListener;

    public FullLayoutVideo(Context context) {
        super(context);
        init(context);
    }

    public FullLayoutVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mStartButton.setId(R.id.pattern_video_start);
        // Attaching the overlay layout to this view is what lets the findViewById calls below find
        // its views.
        LayoutInflater.from(context).inflate(R.layout.video_layout_full_pause, this, true);
        mSwitchSpeed = findViewById(R.id.pattern_video_speed);
        mPausePanel = findViewById(R.id.pattern_video_pause_panel);
        mSettingButton = findViewById(R.id.pattern_video_pause_setting);
        mInfoViews = new TextView[]{
                findViewById(R.id.pattern_video_info_1), findViewById(R.id.pattern_video_info_2),
                findViewById(R.id.pattern_video_info_3), findViewById(R.id.pattern_video_info_4),
                findViewById(R.id.pattern_video_info_5), findViewById(R.id.pattern_video_info_6),
                findViewById(R.id.pattern_video_info_7), findViewById(R.id.pattern_video_info_8),
                findViewById(R.id.pattern_video_info_9)};

        // 循环切换到下一路速度，从头播放
        mSwitchSpeed.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With zero or one variant there is nothing to switch to, so the tap is ignored.
                if (mUrlList.size() < 2) {
                    return;
                }
                // Wraps round: with three variants, position 2 goes back to 0.
                mSourcePosition = (mSourcePosition + 1) % mUrlList.size();
                SwitchVideoModel model = mUrlList.get(mSourcePosition);
                mSwitchSpeed.setText(model.getName());
                // Calls the single-URL setUp with the cache flag and title kept from the last
                // setup.
                setUp(model.getUrl(), mCache, mTitle);
                startPlayLogic();
            }
        });
        findViewById(R.id.pattern_video_pause_info).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPauseInfoListener != null) {
                    // Passes the playback position at tap time; nothing is sent when no listener
                    // is set.
                    onPauseInfoListener.onInfoClick(getCurrentPositionWhenPlaying());
                }
            }
        });
        mSettingButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPauseInfoListener != null) {
                    onPauseInfoListener.onSettingClick();
                }
            }
        });
    }

    /**
     * 设置多路视频，先播放第一路。
     */
    public boolean setUp(List<SwitchVideoModel> url, boolean cacheWithPlay, String title) {
        mUrlList.clear();
        mUrlList.addAll(url);
        mSourcePosition = 0;
        // An empty list clears the label and returns false without touching the player's current
        // source.
        if (mUrlList.isEmpty()) {
            mSwitchSpeed.setText("");
            return false;
        }
        mSwitchSpeed.setText(mUrlList.get(0).getName());
        return setUp(mUrlList.get(0).getUrl(), cacheWithPlay, title);
    }

    /**
     * 当前速度名称（快速/中速/慢速），没有视频时为空串。
     */
    public String getSpeedByString() {
        return mUrlList.isEmpty() ? "" : mUrlList.get(mSourcePosition).getName();
    }

    /**
     * 隐藏设置入口（采集已结束的捕捉点）
     */
    public void hideSettingView() {
        mSettingButton.setVisibility(GONE);
    }

    /**
     * 暂停时显示的环境数据，依次填入面板各行；播放中收到则不显示。
     */
    public void setPauseInfo(String... infos) {
        // Arguments past nine are ignored and missing ones blank their rows; with four values,
        // rows five to nine are cleared.
        for (int i = 0; i < mInfoViews.length; i++) {
            mInfoViews[i].setText(i < infos.length ? infos[i] : "");
        }
        mPausePanel.setVisibility(mCurrentState == CURRENT_STATE_PAUSE ? VISIBLE : GONE);
    }

    public void setOnPauseInfoListener(OnPauseInfoListener onPauseInfoListener) {
        this.onPauseInfoListener = onPauseInfoListener;
    }

    @Override
    protected void setState(int state) {
        super.setState(state);
        // Any state other than pause hides the overlay; entering pause does not show it, only a
        // later setPauseInfo does.
        if (state != CURRENT_STATE_PAUSE) {
            mPausePanel.setVisibility(GONE);
        }
    }

    public interface OnPauseInfoListener {
        /**
         * 查看暂停时刻的详情，currentTime 为播放位置（毫秒）
         */
        void onInfoClick(int currentTime);

        /**
         * 进入捕捉点设置
         */
        void onSettingClick();
    }
}
