/*
 * Builds one tab and one child fragment for each view bean, then installs a pager adapter over the
 * fragment's list. Each child gets an IndexProAttrEvent filled from the cover item at
 * fragment.curIndex, plus the bean's own type and append data. The bean type picks the fragment
 * class, and unknown types get a fragment from a generic route. Tabs and fragments are added in
 * the same order, so tab positions line up with pager pages.
 */
package com.torvadex.agr.individual.view.impl

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.torvadex.agr.individual.event.IndexProAttrEvent
import com.torvadex.agr.individual.model.back.IndividualViewBean
import com.torvadex.agr.individual.model.enums.EViewType

internal class TableDataUpdateRunnable(private val fragment: IndividualIndexFragment, private val list: ArrayList<IndividualViewBean>) : Runnable {

    override fun run() {
        // New entries are appended to fragmentList, which is not cleared here. Any fragments
        // already in the list stay ahead of the new ones.
        for (bean in list) {
            // A tab is selected as it is added when DisplayIndex is 1. If several beans have 1,
            // the last of them ends up selected.
            fragment.getTabLayoutOf().addTab(fragment.getTabLayoutOf().newTab().setText(bean.Name), bean.DisplayIndex == 1)
            val event = IndexProAttrEvent()
            // Every tab reads the same product at curIndex, which must be a valid index into the
            // adapter data, or an IndexOutOfBoundsException is thrown.
            event.serviceId = fragment.getAdapterOf().data[fragment.curIndex].data.ProductInfo.ServiceID
            event.type = bean.Type
            event.cropId = fragment.getAdapterOf().data[fragment.curIndex].data.CropID
            event.cropName = fragment.getAdapterOf().data[fragment.curIndex].data.CropName
            event.lon = fragment.getAdapterOf().data[fragment.curIndex].data.Lon
            event.lat = fragment.getAdapterOf().data[fragment.curIndex].data.Lat
            event.posId = fragment.getAdapterOf().data[fragment.curIndex].data.PosID
            event.posName = fragment.getAdapterOf().data[fragment.curIndex].data.PosName
            // A null AppendData is passed on as an empty string.
            event.appendData = bean.AppendData ?: ""

            when(bean.Type) {
                EViewType.RealTimeWeather.type -> {
                    val f = IndividualIndexByWeatherFragment.newInstance(event)
                    fragment.fragmentList.add(f)
                }
                EViewType.Alert.type -> {
                    val f = IndividualIndexByWarningFragment.newInstance(event)
                    fragment.fragmentList.add(f)
                }
                EViewType.Typhoon.type -> {
                    val f = IndividualIndexByTyphoonFragment.newInstance(event)
                    fragment.fragmentList.add(f)
                }
                EViewType.RubberCut.type -> {
                    val f = IndividualIndexByCuttingFragment.newInstance(event)
                    fragment.fragmentList.add(f)
                }
                EViewType.Price.type -> {
                    val f = IndividualIndexByPriceFragment.newInstance(event)
                    fragment.fragmentList.add(f)
                }
                EViewType.PestWarn.type -> {
                    val f = IndividualIndexByPestFragment.newInstance(event)
                    fragment.fragmentList.add(f)
                }
                else -> {
                    // The route result is cast to Fragment. The cast throws if navigation returns
                    // null or anything that is not a Fragment.
                    val f = ARouter.getInstance().build("/R11/R01/R0006").navigation() as Fragment
                    fragment.fragmentList.add(f)
                }
            }
        }

        // childFragmentManager can only be used while the fragment is attached. When it is not
        // attached, the fragments are still collected but no adapter is set.
        if (fragment.isAdded) {
            fragment.getPagerOf().adapter = object : FragmentStatePagerAdapter(fragment.childFragmentManager) {
                override fun getItem(position: Int): Fragment {
                    return fragment.fragmentList[position]
                }

                override fun getCount(): Int {
                    return fragment.fragmentList.size
                }

                // Returning POSITION_NONE makes the pager rebuild every page on
                // notifyDataSetChanged, so changes to fragmentList show up.
                override fun getItemPosition(`object`: Any): Int {
                    return PagerAdapter.POSITION_NONE
                }
            }
        }
    }

}
