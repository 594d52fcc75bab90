/* Stand-in for IndexableRecyclerView 1.3.0 (me.yokeyword.indexablerv), which no registry here serves: only the members this app calls. */
package me.yokeyword.indexablerv;

/** An item listed under the index letter of its getFieldIndexBy() text. */
public interface IndexableEntity {

    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
