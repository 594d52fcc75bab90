/*
 * Binds a three-row typhoon card in a multi-type list: row type 0 is a header with countdowns and
 * grades, type 1 is a name bar with previous and next arrows, and type 2 is a detail grid. All
 * three rows read from the adapter's own listData at currentPosition. setListData and the arrow
 * clicks, through setAdd, therefore choose what every row shows, and isTyphoon decides between
 * real values and dashes. Header binding cancels earlier countdowns through finishTimer before it
 * starts new CountDownTimer objects that rewrite its text each second. Close and path clicks go
 * out through OnPatternTyphoonClickListener.
 */
package com.torvadex.agro2.pattern.adapter;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvadex.agro2.pattern.R;
import com.torvadex.agro2.pattern.adapter.entity.PatternTyphoonItemEntity;
import com.torvadex.agro2.pattern.adapter.holder.PatternTyphoonItemContentHolder;
import com.torvadex.agro2.pattern.adapter.holder.PatternTyphoonItemNameHolder;
import com.torvadex.agro2.pattern.adapter.holder.PatternTyphoonItemTitleHolder;
import com.torvadex.agro2.pattern.model.back.PatternTyphoonCurBean;
import com.torvadex.agro2.tool.tool.TorvadexNetDate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.PeriodType;

/**
 * Each entity's item type picks both the holder built in onCreateDefViewHolder and the branch run
 * in convert. The values written into the rows come from the adapter's fields, not from the
 * entities.
 */
public class PatternTyphoonItemAdapter extends BaseMultiItemQuickAdapter<PatternTyphoonItemEntity, BaseViewHolder> {
    /**
     * May stay null; every click handler checks it before calling, so clicks do nothing until a
     * listener is set.
     */
    private OnPatternTyphoonClickListener onPatternTyphoonClickListener;

    /**
     * Shown as the header title on each bind of row type 0; it is only set in the constructor.
     */
    private String baseName;

    /**
     * The list holds the row entities that decide which row types appear; the typhoon data itself
     * arrives later through setListData.
     */
    public PatternTyphoonItemAdapter(String baseName, List<PatternTyphoonItemEntity> list) {
        super(list);
        this.baseName = baseName;
    }

    /**
     * Replacing the listener takes effect on the next click, because the click lambdas read this
     * field when they run rather than when they are bound.
     */
    public void setOnPatternTyphoonClickListener(OnPatternTyphoonClickListener onPatternTyphoonClickListener) {
        this.onPatternTyphoonClickListener = onPatternTyphoonClickListener;
    }

    /**
     * References to the running countdowns, kept so finishTimer can cancel them. The header
     * binding cancels both before it creates new ones, so at most one of each runs from this
     * adapter.
     */
    private CountDownTimer enterTimer;
    private CountDownTimer dangerTimer;

    /**
     * Moves the shown entry back or forward by one and redraws only when the new index lies in
     * 0..totalPosition. For example, with three entries (totalPosition 2) and currentPosition 1, a
     * right click gives 2 and triggers notifyDataSetChanged. A value of 3 or -1 gives no redraw.
     */
    private void setAdd(boolean isAdd) {
        if (isAdd) {
            currentPosition = currentPosition + 1;
        } else {
            currentPosition = currentPosition - 1;
        }
        if (currentPosition >= 0 && currentPosition <= totalPosition) {
            notifyDataSetChanged();
        }
    }

    /**
     * totalPosition is the last valid index, listData.size() - 1, so it is 0 when exactly one
     * typhoon is loaded. currentPosition is the index that all rows display.
     */
    private int totalPosition = 0;
    private int currentPosition = 0;
    /**
     * Starts empty and is replaced only by a non-empty list in setListData. Reads are guarded by
     * isTyphoon, which is false until then.
     */
    private List<PatternTyphoonCurBean> listData = new ArrayList<>();
    /**
     * Time at which the current list was stored. The header adds the time elapsed since then to
     * the current-point time to estimate where the typhoon is now.
     */
    private DateTime updateDateTime = new DateTime();

