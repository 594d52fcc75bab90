/*
 * Loads crop knowledge content from the pattern model and pushes it into an IPatternKnowListView.
 * Each list source (FAQ, pest, and knowledge by class) comes in two overloads: one without
 * pageIndex that requests page 1, calls showLoading and fills the list through refreshView and
 * showContent or showEmpty; and one with pageIndex that hands a later page to loadMoreSure or
 * signals loadMoreFailure. Every list response is turned item by item into
 * PatternKnowListItemEntity rows that carry only Key and Value. The class list itself comes from
 * getKnowledgeClassic and reaches initKnowClass after reordering.
 */
package com.torvadex.agro2.pattern.presenter.impl

import com.torvadex.agro2.model.retrofit.ErrorCode
import com.torvadex.agro2.model.retrofit.OnDataListener
import com.torvadex.agro2.pattern.adapter.entity.PatternKnowListItemEntity
import com.torvadex.agro2.pattern.model.IPatternModel
import com.torvadex.agro2.pattern.model.back.PatternFAQBean
import com.torvadex.agro2.pattern.model.back.PatternKnowBean
import com.torvadex.agro2.pattern.model.back.PatternKnowClassicBean
import com.torvadex.agro2.pattern.model.back.PatternPestBean
import com.torvadex.agro2.pattern.model.impl.PatternModelImpl
import com.torvadex.agro2.pattern.presenter.IPatternKnowListPresenter
import com.torvadex.agro2.pattern.view.IPatternKnowListView

class PatternKnowListPresenterImpl(private val view: IPatternKnowListView) : IPatternKnowListPresenter {

    /**
     * Each presenter instance creates its own PatternModelImpl, and every request in this class
     * goes through it, reporting back via OnDataListener callbacks.
     */
    private val model: IPatternModel = PatternModelImpl()

    /**
     * Both callback branches call initKnowClass, so the class view always gets a list, which is
     * empty on failure or on a null response.
     */
    override fun getKnowledgeClassic(cropID: String) {

        view.showLoading()

        model.getKnowledgeClassic(cropID, object : OnDataListener<ArrayList<PatternKnowClassicBean>> {
            override fun success(response: ArrayList<PatternKnowClassicBean>?) {

                // A new list is built so entries can be reordered without changing the response; a
                // null response leaves it empty.
                val list = ArrayList<PatternKnowClassicBean>()

                response?.let {
                    for (i in 0 until response.size) {

                        // The class with rechID -1 is always placed first
                        if (response[i].RechID == -1) {
                            // Inserting at index 0 moves the entry ahead of all earlier ones while
                            // the others keep their order: RechIDs [3, -1, 5] give [-1, 3, 5].
                            // With several -1 entries the last one seen ends up first, so [-1a, 2,
                            // -1b] gives [-1b, -1a, 2].
                            list.add(0, response[i])
                        } else {
                            list.add(response[i])
                        }
                    }
                }

                view.initKnowClass(list)
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                // An empty class list is still delivered before the error is shown. This is the
                // only showError call in the class that passes true as its first argument.
                view.initKnowClass(ArrayList())
                view.showError(true, errCode, msg ?: "")
            }
        })
    }

    /**
     * First FAQ page: the page index is fixed at 1 and the result replaces the list. Later pages
     * go through the overload that takes pageIndex.
     */
    override fun getFAQListByCrop(cropID: String, pageSize: Int) {

        view.showLoading()

        model.getFAQListByCrop(cropID, pageSize, 1, object : OnDataListener<List<PatternFAQBean>> {
            override fun success(response: List<PatternFAQBean>?) {

                // A null or empty first page goes to showEmpty and returns, so neither refreshView
                // nor showContent runs. Past this check, response is smart-cast to non-null.
                if (response.isNullOrEmpty()) {
                    view.showEmpty()
                    return
                }

                // Only Key and Value are copied from each bean into a new entity, keeping the
                // response order.
                val list = ArrayList<PatternKnowListItemEntity>()

                for (i in 0 until response.size) {
                    val entity = PatternKnowListItemEntity()
                    entity.key = response[i].Key
                    entity.value = response[i].Value

                    list.add(entity)
                }

                view.refreshView(list)
                view.showContent()
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showError(false, errCode, msg ?: "")
            }

        })
    }

