/* Stand-in for IndexableRecyclerView 1.3.0 (me.yokeyword.indexablerv), which no registry here serves: only the members this app calls. */
package me.yokeyword.indexablerv;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * A list (an internal RecyclerView) of the header groups, then the IndexableAdapter's items
 * grouped by index letter (the pinyin initial of getFieldIndexBy(), A-Z, by pinyin4j; "#" for
 * the rest), each group under a title row. Groups are in letter order, items keep their order.
 */
public class IndexableLayout extends FrameLayout {

    private static final String EMPTY_INDEX = "#";
    private static final HanyuPinyinOutputFormat PINYIN_FORMAT = new HanyuPinyinOutputFormat();

    static {
        PINYIN_FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        PINYIN_FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
    }
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_HEADER_CONTENT = 2;

    private final RecyclerView mRecyclerView;
    private final RowAdapter mRowAdapter = new RowAdapter();
    private final List<IndexableHeaderAdapter<?>> mHeaderAdapters = new ArrayList<IndexableHeaderAdapter<?>>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private IndexableAdapter<?> mAdapter;

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the inner RecyclerView is added, and the AttributeSet is passed to FrameLayout
        // alone. The library's IndexableLayout also draws a side letter bar, a centre overlay and
        // a sticky group title, and reads its own layout attributes for that bar. This stub has
        // none of these.
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(mRowAdapter);
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        if (mAdapter != null) {
            mAdapter.setOnDataChanged(null);
        }
        mAdapter = adapter;
        adapter.setOnDataChanged(new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        });
        refresh();
    }

    /** Adds a group above the indexed items (after the groups added before). */
    public <T extends IndexableEntity> void addHeaderAdapter(IndexableHeaderAdapter<T> headerAdapter) {
        mHeaderAdapters.add(headerAdapter);
        refresh();
    }

    /** Rebuilds the rows on the main thread. */
    private void refresh() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mRowAdapter.setRows(buildRows());
        } else {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    mRowAdapter.setRows(buildRows());
                }
            });
        }
    }

    private List<Row> buildRows() {
        List<Row> rows = new ArrayList<Row>();
        if (mAdapter == null) {
            // Title rows come from the IndexableAdapter, so nothing is shown before setAdapter.
            return rows;
        }
        for (IndexableHeaderAdapter<?> header : mHeaderAdapters) {
            rows.add(Row.title(header.getIndexTitle()));
            List<?> items = header.getItems();
            for (int i = 0; i < items.size(); i++) {
                rows.add(Row.headerContent(header, (IndexableEntity) items.get(i)));
            }
        }
        Map<String, List<Integer>> groups = new LinkedHashMap<String, List<Integer>>();
        List<? extends IndexableEntity> items = mAdapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            IndexableEntity entity = items.get(i);
            String field = entity.getFieldIndexBy();
            String pinyin = field == null ? "" : pinyin(field);
            entity.setFieldPinyinIndexBy(pinyin);
            char initial = pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
            String index = initial >= 'A' && initial <= 'Z' ? String.valueOf(initial) : EMPTY_INDEX;
            List<Integer> group = groups.get(index);
            if (group == null) {
                group = new ArrayList<Integer>();
                groups.put(index, group);
            }
            group.add(i);
        }
        List<String> indexes = new ArrayList<String>(groups.keySet());
        Collections.sort(indexes);
        for (String index : indexes) {
            rows.add(Row.title(index));
            for (int position : groups.get(index)) {
                rows.add(Row.content(position, items.get(position)));
            }
        }
        return rows;
    }

    /** The text in upper-case pinyin without tones; characters that have none are kept. */
    private static String pinyin(String text) {
        try {
            return PinyinHelper.toHanYuPinyinString(text, PINYIN_FORMAT, "", true);
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            throw new IllegalStateException(e);
        }
    }

    /** One row: a title, an indexed item, or a header group's item. */
    private static final class Row {
        final int type;
        final String title;
        final IndexableEntity entity;
        final int originalPosition;
        final IndexableHeaderAdapter<?> header;

        private Row(int type, String title, IndexableEntity entity, int originalPosition, IndexableHeaderAdapter<?> header) {
            this.type = type;
            this.title = title;
            this.entity = entity;
            this.originalPosition = originalPosition;
            this.header = header;
        }

        static Row title(String title) {
            return new Row(TYPE_TITLE, title, null, -1, null);
        }

        static Row content(int originalPosition, IndexableEntity entity) {
            return new Row(TYPE_CONTENT, null, entity, originalPosition, null);
        }

        static Row headerContent(IndexableHeaderAdapter<?> header, IndexableEntity entity) {
            return new Row(TYPE_HEADER_CONTENT, null, entity, -1, header);
        }
    }

    /** Shows the rows through the app's adapters. */
    private final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<Row> mRows = new ArrayList<Row>();

        void setRows(List<Row> rows) {
            mRows = rows;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return mRows.size();
        }

        @Override
        public int getItemViewType(int position) {
            Row row = mRows.get(position);
            if (row.type != TYPE_HEADER_CONTENT) {
                return row.type;
            }
            // Each header group creates its own item holders.
            return TYPE_HEADER_CONTENT + mHeaderAdapters.indexOf(row.header);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return mAdapter.onCreateTitleViewHolder(parent);
            }
            if (viewType == TYPE_CONTENT) {
                return mAdapter.onCreateContentViewHolder(parent);
            }
            return mHeaderAdapters.get(viewType - TYPE_HEADER_CONTENT).onCreateContentViewHolder(parent);
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final Row row = mRows.get(position);
            if (row.type == TYPE_TITLE) {
                mAdapter.onBindTitleViewHolder(holder, row.title);
                return;
            }
            if (row.type == TYPE_HEADER_CONTENT) {
                ((IndexableHeaderAdapter) row.header).onBindContentViewHolder(holder, row.entity);
                return;
            }
            ((IndexableAdapter) mAdapter).onBindContentViewHolder(holder, row.entity);
            final IndexableAdapter.OnItemContentClickListener listener = mAdapter.getOnItemContentClickListener();
            if (listener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(v, row.originalPosition, holder.getAdapterPosition(), row.entity);
                    }
                });
            }
        }
    }
}