    /**
     * A null or empty list only clears isTyphoon; the previous list, positions and load time stay
     * as they were. A non-empty list resets the view to its first entry and restarts the
     * elapsed-time clock. No redraw is requested here, so the caller has to trigger a rebind to
     * show the change.
     */
    public void setListData(List<PatternTyphoonCurBean> listData) {
        if (listData == null || listData.size() == 0) {
            this.isTyphoon = false;
        } else {
            this.isTyphoon = true;
            totalPosition = listData.size() - 1;
            currentPosition = 0;
            updateDateTime = new DateTime();
            this.listData = listData;
        }
    }

    /**
     * Switches every row between real data and placeholder dashes. The name and content rows and
     * the header each check it before touching listData.
     */
    private boolean isTyphoon = false;
    /**
     * Text colours by level: index 0 white is the default, then blue, yellow, orange and red.
     * Warning levels 1 to 4 use their own index. Damage grades 1, 2 and 3 map to indexes 1, 2 and
     * 4.
     */
    private final List<Integer> placesLv = Arrays.asList(
            Color.rgb(255, 255, 255),
            Color.rgb(7, 87, 255),
            Color.rgb(255, 245, 7),
            Color.rgb(255, 155, 0),
            Color.rgb(253, 7, 8)
    );

    /**
     * Indexed directly by the current point's typhoon type, so that type has to be 0 to 6; any
     * other value makes List.get throw.
     */
    private final List<String> typhoonLv = Arrays.asList(
            "弱于热带低压", "热带低压", "热带风暴"
            , "强热带风暴", "台风", "强台风", "超强台风"
    );