    /**
     * Load-more for FAQ: it does not call showLoading, and it reports only through loadMoreSure,
     * or through showError followed by loadMoreFailure.
     */
    override fun getFAQListByCrop(cropID: String, pageSize: Int, pageIndex: Int) {

        model.getFAQListByCrop(cropID, pageSize, pageIndex, object : OnDataListener<List<PatternFAQBean>> {
            override fun success(response: List<PatternFAQBean>?) {
                if (response.isNullOrEmpty()) {
                    // Null and empty pages both reach loadMoreSure as null rather than as an empty
                    // list.
                    view.loadMoreSure(null)
                    return
                }

                val list = ArrayList<PatternKnowListItemEntity>()

                for (i in 0 until response.size) {
                    val entity = PatternKnowListItemEntity()
                    entity.key = response[i].Key
                    entity.value = response[i].Value

                    list.add(entity)
                }

                view.loadMoreSure(list)

            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                // A failed page shows the error with false and then calls loadMoreFailure, in that
                // order.
                view.showError(false, errCode, msg ?: "")
                view.loadMoreFailure()
            }

        })
    }

    /**
     * First pest page, with the same flow as the first FAQ page but mapping PatternPestBean
     * entries.
     */
    override fun getPestListByCrop(cropID: String, pageSize: Int) {

        view.showLoading()

        model.getPestListByCrop(cropID, pageSize, 1, object : OnDataListener<List<PatternPestBean>> {
            override fun success(response: List<PatternPestBean>?) {

                if (response.isNullOrEmpty()) {
                    view.showEmpty()
                    return
                }

                val list = ArrayList<PatternKnowListItemEntity>()

                for (i in 0 until response.size) {
                    val entity = PatternKnowListItemEntity()
                    entity.key = response[i].Key
                    entity.value = response[i].Value

                    list.add(entity)
                }

                view.refreshView(list)
                view.showContent()

            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showError(false, errCode, msg ?: "")
            }
        })
    }

    /**
     * Later pest pages: null or empty pages reach loadMoreSure as null, and failures call
     * showError and then loadMoreFailure.
     */
    override fun getPestListByCrop(cropID: String, pageSize: Int, pageIndex: Int) {

        model.getPestListByCrop(cropID, pageSize, pageIndex, object : OnDataListener<List<PatternPestBean>> {
            override fun success(response: List<PatternPestBean>?) {

                if (response.isNullOrEmpty()) {
                    view.loadMoreSure(null)
                    return
                }

                val list = ArrayList<PatternKnowListItemEntity>()

                for (i in 0 until response.size) {
                    val entity = PatternKnowListItemEntity()
                    entity.key = response[i].Key
                    entity.value = response[i].Value

                    list.add(entity)
                }

                view.loadMoreSure(list)

            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showError(false, errCode, msg ?: "")
                view.loadMoreFailure()
            }

        })
    }

    /**
     * First page of entries inside one knowledge class; rechID is passed to the model unchanged,
     * -1 included.
     */
    override fun getKnowledgeListByClassic(cropID: String, rechID: Int, pageSize: Int) {

        view.showLoading()

        model.getKnowledgeListByClassic(cropID, rechID, pageSize, 1, object : OnDataListener<List<PatternKnowBean>> {
            override fun success(response: List<PatternKnowBean>?) {

                if (response.isNullOrEmpty()) {
                    view.showEmpty()
                    return
                }

                val list = ArrayList<PatternKnowListItemEntity>()

                for (i in 0 until response.size) {
                    val entity = PatternKnowListItemEntity()
                    entity.key = response[i].Key
                    entity.value = response[i].Value

                    list.add(entity)
                }

                view.refreshView(list)
                view.showContent()
            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showError(false, errCode, msg ?: "")
            }

        })
    }

    /**
     * Later pages of a class's entries: pageIndex goes straight to the model, and empty-page and
     * failure handling match the other load-more overloads.
     */
    override fun getKnowledgeListByClassic(cropID: String, rechID: Int, pageSize: Int, pageIndex: Int) {

        model.getKnowledgeListByClassic(cropID, rechID, pageSize, pageIndex, object : OnDataListener<List<PatternKnowBean>> {
            override fun success(response: List<PatternKnowBean>?) {

                if (response.isNullOrEmpty()) {
                    view.loadMoreSure(null)
                    return
                }

                val list = ArrayList<PatternKnowListItemEntity>()

                for (i in 0 until response.size) {
                    val entity = PatternKnowListItemEntity()
                    entity.key = response[i].Key
                    entity.value = response[i].Value

                    list.add(entity)
                }

                view.loadMoreSure(list)

            }

            override fun fail(type: ErrorCode.EErrorType, errCode: Int, msg: String?) {
                view.showError(false, errCode, msg ?: "")
                view.loadMoreFailure()
            }

        })
    }
}
