/*
 * Declares the capture point list screen's callbacks: redraw the rows, and turn the refresh
 * indicator on or off.
 */
package com.torvadex.agro2.pattern.view;

import com.torvadex.agro2.common.base.IBaseView;
import com.torvadex.agro2.pattern.adapter.entity.MonitorPointEntity;

import java.util.List;

/**
 * 视频捕捉点列表页。Java 接口：列表参数不限定可空性（presenter 无数据时传 null）。
 */
public interface IMonitorPointView extends IBaseView {

    void refreshPointView(List<MonitorPointEntity> list);

    void openRefresh();

    void clearRefresh();
}