    /**
     * Builds the custom holder for view types 0, 1 and 2 from their layouts without attaching them
     * to the parent. Other types fall through to the base adapter's default holder.
     */
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new PatternTyphoonItemTitleHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_pattern_typhoon_title, parent, false));
            case 1:
                return new PatternTyphoonItemNameHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_pattern_typhoon_name, parent, false));
            case 2:
                return new PatternTyphoonItemContentHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_pattern_typhoon_content, parent, false));
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    /**
     * Each branch checks the holder class before casting, so a type whose holder is not the
     * expected custom class binds nothing.
     */
    @Override
    protected void convert(BaseViewHolder helper, PatternTyphoonItemEntity item) {
        switch (item.getItemType()) {
            case 0:
                if (helper instanceof PatternTyphoonItemTitleHolder) {
                    PatternTyphoonItemTitleHolder holder = (PatternTyphoonItemTitleHolder) helper;
                    holder.pattern_typhoon_title_close.setOnClickListener(view -> {
                        if (onPatternTyphoonClickListener != null) {
                            onPatternTyphoonClickListener.onCloseClick();
                        }
                    });
                    // Returning true marks the long press as handled, so it does not spread any
                    // further; the same pattern is used on the path button and the arrows.
                    holder.pattern_typhoon_title_close.setOnLongClickListener(v -> true);
                    holder.pattern_typhoon_title_name.setText(baseName);
                    // Cancels countdowns from the previous bind first, so an old timer cannot keep
                    // overwriting these text views after the entry or the data has changed.
                    finishTimer();
                    if (isTyphoon) {
                        // Only entries marked as entering get countdowns, duration and grade.
                        // Others show dashes in the four value fields, but still get the update
                        // time, level text and icon below.
                        if (listData.get(currentPosition).getIsEnter()) {
                            // Point times are turned into milliseconds with TorvadexNetDate before
                            // being wrapped in DateTime, so all comparisons below work on epoch
                            // milliseconds.
                            DateTime cur = new DateTime(
                                    TorvadexNetDate.Companion.getLongDates(listData.get(currentPosition).getCurPoint().getTime()));
                            DateTime enterData = new DateTime(
                                    TorvadexNetDate.Companion.getLongDates(listData.get(currentPosition).getEnterPoint().getTime()));
                            DateTime leaveData = new DateTime(
                                    TorvadexNetDate.Companion.getLongDates(listData.get(currentPosition).getLeavePoint().getTime()));

                            // The danger window opens 15 minutes before the danger point and
                            // closes 15 hours after it. For a danger point at 14:00, it runs from
                            // 13:45 to 05:00 the next day.
                            DateTime dangerStart = new DateTime(
                                    TorvadexNetDate.Companion.getLongDates(listData.get(currentPosition).getDangerPoint().getTime())
                            ).minusMinutes(15);
                            DateTime dangerEnd = new DateTime(
                                    TorvadexNetDate.Companion.getLongDates(listData.get(currentPosition).getDangerPoint().getTime())
                            ).plusHours(15);
                            DateTime curHour = new DateTime();
                            // time elapsed since the data was loaded, added to the typhoon's current point time
                            Period period = new Period(updateDateTime, curHour, PeriodType.millis());
                            // Estimated now is the current-point time plus the elapsed time.
                            // Inside the enter–leave window the label reads as arrived; before
                            // enter, a countdown starts; after leave, the arrived label is shown
                            // again. For example, a current point of 10:00 loaded 5 minutes ago,
                            // with enter at 11:00, gives an estimated 10:05, which is before
                            // enter, so a 55-minute countdown begins.
                            if (cur.plusMillis(period.getMillis()).getMillis() >= enterData.getMillis() && cur.plusMillis(period.getMillis()).getMillis() <= leaveData.getMillis()) {
                                holder.pattern_typhoon_title_value1.setText(String.valueOf("已到达\n"
                                        + listData.get(currentPosition).getEnterPoint().getCenterWindPower() + "级  "
                                        + listData.get(currentPosition).getEnterPoint().getCenterWindSpeed() + "m/s"
                                ));
                            } else if (cur.plusMillis(period.getMillis()).getMillis() < enterData.getMillis()) {
                                // Remaining time from the estimated now to the enter point, as a
                                // pure millisecond period; its millisecond total sets the timer
                                // length.
                                Period p = new Period(cur.plusMillis(period.getMillis()), enterData, PeriodType.millis());
                                holder.pattern_typhoon_title_value1.setText(String.valueOf(p.getHours() + ":" + p.getMinutes() + ";" + p.getSeconds() + "\n"
                                        + listData.get(currentPosition).getEnterPoint().getCenterWindPower() + "级  "
                                        + listData.get(currentPosition).getEnterPoint().getCenterWindSpeed() + "m/s"
                                ));
                                // Ticks every 1000 ms for the remaining milliseconds. Each tick
                                // splits the remaining value into hours, minutes and seconds with
                                // a standard Period, so 3,725,000 ms shows as 1:2:5. The tick
                                // reads listData at currentPosition each time, so the wind text
                                // follows the entry selected when it fires.
                                enterTimer = new CountDownTimer(p.getMillis(), 1000) {
                                    @Override
                                    public void onTick(long l) {
                                        Period p = new Period(l);
                                        ((PatternTyphoonItemTitleHolder) helper).pattern_typhoon_title_value1.setText(String.valueOf(p.getHours() + ":" + p.getMinutes() + ":" + p.getSeconds() + "\n"
                                                + listData.get(currentPosition).getEnterPoint().getCenterWindPower() + "级  "
                                                + listData.get(currentPosition).getEnterPoint().getCenterWindSpeed() + "m/s"
                                        ));
                                    }

                                    // At the end of the countdown the label switches to the
                                    // arrived text, without waiting for a rebind.
                                    @Override
                                    public void onFinish() {
                                        ((PatternTyphoonItemTitleHolder) helper).pattern_typhoon_title_value1.setText(String.valueOf("已到达\n"
                                                + listData.get(currentPosition).getEnterPoint().getCenterWindPower() + "级  "
                                                + listData.get(currentPosition).getEnterPoint().getCenterWindSpeed() + "m/s"
                                        ));
                                    }
                                };
                                enterTimer.start();
                            } else if (cur.plusMillis(period.getMillis()).getMillis() > leaveData.getMillis()) {
                                // Past the leave time the label still reads as arrived, and it
                                // still shows the enter point's wind power and speed.
                                holder.pattern_typhoon_title_value1.setText(String.valueOf("已到达\n"
                                        + listData.get(currentPosition).getEnterPoint().getCenterWindPower() + "级  "
                                        + listData.get(currentPosition).getEnterPoint().getCenterWindSpeed() + "m/s"
                                ));
                            }

                            // Same three-way choice as for entry, but against the widened danger
                            // window and with the danger point's wind values.
                            if (cur.plusMillis(period.getMillis()).getMillis() >= dangerStart.getMillis() && cur.plusMillis(period.getMillis()).getMillis() <= dangerEnd.getMillis()) {
                                holder.pattern_typhoon_title_value2.setText(String.valueOf("已到达\n"
                                        + listData.get(currentPosition).getDangerPoint().getCenterWindPower() + "级  "
                                        + listData.get(currentPosition).getDangerPoint().getCenterWindSpeed() + "m/s"
                                ));
                            } else if (cur.plusMillis(period.getMillis()).getMillis() < dangerStart.getMillis()) {
                                Period p = new Period(cur.plusMillis(period.getMillis()), dangerStart, PeriodType.millis());
                                holder.pattern_typhoon_title_value2.setText(String.valueOf(p.getHours() + ":" + p.getMinutes() + ";" + p.getSeconds() + "\n"
                                        + listData.get(currentPosition).getDangerPoint().getCenterWindPower() + "级  "
                                        + listData.get(currentPosition).getDangerPoint().getCenterWindSpeed() + "m/s"
                                ));
                                // Mirrors the entry timer, writing into the second value field
                                // with the danger point's wind values; it is cancelled together
                                // with the entry timer in finishTimer.
                                dangerTimer = new CountDownTimer(p.getMillis(), 1000) {
                                    @Override
                                    public void onTick(long l) {
                                        Period p = new Period(l);
                                        ((PatternTyphoonItemTitleHolder) helper).pattern_typhoon_title_value2.setText(String.valueOf(p.getHours() + ":" + p.getMinutes() + ":" + p.getSeconds() + "\n"
                                                + listData.get(currentPosition).getDangerPoint().getCenterWindPower() + "级  "
                                                + listData.get(currentPosition).getDangerPoint().getCenterWindSpeed() + "m/s"
                                        ));
                                    }

                                    @Override
                                    public void onFinish() {
                                        ((PatternTyphoonItemTitleHolder) helper).pattern_typhoon_title_value2.setText(String.valueOf("已到达\n"
                                                + listData.get(currentPosition).getDangerPoint().getCenterWindPower() + "级  "
                                                + listData.get(currentPosition).getDangerPoint().getCenterWindSpeed() + "m/s"
                                        ));
                                    }
                                };
                                dangerTimer.start();
                            } else if (cur.plusMillis(period.getMillis()).getMillis() > dangerEnd.getMillis()) {
                                holder.pattern_typhoon_title_value2.setText(String.valueOf("已到达\n"
                                        + listData.get(currentPosition).getDangerPoint().getCenterWindPower() + "级  "
                                        + listData.get(currentPosition).getDangerPoint().getCenterWindSpeed() + "m/s"
                                ));
                            }
                            // Duration is the whole hours from enter to leave plus one. An enter
                            // time of 08:00 and a leave time of 13:30 give 5 whole hours, shown as
                            // 6 hours.
                            holder.pattern_typhoon_title_value3.setText(String.valueOf(new Period(
                                    new DateTime(TorvadexNetDate.Companion.getLongDates(listData.get(currentPosition).getEnterPoint().getTime()))
                                    , new DateTime(TorvadexNetDate.Companion.getLongDates(listData.get(currentPosition).getLeavePoint().getTime()))
                                    , PeriodType.hours()).getHours() + 1 + "小时"));
                            // Grades 1 to 3 get a label and colour from placesLv; any other grade,
                            // including 0, shows the none text in white.
                            switch (listData.get(currentPosition).getDamageGrade()) {
                                case 1:
                                    holder.pattern_typhoon_title_value4.setText("一级");
                                    holder.pattern_typhoon_title_value4.setTextColor(placesLv.get(1));
                                    break;
                                case 2:
                                    holder.pattern_typhoon_title_value4.setText("二级");
                                    holder.pattern_typhoon_title_value4.setTextColor(placesLv.get(2));
                                    break;
                                case 3:
                                    holder.pattern_typhoon_title_value4.setText("三级");
                                    holder.pattern_typhoon_title_value4.setTextColor(placesLv.get(4));
                                    break;
                                default:
                                    holder.pattern_typhoon_title_value4.setText("无");
                                    holder.pattern_typhoon_title_value4.setTextColor(placesLv.get(0));
                                    break;
                            }
                        } else {
                            // Placeholders for an entry that is not entering. Unlike the
                            // no-typhoon branch, the fourth field shows the none text instead of
                            // dashes.
                            holder.pattern_typhoon_title_value1.setText("--:--:--");
                            holder.pattern_typhoon_title_value2.setText("--:--:--");
                            holder.pattern_typhoon_title_value3.setText("--");
                            holder.pattern_typhoon_title_value4.setText("无");
                        }
                        // Update time comes from the entry's own current time formatted as MM/dd
                        // HH:mm, not from when the list was stored.
                        holder.pattern_typhoon_title_time.setText(String.valueOf("更新时间：" +
                                new DateTime(TorvadexNetDate.Companion.getLongDates(listData.get(currentPosition).getCurTime())).toString("MM/dd HH:mm"))
                        );
                        // Level text is the type name from typhoonLv on one line and the current
                        // wind power on the next.
                        holder.pattern_typhoon_title_lv.setText(String.valueOf(typhoonLv.get(listData.get(currentPosition).getCurPoint().getTyphoonType()) + "\n"
                                        + listData.get(currentPosition).getCurPoint().getCenterWindPower() + "级"
                                )
                        );
                        RotateAnimation animation = new RotateAnimation(0.0f, 359.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        LinearInterpolator interpolator = new LinearInterpolator();
                        animation.setInterpolator(interpolator);
                        animation.setDuration(2000);
                        animation.setRepeatCount(Animation.INFINITE);
                        animation.setFillAfter(true);
                        animation.setStartOffset(10);
                        // Warning levels 1 to 4 choose a matching icon and placesLv colour; any
                        // other level falls back to the level-0 icon and white.
                        switch (listData.get(currentPosition).getWarningLevel()) {
                            case 1:
                                holder.pattern_typhoon_title_icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pattern_image_typhoon_lv1_icon));
                                holder.pattern_typhoon_title_lv.setTextColor(placesLv.get(1));
                                break;
                            case 2:
                                holder.pattern_typhoon_title_icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pattern_image_typhoon_lv2_icon));
                                holder.pattern_typhoon_title_lv.setTextColor(placesLv.get(2));
                                break;
                            case 3:
                                holder.pattern_typhoon_title_icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pattern_image_typhoon_lv3_icon));
                                holder.pattern_typhoon_title_lv.setTextColor(placesLv.get(3));
                                break;
                            case 4:
                                holder.pattern_typhoon_title_icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pattern_image_typhoon_lv4_icon));
                                holder.pattern_typhoon_title_lv.setTextColor(placesLv.get(4));
                                break;
                            default:
                                holder.pattern_typhoon_title_icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pattern_image_typhoon_lv0_icon));
                                holder.pattern_typhoon_title_lv.setTextColor(placesLv.get(0));
                                break;
                        }
                        holder.pattern_typhoon_title_path.setVisibility(View.VISIBLE);
                        // The lambda reads currentPosition when clicked, so it reports the id and
                        // name of whichever entry is shown at that moment.
                        holder.pattern_typhoon_title_path.setOnClickListener(view -> {
                            if (onPatternTyphoonClickListener != null) {
                                onPatternTyphoonClickListener.onTyphoonInfo(listData.get(currentPosition).getTyphoonId(), listData.get(currentPosition).getTyphoonName());
                            }
                        });
                        holder.pattern_typhoon_title_path.setOnLongClickListener(v -> true);
                    } else {
                        // No typhoon: the path button is hidden but still takes up its space, the
                        // level-0 icon and white colour are restored, and every value shows
                        // dashes.
                        holder.pattern_typhoon_title_path.setVisibility(View.INVISIBLE);
                        holder.pattern_typhoon_title_icon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.pattern_image_typhoon_lv0_icon));
                        holder.pattern_typhoon_title_lv.setTextColor(placesLv.get(0));
                        holder.pattern_typhoon_title_lv.setText("当前无台风");
                        holder.pattern_typhoon_title_value1.setText("--:--:--");
                        holder.pattern_typhoon_title_value2.setText("--:--:--");
                        holder.pattern_typhoon_title_value3.setText("--");
                        holder.pattern_typhoon_title_value4.setText("--");
                        holder.pattern_typhoon_title_value4.setTextColor(placesLv.get(0));
                        // With no data the update time is the device clock at bind time.
                        holder.pattern_typhoon_title_time.setText(String.valueOf("更新时间:" + new DateTime().toString("MM/dd HH:mm")));
                    }
                }
                break;
            case 1:
                // Arrows show the neighbouring entries' names; an empty name is replaced by the
                // unnamed placeholder, as with the centre name.
                if (helper instanceof PatternTyphoonItemNameHolder) {
                    if (isTyphoon) {
                        // With one typhoon there are no neighbours, so both arrows are hidden and
                        // cleared.
                        if (totalPosition == 0) {
                            ((PatternTyphoonItemNameHolder) helper).pattern_typhoon_left.setVisibility(View.INVISIBLE);
                            ((PatternTyphoonItemNameHolder) helper).pattern_typhoon_right.setVisibility(View.INVISIBLE);
                            ((PatternTyphoonItemNameHolder) helper).pattern_typhoon_left.setText("");
                            ((PatternTyphoonItemNameHolder) helper).pattern_typhoon_right.setText("");
                        } else {
                            // A middle entry shows both neighbours. With three entries and
                            // currentPosition 1, the left arrow names entry 0 and the right arrow
                            // names entry 2.
                            if (currentPosition > 0 && currentPosition < totalPosition) {
                                ((PatternTyphoonItemNameHolder) helper).pattern_typhoon_left.setVisibility(View.VISIBLE);
                                ((PatternTyphoonItemNameHolder) helper).pattern_typhoon_right.setVisibility(View.VISIBLE);
                                ((PatternTyphoonItemNameHolder) helper).pattern_typhoon_left.setText(
                                        TextUtils.isEmpty(listData.get(currentPosition - 1).getTyphoonName()) ? "未命名" : listData.get(currentPosition - 1).getTyphoonName()
                                );
                                ((PatternTyphoonItemNameHolder) helper).pattern_typhoon_right.setText(
                                        TextUtils.isEmpty(listData.get(currentPosition + 1).getTyphoonName()) ? "未命名" : listData.get(currentPosition + 1).getTyphoonName()
                                );
                            } else {
                                // At index 0 only the right arrow shows, and at the last index
                                // only the left one. An index outside the range hides both.
                                if (currentPosition == 0) {
                                    ((PatternTyphoonItemNameHolder) helper).pattern_typhoon_left.setVisibility(View.INVISIBLE);
                                    ((PatternTyphoonItemNameHolder) helper).pattern_typhoon_right.setVisibility(View.VISIBLE);
                                    ((PatternTyphoonItemNameHolder) helper).pattern_typhoon_left.setText("");
                                    ((PatternTyphoonItemNameHolder) helper).pattern_typhoon_right.setText(
                                            TextUtils.isEmpty(listData.get(currentPosition + 1).getTyphoonName()) ? "未命名" : listData.get(currentPosition + 1).getTyphoonName()
                                    );
                                } else if (currentPosition == totalPosition) {
                                    ((PatternTyphoonItemNameHolder) helper).pattern_typhoon_left.setVisibility(View.VISIBLE);
                                    ((PatternTyphoonItemNameHolder) helper).pattern_typhoon_right.setVisibility(View.INVISIBLE);
                                    ((PatternTyphoonItemNameHolder) helper).pattern_typhoon_left.setText(
                                            TextUtils.isEmpty(listData.get(currentPosition - 1).getTyphoonName()) ? "未命名" : listData.get(currentPosition - 1).getTyphoonName()
                                    );
                                    ((PatternTyphoonItemNameHolder) helper).pattern_typhoon_right.setText("");
                                } else {
                                    ((PatternTyphoonItemNameHolder) helper).pattern_typhoon_left.setVisibility(View.INVISIBLE);
                                    ((PatternTyphoonItemNameHolder) helper).pattern_typhoon_right.setVisibility(View.INVISIBLE);
                                    ((PatternTyphoonItemNameHolder) helper).pattern_typhoon_left.setText("");
                                    ((PatternTyphoonItemNameHolder) helper).pattern_typhoon_right.setText("");
                                }
                            }
                        }
                        ((PatternTyphoonItemNameHolder) helper).pattern_typhoon_name.setText(
                                TextUtils.isEmpty(listData.get(currentPosition).getTyphoonName()) ? "未命名" : listData.get(currentPosition).getTyphoonName()
                        );
                        ((PatternTyphoonItemNameHolder) helper).pattern_typhoon_left.setOnClickListener(view -> {
                            // Both arrows go through setAdd, which redraws the whole list so the
                            // header, name and content rows all switch to the new entry together.
                            setAdd(false);
                        });
                        ((PatternTyphoonItemNameHolder) helper).pattern_typhoon_right.setOnClickListener(view -> {
                            setAdd(true);
                        });
                        ((PatternTyphoonItemNameHolder) helper).pattern_typhoon_left.setOnLongClickListener(v -> true);
                        ((PatternTyphoonItemNameHolder) helper).pattern_typhoon_right.setOnLongClickListener(v -> true);
                    } else {
                        ((PatternTyphoonItemNameHolder) helper).pattern_typhoon_left.setVisibility(View.INVISIBLE);
                        ((PatternTyphoonItemNameHolder) helper).pattern_typhoon_right.setVisibility(View.INVISIBLE);
                        ((PatternTyphoonItemNameHolder) helper).pattern_typhoon_left.setText("");
                        ((PatternTyphoonItemNameHolder) helper).pattern_typhoon_right.setText("");
                        ((PatternTyphoonItemNameHolder) helper).pattern_typhoon_name.setText("--");
                    }
                }
                break;
            case 2:
                if (helper instanceof PatternTyphoonItemContentHolder) {
                    // Detail values come from the current point. Distance is rounded after
                    // multiplying by ten and then divided by ten in integer arithmetic, so 123.46
                    // gives 1235, then 123, shown as 123km.
                    if (isTyphoon) {
                        ((PatternTyphoonItemContentHolder) helper).pattern_typhoon_name_1.setText(String.valueOf(listData.get(currentPosition).getCurPoint().getCenterWindPower() + "级"));
                        ((PatternTyphoonItemContentHolder) helper).pattern_typhoon_name_2.setText(String.valueOf(
                                listData.get(currentPosition).getCurPoint().getLat() + "°N  "
                                        + listData.get(currentPosition).getCurPoint().getLon() + "°E"
                        ));
                        ((PatternTyphoonItemContentHolder) helper).pattern_typhoon_name_3.setText(String.valueOf(listData.get(currentPosition).getCurPoint().getCenterPressure() + "Pa"));
                        ((PatternTyphoonItemContentHolder) helper).pattern_typhoon_name_4.setText(String.valueOf(Math.round(listData.get(currentPosition).getCurPoint().getDistance() * 10) / 10 + "km"));
                        ((PatternTyphoonItemContentHolder) helper).pattern_typhoon_name_5.setText(String.valueOf(listData.get(currentPosition).getCurPoint().getMoveSpeed() + "km/h"));
                        ((PatternTyphoonItemContentHolder) helper).pattern_typhoon_name_6.setText(String.valueOf(listData.get(currentPosition).getCurPoint().getMoveDirection()));
                        ((PatternTyphoonItemContentHolder) helper).pattern_typhoon_name_7.setText(String.valueOf(listData.get(currentPosition).getTrend()));
                    } else {
                        ((PatternTyphoonItemContentHolder) helper).pattern_typhoon_name_1.setText("--");
                        ((PatternTyphoonItemContentHolder) helper).pattern_typhoon_name_2.setText("--");
                        ((PatternTyphoonItemContentHolder) helper).pattern_typhoon_name_3.setText("--");
                        ((PatternTyphoonItemContentHolder) helper).pattern_typhoon_name_4.setText("--");
                        ((PatternTyphoonItemContentHolder) helper).pattern_typhoon_name_5.setText("--");
                        ((PatternTyphoonItemContentHolder) helper).pattern_typhoon_name_6.setText("--");
                        ((PatternTyphoonItemContentHolder) helper).pattern_typhoon_name_7.setText("--");
                    }
                }
                break;
        }
    }

    /**
     * Cancels and clears both countdowns. The fields are nulled, so a second call does nothing.
     * The header bind calls it, and it is public so the owner can also stop the timers.
     */
    public void finishTimer() {
        if (enterTimer != null) {
            enterTimer.cancel();
            enterTimer = null;
        }
        if (dangerTimer != null) {
            dangerTimer.cancel();
            dangerTimer = null;
        }
    }

    /**
     * Callbacks for the header's two buttons; the adapter calls them only when a listener has been
     * set.
     */
    public interface OnPatternTyphoonClickListener {

        /**
         * 查看台风信息
         * @param typhoonId
         * @param typhoonName
         */
        void onTyphoonInfo(String typhoonId, String typhoonName);

        /**
         * Fired by the header's close button.
         */
        void onCloseClick();
    }
}
